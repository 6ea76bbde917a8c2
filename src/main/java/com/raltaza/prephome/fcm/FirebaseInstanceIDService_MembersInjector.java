/*
 * Fills the two injected fields of the push-token service from their providers. injectMembers
 * calls get on each provider every time it runs and writes both fields, while the static
 * injectPreferenceUtils sets just the preference helper.
 */
package com.raltaza.prephome.fcm;

import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseInstanceIDService_MembersInjector implements MembersInjector<FirebaseInstanceIDService> {
  private final Provider<NetworkManager> mRSNetworkManagerProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public FirebaseInstanceIDService_MembersInjector(Provider<NetworkManager> mRSNetworkManagerProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.mRSNetworkManagerProvider = mRSNetworkManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<FirebaseInstanceIDService> create(Provider<NetworkManager> mRSNetworkManagerProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new FirebaseInstanceIDService_MembersInjector(mRSNetworkManagerProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(FirebaseInstanceIDService instance) {
    // A null target is refused with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes work only because both fields are non-private in the service.
    instance.mRSNetworkManager = mRSNetworkManagerProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, this leaves the network manager untouched and does not check the
   * instance for null.
   */
  public static void injectPreferenceUtils(FirebaseInstanceIDService instance, Provider<PreferenceUtils> preferenceUtilsProvider) {
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
