/*
 * Fills the three injected fields of a BaseActivity from its providers. Each call to injectMembers
 * asks every provider for a value once, so whether activities share instances depends on each
 * provider's scope. create is a static factory that calls the constructor, and
 * injectPreferenceUtils sets the preference field alone.
 */
package com.raltaza.prephome.view.activity;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  public BaseActivity_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    return new BaseActivity_MembersInjector(
        mNetworkManagerProvider, preferenceUtilsProvider, mKSCRxBusProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null target fails fast before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigning the fields directly requires this class to share a package with BaseActivity,
    // because preferenceUtils is package-private.
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
  }

  /**
   * Sets only the preference field and leaves the network manager and the bus untouched.
   */
  public static void injectPreferenceUtils(
      BaseActivity instance, Provider<PreferenceUtils> preferenceUtilsProvider) {
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
