/*
 * Dagger member injector for AboutUsFragment: it is built with two providers, and each
 * injectMembers call asks each provider for a value and writes it into the public fields the
 * fragment inherits from BaseFragment.
 */
package com.raltaza.prephome.view.fragment;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  public AboutUsFragment_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
  }

  /**
   * Static factory with the same effect as the constructor; callers hold the result through the
   * MembersInjector interface.
   */
  public static MembersInjector<AboutUsFragment> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    return new AboutUsFragment_MembersInjector(mNetworkManagerProvider, mKSCRxBusProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    // A null target fails at once with a descriptive message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
  }
}
