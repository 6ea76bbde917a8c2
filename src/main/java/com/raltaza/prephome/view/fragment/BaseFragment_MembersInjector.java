/*
 * Dagger member injector for a plain BaseFragment; it writes the same two public fields, from
 * providers passed at construction, that every subclass injector in this package also writes.
 */
package com.raltaza.prephome.view.fragment;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  public BaseFragment_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    return new BaseFragment_MembersInjector(mNetworkManagerProvider, mKSCRxBusProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Same fail-fast null guard as in the subclass injectors.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so injecting the same fragment twice may
    // replace the fields with different objects, depending on the providers' scope.
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
  }
}
