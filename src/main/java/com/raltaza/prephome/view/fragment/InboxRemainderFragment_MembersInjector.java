/*
 * Fills the three injected fields of InboxRemainderFragment from providers: the network manager
 * and bus fields it inherits, and its own preferenceUtils. The fragment reads preferenceUtils for
 * its access token right after its inject call in onCreateView, so these fields must be set by
 * then.
 */
package com.raltaza.prephome.view.fragment;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxRemainderFragment_MembersInjector
    implements MembersInjector<InboxRemainderFragment> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public InboxRemainderFragment_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RxBus> mKSCRxBusProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<InboxRemainderFragment> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RxBus> mKSCRxBusProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new InboxRemainderFragment_MembersInjector(
        mNetworkManagerProvider, mKSCRxBusProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(InboxRemainderFragment instance) {
    // A null fragment fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call returns whatever the provider's scope yields, shared or new.
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }

  /**
   * Sets preferenceUtils alone and leaves the other two fields as they were.
   */
  public static void injectPreferenceUtils(
      InboxRemainderFragment instance, Provider<PreferenceUtils> preferenceUtilsProvider) {
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
