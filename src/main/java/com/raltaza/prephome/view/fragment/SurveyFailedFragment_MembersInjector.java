/*
 * Fills the two dependency fields of a SurveyFailedFragment from providers, as a dagger
 * MembersInjector. create wraps the constructor. injectMembers rejects a null instance with
 * NullPointerException, then calls get on each provider once per injection and assigns the results
 * to mNetworkManager and mKSCRxBus.
 */
package com.raltaza.prephome.view.fragment;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyFailedFragment_MembersInjector
        implements MembersInjector<SurveyFailedFragment> {
    private final Provider<NetworkManager> mNetworkManagerProvider;
    private final Provider<RxBus> mKSCRxBusProvider;

    public SurveyFailedFragment_MembersInjector(
            Provider<NetworkManager> mNetworkManagerProvider,
            Provider<RxBus> mKSCRxBusProvider) {
        this.mNetworkManagerProvider = mNetworkManagerProvider;
        this.mKSCRxBusProvider = mKSCRxBusProvider;
    }

    public static MembersInjector<SurveyFailedFragment> create(
            Provider<NetworkManager> mNetworkManagerProvider,
            Provider<RxBus> mKSCRxBusProvider) {
        return new SurveyFailedFragment_MembersInjector(
                mNetworkManagerProvider, mKSCRxBusProvider);
    }

    @Override
    public void injectMembers(SurveyFailedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are assigned on every call, so injecting again replaces any earlier values.
        instance.mNetworkManager = mNetworkManagerProvider.get();
        instance.mKSCRxBus = mKSCRxBusProvider.get();
    }
}
