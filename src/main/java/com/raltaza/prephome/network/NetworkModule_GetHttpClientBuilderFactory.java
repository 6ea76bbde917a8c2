/*
 * Dagger factory that supplies an OkHttpClient by calling the held NetworkModule each time get
 * runs; nothing is cached here.
 */
package com.raltaza.prephome.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_GetHttpClientBuilderFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_GetHttpClientBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // A null from getHttpClientBuilder fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.getHttpClientBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module) {
    return new NetworkModule_GetHttpClientBuilderFactory(module);
  }

  /** Proxies {@link NetworkModule#getHttpClientBuilder()}. */
  public static OkHttpClient proxyGetHttpClientBuilder(NetworkModule instance) {
    return instance.getHttpClientBuilder();
  }
}
