/*
 * Dagger members injector that fills TourActivity's injected fields from three providers: network
 * manager, preferences and RxBus. Each field is set once through a BaseActivity cast and again
 * through TourActivity itself. A field declared in both classes, such as preferenceUtils,
 * therefore gets a value in each.
 */
package com.raltaza.prephome.view.activity;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourActivity_MembersInjector implements MembersInjector<TourActivity> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  public TourActivity_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
  }

  public static MembersInjector<TourActivity> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    return new TourActivity_MembersInjector(
        mNetworkManagerProvider, preferenceUtilsProvider, mKSCRxBusProvider);
  }

  @Override
  public void injectMembers(TourActivity instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).mNetworkManager = mNetworkManagerProvider.get();
    ((BaseActivity) instance).preferenceUtils = preferenceUtilsProvider.get();
    ((BaseActivity) instance).mKSCRxBus = mKSCRxBusProvider.get();
    // Each provider is asked again here, so whether these match the values set above depends on
    // how the provider is scoped.
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }

  /**
   * Sets only the TourActivity preferences field, leaving the BaseActivity one untouched.
   */
  public static void injectPreferenceUtils(
      TourActivity instance, Provider<PreferenceUtils> preferenceUtilsProvider) {
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }

}
