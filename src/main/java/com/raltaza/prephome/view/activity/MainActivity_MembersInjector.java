/*
 * Dagger members injector that fills MainActivity's injected fields from three providers. create
 * wraps the providers, and injectMembers copies one value from each into the fields. MainActivity
 * declares its own preferenceUtils, which hides the base-class field of the same name.
 * injectMembers therefore first writes all three through a BaseActivity cast, then writes through
 * the MainActivity reference, where preferenceUtils is the subclass's own field and the other two
 * resolve to the inherited ones. Each provider get call may return a separate object unless its
 * binding is scoped.
 */
package com.raltaza.prephome.view.activity;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  public MainActivity_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    return new MainActivity_MembersInjector(
        mNetworkManagerProvider, preferenceUtilsProvider, mKSCRxBusProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      // A null activity is rejected before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fill the base class fields first, then this class's own fields
    ((BaseActivity) instance).mNetworkManager = mNetworkManagerProvider.get();
    ((BaseActivity) instance).preferenceUtils = preferenceUtilsProvider.get();
    ((BaseActivity) instance).mKSCRxBus = mKSCRxBusProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }

  /**
   * Sets only MainActivity's own preferenceUtils, not the BaseActivity field it hides.
   */
  public static void injectPreferenceUtils(
      MainActivity instance, Provider<PreferenceUtils> preferenceUtilsProvider) {
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
