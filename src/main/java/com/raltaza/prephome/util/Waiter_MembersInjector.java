/*
 * Sets the mKSCRxBus field of a Waiter from a Provider of RxBus. The constructor or create keeps
 * the provider, and each injectMembers call takes a value from it and assigns it, throwing
 * NullPointerException for a null target.
 */
package com.raltaza.prephome.util;

import com.raltaza.prephome.interfaces.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Waiter_MembersInjector implements MembersInjector<Waiter> {
  private final Provider<RxBus> mKSCRxBusProvider;

  public Waiter_MembersInjector(Provider<RxBus> mKSCRxBusProvider) {
    this.mKSCRxBusProvider = mKSCRxBusProvider;
  }

  public static MembersInjector<Waiter> create(Provider<RxBus> mKSCRxBusProvider) {
    return new Waiter_MembersInjector(mKSCRxBusProvider);
  }

  @Override
  public void injectMembers(Waiter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mKSCRxBus = mKSCRxBusProvider.get();
  }
}
