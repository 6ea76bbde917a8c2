/*
 * Dagger MembersInjector for NewPasswordFragment: it holds providers for the network manager and
 * event bus and writes their values into the fragment's fields.
 */
package com.raltaza.prephome.view.fragment;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPasswordFragment_MembersInjector implements MembersInjector<NewPasswordFragment> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  public NewPasswordFragment_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider, Provider<RxBus> mKSCRxBusProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<NewPasswordFragment> create(
      Provider<NetworkManager> mNetworkManagerProvider, Provider<RxBus> mKSCRxBusProvider) {
    return new NewPasswordFragment_MembersInjector(mNetworkManagerProvider, mKSCRxBusProvider);
  }

  @Override
  public void injectMembers(NewPasswordFragment instance) {
    // A null target fails with NullPointerException before any field is touched; otherwise get()
    // is called once per field on every injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
  }
}
