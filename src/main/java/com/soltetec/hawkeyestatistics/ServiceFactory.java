/*
 * Creates the Retrofit service for behaviour uploads, backed by an instrumented OkHttp client and
 * RxJava2 call adapters. Each createApi call builds a new client and a new Retrofit instance.
 */
package com.soltetec.hawkeyestatistics;

import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the upload service against the configured address.
 */
public class ServiceFactory {
    private final String baseUrl;

    public ServiceFactory(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Retrofit rejects a base URL whose path does not end in "/". Only the connect timeout is set,
     * at 15 seconds; other timeouts keep the client's defaults.
     */
    public BehaviorApi createApi() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(NBSOkHttp3Instrumentation.builderInit().connectTimeout(15, TimeUnit.SECONDS).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BehaviorApi.class);
    }
}
