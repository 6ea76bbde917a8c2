/*
 * Sets a ResentLinkFragment's network manager and RxBus fields from two Providers, calling get()
 * on each when injectMembers runs.
 */
package com.raltaza.prephome.view.fragment;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResentLinkFragment_MembersInjector implements MembersInjector<ResentLinkFragment> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  public ResentLinkFragment_MembersInjector(Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
  }

  /**
   * Static factory that forwards both providers to the constructor.
   */
  public static MembersInjector<ResentLinkFragment> create(
      Provider<NetworkManager> mNetworkManagerProvider, Provider<RxBus> mKSCRxBusProvider) {
    return new ResentLinkFragment_MembersInjector(mNetworkManagerProvider, mKSCRxBusProvider);
  }

  @Override
  public void injectMembers(ResentLinkFragment instance) {
    // A null instance fails before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns at this moment.
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
  }
}
