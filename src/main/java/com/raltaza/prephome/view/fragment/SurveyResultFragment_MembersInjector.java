/*
 * Fills the two dependency fields of a SurveyResultFragment, as a dagger MembersInjector built by
 * create from two providers. injectMembers throws NullPointerException for a null instance;
 * otherwise it reads each provider once and assigns mNetworkManager and mKSCRxBus.
 */
package com.raltaza.prephome.view.fragment;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyResultFragment_MembersInjector implements MembersInjector<SurveyResultFragment> {
    private final Provider<NetworkManager> mNetworkManagerProvider;
    private final Provider<RxBus> mKSCRxBusProvider;

    public SurveyResultFragment_MembersInjector(
            Provider<NetworkManager> mNetworkManagerProvider,
            Provider<RxBus> mKSCRxBusProvider) {
        this.mNetworkManagerProvider = mNetworkManagerProvider;
        this.mKSCRxBusProvider = mKSCRxBusProvider;
    }

    public static MembersInjector<SurveyResultFragment> create(
            Provider<NetworkManager> mNetworkManagerProvider,
            Provider<RxBus> mKSCRxBusProvider) {
        return new SurveyResultFragment_MembersInjector(
                mNetworkManagerProvider, mKSCRxBusProvider);
    }

    @Override
    public void injectMembers(SurveyResultFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are read on each injection rather than in the constructor, so each call
        // gets whatever the provider returns at that moment.
        instance.mNetworkManager = mNetworkManagerProvider.get();
        instance.mKSCRxBus = mKSCRxBusProvider.get();
    }
}
