/*
 * Performs Dagger members injection for MyProfileFragmenet. Three providers, for the network
 * manager, the RxBus and PreferenceUtils, are stored when the injector is created through the
 * constructor or create. Each injectMembers call reads one value from every provider and places it
 * in the matching fragment field, two of which the fragment inherits.
 */
package com.raltaza.prephome.view.fragment;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileFragmenet_MembersInjector implements MembersInjector<MyProfileFragmenet> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public MyProfileFragmenet_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RxBus> mKSCRxBusProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<MyProfileFragmenet> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RxBus> mKSCRxBusProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new MyProfileFragmenet_MembersInjector(
        mNetworkManagerProvider, mKSCRxBusProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(MyProfileFragmenet instance) {
    // Throws on a null fragment before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment means these fields need package or wider visibility.
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }

  /**
   * Updates only the preferences field and leaves the other two as they were.
   */
  public static void injectPreferenceUtils(
      MyProfileFragmenet instance, Provider<PreferenceUtils> preferenceUtilsProvider) {
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
