/*
 * Builds a Retrofit on every get by asking both providers for a Gson and an OkHttpClient and
 * passing them to the module's provideRetrofit. A null result throws NullPointerException with the
 * given message. No built instance is kept here, so sharing one Retrofit depends on how this
 * factory is wrapped.
 */
package com.raltaza.prephome.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger factory that supplies the Retrofit built by NetworkModule.provideRetrofit from the Gson
 * and OkHttpClient providers.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are called only here. Because getHttpClientBuilder is not @Singleton, each get
    // may receive a fresh OkHttpClient.
    return Preconditions.checkNotNull(
        module.provideRetrofit(gsonProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor. The providers are stored, not called, so nothing is built until get
   * runs.
   */
  public static Factory<Retrofit> create(
      NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }
}
