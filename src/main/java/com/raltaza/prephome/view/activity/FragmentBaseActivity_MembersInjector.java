/*
 * Dagger members injector for FragmentBaseActivity: it keeps one provider per injected type, and
 * injectMembers stores a provider result into each field. The network manager and bus are written
 * twice: once into BaseActivity's fields through a cast, and once into the same-named fields
 * declared in FragmentBaseActivity, which hide them.
 */
package com.raltaza.prephome.view.activity;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBaseActivity_MembersInjector implements MembersInjector<FragmentBaseActivity> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  public FragmentBaseActivity_MembersInjector(Provider<NetworkManager> mNetworkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<RxBus> mKSCRxBusProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
  }

  public static MembersInjector<FragmentBaseActivity> create(Provider<NetworkManager> mNetworkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<RxBus> mKSCRxBusProvider) {
    return new FragmentBaseActivity_MembersInjector(mNetworkManagerProvider, preferenceUtilsProvider, mKSCRxBusProvider);
  }

  @Override
  public void injectMembers(FragmentBaseActivity instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).mNetworkManager = mNetworkManagerProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
    ((BaseActivity) instance).mKSCRxBus = mKSCRxBusProvider.get();
    // Each get() is a separate call, so this field and the BaseActivity one hold the same object
    // only if the provider returns one instance, as a scoped binding would.
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
  }
}
