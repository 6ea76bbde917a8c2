/*
 * Dagger members injector that fills SurveyWebViewFragment's injected fields from three providers.
 * create and the constructor only store the providers. Each injectMembers call asks every provider
 * once and assigns the network manager, RxBus and PreferenceUtils fields. The fragment's init then
 * gives the network manager to its presenter, and onSuccess reads the access token from
 * PreferenceUtils.
 */
package com.raltaza.prephome.view.fragment;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyWebViewFragment_MembersInjector implements MembersInjector<SurveyWebViewFragment> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public SurveyWebViewFragment_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RxBus> mKSCRxBusProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<SurveyWebViewFragment> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RxBus> mKSCRxBusProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new SurveyWebViewFragment_MembersInjector(
        mNetworkManagerProvider, mKSCRxBusProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(SurveyWebViewFragment instance) {
    // A null target fails at once with a named message rather than at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }

  /**
   * Sets only preferenceUtils and leaves the network manager and RxBus fields untouched.
   */
  public static void injectPreferenceUtils(
      SurveyWebViewFragment instance, Provider<PreferenceUtils> preferenceUtilsProvider) {
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
