/*
 * Fills the splash activity's injected fields from three Dagger providers. injectMembers rejects a
 * null instance and then assigns the network manager, the RxBus and preferenceUtils.
 * preferenceUtils is assigned twice, once to BaseActivity's field and once to the activity's own
 * field of the same name, with a separate get() call for each.
 */
package com.raltaza.prephome.view.activity;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivty_MembersInjector
    implements MembersInjector<SplashScreenActivty> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  public SplashScreenActivty_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
  }

  /**
   * A static factory that wraps the three providers in a new injector.
   */
  public static MembersInjector<SplashScreenActivty> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    return new SplashScreenActivty_MembersInjector(
        mNetworkManagerProvider, preferenceUtilsProvider, mKSCRxBusProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetworkManager = mNetworkManagerProvider.get();
    ((BaseActivity) instance).preferenceUtils = preferenceUtilsProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }

  /**
   * Sets only the subclass's preferenceUtils and leaves BaseActivity's fields untouched.
   */
  public static void injectPreferenceUtils(
      SplashScreenActivty instance, Provider<PreferenceUtils> preferenceUtilsProvider) {
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
