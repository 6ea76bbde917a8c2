/*
 * Supplies a RetrofitInterface by asking NetworkModule to build one from the Retrofit instance its
 * provider returns. Each get call runs the module method again, and a null result is rejected with
 * an exception instead of being handed on.
 */
package com.raltaza.prephome.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NetworkModule_ProvidesNetworkApiInterfaceFactory implements Factory<RetrofitInterface> {

    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvidesNetworkApiInterfaceFactory(NetworkModule module,
                                                            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RetrofitInterface get() {
        // The Retrofit provider is asked on every call, so whether the same Retrofit instance
        // comes back depends on how that provider is bound.
        return Preconditions.checkNotNull(module.providesNetworkApiInterface(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RetrofitInterface> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvidesNetworkApiInterfaceFactory(module, retrofitProvider);
    }
}
