package com.raltaza.prephome.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplies the HTTP stack. Every call passes its full URL, so the base URL only satisfies
 * Retrofit.
 */
@Module
public class NetworkModule {

    /**
     * Retrofit rejects a base URL that does not end in "/", even though calls pass full URLs.
     */
    private static final String BASE_URL = "https://api.service.example/api/";

    /**
     * System property with the address of a local stand-in server, e.g. "http://127.0.0.1:8080".
     * When set, every request goes to that scheme, host and port with its path and query kept.
     */
    public static final String SERVER_PROPERTY = "prephome.server";

    /**
     * Only fields marked @Expose are read and written, so BaseModel.id and client-side fields stay
     * out of the JSON.
     */
    @Provides
    @Singleton
    Gson provideGson() {
        // The @Expose filter works both ways: a field without it is neither sent nor filled from
        // replies. Nulls are not serialized, so unset request fields are left out.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }

    @Provides
    OkHttpClient getHttpClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Without the property, the text does not parse, HttpUrl.parse returns null and no
        // interceptor is added.
        final HttpUrl server = HttpUrl.parse(System.getProperty(SERVER_PROPERTY, ""));
        if (server != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // The port comes from server.port(), which gives the scheme default (80 for
                    // http) when the property names none.
                    HttpUrl url = request.url().newBuilder()
                            .scheme(server.scheme()).host(server.host()).port(server.port())
                            .build();
                    return chain.proceed(request.newBuilder().url(url).build());
                }
            });
        }
        return builder.build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // create() yields synchronous calls, so the work runs on whichever thread subscribes.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    RetrofitInterface providesNetworkApiInterface(Retrofit retrofit) {
        return retrofit.create(RetrofitInterface.class);
    }

    @Provides
    @Singleton
    NetworkManager providesNetworkWrapper(RetrofitInterface networkApiInterface) {
        return new NetworkManager(networkApiInterface);
    }
}
