/*
 * Sets the context field of a PreferenceUtils from a Context Provider, either through an injector
 * built by create or through the static injectContext.
 */
package com.raltaza.prephome.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferenceUtils_MembersInjector implements MembersInjector<PreferenceUtils> {
    private final Provider<Context> contextProvider;

    public PreferenceUtils_MembersInjector(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<PreferenceUtils> create(Provider<Context> contextProvider) {
        return new PreferenceUtils_MembersInjector(contextProvider);
    }

    @Override
    public void injectMembers(PreferenceUtils instance) {
        // injectMembers rejects a null instance with its own NullPointerException, while
        // injectContext has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = contextProvider.get();
    }

    public static void injectContext(PreferenceUtils instance, Provider<Context> contextProvider) {
        instance.context = contextProvider.get();
    }
}
