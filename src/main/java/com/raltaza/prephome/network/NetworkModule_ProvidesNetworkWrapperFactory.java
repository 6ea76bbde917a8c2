/*
 * Supplies a NetworkManager by passing the RetrofitInterface from its provider into
 * NetworkModule.providesNetworkWrapper. It is the step after the RetrofitInterface factory, so the
 * chain runs Retrofit, then RetrofitInterface, then NetworkManager.
 */
package com.raltaza.prephome.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NetworkModule_ProvidesNetworkWrapperFactory implements Factory<NetworkManager> {

    private final NetworkModule module;

    private final Provider<RetrofitInterface> networkApiInterfaceProvider;

    public NetworkModule_ProvidesNetworkWrapperFactory(NetworkModule module,
                                                       Provider<RetrofitInterface> networkApiInterfaceProvider) {
        this.module = module;
        this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    }

    @Override
    public NetworkManager get() {
        // checkNotNull throws a NullPointerException with the given message if the module returns
        // null, so callers of get never receive null.
        return Preconditions.checkNotNull(
                module.providesNetworkWrapper(networkApiInterfaceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    // Static creation path that wires a module and an upstream provider without callers using the
    // constructor directly.
    public static Factory<NetworkManager> create(
            NetworkModule module, Provider<RetrofitInterface> networkApiInterfaceProvider) {
        return new NetworkModule_ProvidesNetworkWrapperFactory(module, networkApiInterfaceProvider);
    }
}
