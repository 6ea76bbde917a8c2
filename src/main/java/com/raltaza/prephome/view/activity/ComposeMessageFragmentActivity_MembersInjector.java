/*
 * Fills the injected fields of a ComposeMessageFragmentActivity. It first sets the three
 * BaseActivity fields through casts, then assigns through the subclass reference. The subclass
 * redeclares only preferenceUtils, so the cast line and the plain line for it write two distinct
 * fields. mNetworkManager and mKSCRxBus resolve to the BaseActivity fields either way, so each is
 * written twice, each time with a fresh get() from its provider.
 */
package com.raltaza.prephome.view.activity;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeMessageFragmentActivity_MembersInjector
    implements MembersInjector<ComposeMessageFragmentActivity> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  public ComposeMessageFragmentActivity_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
  }

  public static MembersInjector<ComposeMessageFragmentActivity> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    return new ComposeMessageFragmentActivity_MembersInjector(
        mNetworkManagerProvider, preferenceUtilsProvider, mKSCRxBusProvider);
  }

  @Override
  public void injectMembers(ComposeMessageFragmentActivity instance) {
    // A null target fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).mNetworkManager = mNetworkManagerProvider.get();
    ((BaseActivity) instance).preferenceUtils = preferenceUtilsProvider.get();
    ((BaseActivity) instance).mKSCRxBus = mKSCRxBusProvider.get();
    // These two fields are not redeclared in the subclass, so this replaces the values just set
    // through the cast with a second result from each provider.
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
    // Writes the subclass's own preferenceUtils, which initDataBinding reads to get the access
    // token.
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }

  /**
   * Sets only the subclass's preference field; the hidden BaseActivity field keeps whatever it
   * had.
   */
  public static void injectPreferenceUtils(
      ComposeMessageFragmentActivity instance,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
