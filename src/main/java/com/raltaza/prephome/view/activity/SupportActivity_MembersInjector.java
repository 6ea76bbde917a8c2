/*
 * Fills SupportActivity's injected fields from three Dagger providers. After rejecting a null
 * instance, injectMembers sets the network manager, preferenceUtils and the RxBus through
 * BaseActivity casts, then sets them again through the SupportActivity reference. SupportActivity
 * declares its own preferenceUtils, which hides the base field, so both receive a value. Each
 * assignment makes its own get() call.
 */
package com.raltaza.prephome.view.activity;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  public SupportActivity_MembersInjector(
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
  public static MembersInjector<SupportActivity> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    return new SupportActivity_MembersInjector(
        mNetworkManagerProvider, preferenceUtilsProvider, mKSCRxBusProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).mNetworkManager = mNetworkManagerProvider.get();
    ((BaseActivity) instance).preferenceUtils = preferenceUtilsProvider.get();
    ((BaseActivity) instance).mKSCRxBus = mKSCRxBusProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
    // This sets the preferenceUtils declared in SupportActivity, not the BaseActivity field
    // assigned above through the cast.
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }

  /**
   * Sets only the subclass's preferenceUtils.
   */
  public static void injectPreferenceUtils(
      SupportActivity instance, Provider<PreferenceUtils> preferenceUtilsProvider) {
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
