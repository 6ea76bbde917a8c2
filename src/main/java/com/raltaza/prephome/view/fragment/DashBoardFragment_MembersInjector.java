/*
 * Fills the injectable fields of a DashBoardFragment from three providers: the network manager,
 * mKSCRxBus, and the preference utilities. Each injectMembers call asks every provider for a
 * value, so whether instances are shared depends on how each provider is scoped. A null fragment
 * is rejected with NullPointerException. injectPreferenceUtils sets only the preference field.
 */
package com.raltaza.prephome.view.fragment;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashBoardFragment_MembersInjector
    implements MembersInjector<DashBoardFragment> {

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public DashBoardFragment_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<RxBus> mKSCRxBusProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.mNetworkManagerProvider = networkManagerProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<DashBoardFragment> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<RxBus> mKSCRxBusProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new DashBoardFragment_MembersInjector(
        networkManagerProvider, mKSCRxBusProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(DashBoardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields must be set before DashBoardFragment.onCreateView builds its presenter, which
    // takes mNetworkManager.
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }

  public static void injectPreferenceUtils(
      DashBoardFragment instance, Provider<PreferenceUtils> preferenceUtilsProvider) {
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
