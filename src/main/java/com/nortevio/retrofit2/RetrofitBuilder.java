/*
 * Collects settings through chained setters, then build() derives an OkHttp client from them and
 * wraps it in a Retrofit. The client is a copy of the supplied one when one is given, and
 * otherwise a fresh one with 15-second connect and read timeouts; explicit timeouts override
 * either. Added interceptors run in the order they were added, and the debug logger is added after
 * them. baseUrl must be set before build(), because Retrofit.Builder rejects a null base URL.
 */
package com.nortevio.retrofit2;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit for the Rx1 services: RxJava 1 call adapter unless others are given, Gson
 * converter unless others are given, the interceptors and timeouts set here on top of the client.
 */
public class RetrofitBuilder {
    private static final String TAG = "RetrofitBuilder";

    private String baseUrl;
    private boolean debug;
    /** Null: a supplied client keeps its own, a new one gets 15. */
    private Integer connectTimeout;
    /**
     * Same rule as connectTimeout: null keeps the supplied client's value, or 15 seconds for a new
     * client.
     */
    private Integer readTimeout;
    private OkHttpClient client;
    private final List<Interceptor> interceptors = new ArrayList<>();
    private final List<Converter.Factory> converterFactories = new ArrayList<>();
    private final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();

    public RetrofitBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RetrofitBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** In seconds. */
    public RetrofitBuilder setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /** In seconds. */
    public RetrofitBuilder setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public RetrofitBuilder setClient(OkHttpClient client) {
        this.client = client;
        return this;
    }

    public RetrofitBuilder addInterceptor(Interceptor interceptor) {
        // Null interceptors are skipped; converter and call adapter factories are added as given.
        if (interceptor != null) interceptors.add(interceptor);
        return this;
    }

    public RetrofitBuilder addConverterFactory(Converter.Factory factory) {
        converterFactories.add(factory);
        return this;
    }

    public RetrofitBuilder addCallAdapterFactory(CallAdapter.Factory factory) {
        callAdapterFactories.add(factory);
        return this;
    }

    public Retrofit build() {
        // newBuilder() starts from the supplied client's settings and interceptors, so the changes
        // below apply to the new client only.
        OkHttpClient.Builder clientBuilder = client != null ? client.newBuilder() : new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS);
        if (connectTimeout != null) clientBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        if (readTimeout != null) clientBuilder.readTimeout(readTimeout, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) clientBuilder.addInterceptor(interceptor);
        if (debug) {
            // Logs the method, URL and status once the response has come back; added after the
            // others, it is the last application interceptor in the chain.
            clientBuilder.addInterceptor(chain -> {
                okhttp3.Response response = chain.proceed(chain.request());
                Log.d(TAG, chain.request().method() + " " + chain.request().url() + " -> " + response.code());
                return response;
            });
        }
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(clientBuilder.build());
        // Gson is only a fallback: once any converter factory has been added, Gson is not added at
        // all.
        if (converterFactories.isEmpty()) builder.addConverterFactory(GsonConverterFactory.create());
        for (Converter.Factory factory : converterFactories) builder.addConverterFactory(factory);
        // Without a given adapter factory, service methods return RxJava 1 Observables.
        if (callAdapterFactories.isEmpty()) builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        for (CallAdapter.Factory factory : callAdapterFactories) builder.addCallAdapterFactory(factory);
        return builder.build();
    }
}
