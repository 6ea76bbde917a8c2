/*
 * Dagger members injector for DocumentUploadActivity. create wraps three providers, and
 * injectMembers fills the network manager, preference store and RxBus fields: first through
 * BaseActivity casts, then on the activity itself, taking a separate get() from the provider for
 * each assignment.
 */
package com.raltaza.prephome.view.activity;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentUploadActivity_MembersInjector
    implements MembersInjector<DocumentUploadActivity> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<RxBus> mKSCRxBusProvider;

  public DocumentUploadActivity_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.mKSCRxBusProvider = mKSCRxBusProvider;
  }

  public static MembersInjector<DocumentUploadActivity> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxBus> mKSCRxBusProvider) {
    return new DocumentUploadActivity_MembersInjector(
        mNetworkManagerProvider, preferenceUtilsProvider, mKSCRxBusProvider);
  }

  @Override
  public void injectMembers(DocumentUploadActivity instance) {
    // A null activity fails with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).mNetworkManager = mNetworkManagerProvider.get();
    ((BaseActivity) instance).preferenceUtils = preferenceUtilsProvider.get();
    ((BaseActivity) instance).mKSCRxBus = mKSCRxBusProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mKSCRxBus = mKSCRxBusProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }

  /**
   * Static helper that sets only preferenceUtils, from a single provider get().
   */
  public static void injectPreferenceUtils(
      DocumentUploadActivity instance,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
