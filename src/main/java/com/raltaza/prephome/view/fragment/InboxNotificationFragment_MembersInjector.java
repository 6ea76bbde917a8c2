/*
 * Sets the injectable fields of an InboxNotificationFragment following Dagger's MembersInjector
 * contract: it keeps three providers from create or its constructor, and injectMembers writes one
 * value from each into the fragment. This happens when the fragment's onCreateView calls inject on
 * the app component, ahead of reading preferenceUtils.
 */
package com.raltaza.prephome.view.fragment;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxNotificationFragment_MembersInjector
    implements MembersInjector<InboxNotificationFragment> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public InboxNotificationFragment_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider, Provider<RxBus> mKSCRxBusProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<InboxNotificationFragment> create(
      Provider<NetworkManager> mNetworkManagerProvider, Provider<RxBus> mKSCRxBusProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new InboxNotificationFragment_MembersInjector(
        mNetworkManagerProvider, mKSCRxBusProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(InboxNotificationFragment instance) {
    // Refuses a null fragment before writing any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These two fields are used by the fragment but declared outside it, so the writes go to
    // members inherited from BaseFragment.
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }

  /**
   * Writes preferenceUtils alone from the supplied provider; the network manager and bus fields
   * keep their values.
   */
  public static void injectPreferenceUtils(
      InboxNotificationFragment instance, Provider<PreferenceUtils> preferenceUtilsProvider) {
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
