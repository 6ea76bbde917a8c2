/*
 * Supplies ScheduleFragment with its injected dependencies. It holds one provider each for
 * NetworkManager, RxBus and PreferenceUtils, and injectMembers takes an instance from each and
 * writes it straight into the fragment's fields. create is a static factory over the constructor,
 * and injectPreferenceUtils fills preferenceUtils alone.
 */
package com.raltaza.prephome.view.fragment;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
    private final Provider<NetworkManager> mNetworkManagerProvider;
    private final Provider<RxBus> mKSCRxBusProvider;

    private final Provider<PreferenceUtils> preferenceUtilsProvider;

    public ScheduleFragment_MembersInjector(Provider<NetworkManager> mNetworkManagerProvider, Provider<RxBus> mKSCRxBusProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
        this.mNetworkManagerProvider = mNetworkManagerProvider;
        this.mKSCRxBusProvider = mKSCRxBusProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
    }

    public static MembersInjector<ScheduleFragment> create(Provider<NetworkManager> mNetworkManagerProvider, Provider<RxBus> mKSCRxBusProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
        return new ScheduleFragment_MembersInjector(mNetworkManagerProvider, mKSCRxBusProvider,preferenceUtilsProvider);
    }

    @Override
    public void injectMembers(ScheduleFragment instance) {
        if (instance == null) {
            // A null fragment fails here with a clear message instead of at the first field write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so the fragment gets whatever instance each provider
        // returns at that moment.
        instance.mNetworkManager = mNetworkManagerProvider.get();
        instance.mKSCRxBus = mKSCRxBusProvider.get();
        instance.preferenceUtils = preferenceUtilsProvider.get();
    }

    public static void injectPreferenceUtils(ScheduleFragment instance, Provider<PreferenceUtils> preferenceUtilsProvider) {
        instance.preferenceUtils = preferenceUtilsProvider.get();
    }
}
