/*
 * Dagger member injector for ChangePasswordFragment: built with three providers, it writes the two
 * fields inherited from BaseFragment and then the fragment's package-private preferenceUtils on
 * each injectMembers call. The static injectPreferenceUtils writes only preferenceUtils and skips
 * the null check, so a null instance there throws on the field write.
 */
package com.raltaza.prephome.view.fragment;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  /**
   * Supplies the preferences the fragment reads for the access token when it submits a password
   * change.
   */
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RxBus> mKSCRxBusProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RxBus> mKSCRxBusProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ChangePasswordFragment_MembersInjector(
        mNetworkManagerProvider, mKSCRxBusProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Null is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
    // Written last; the fragment reads it only at click time, well after injection in
    // onCreateView.
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }

  public static void injectPreferenceUtils(
      ChangePasswordFragment instance, Provider<PreferenceUtils> preferenceUtilsProvider) {
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
