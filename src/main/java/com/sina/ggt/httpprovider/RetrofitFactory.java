package com.sina.ggt.httpprovider;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit of one base URL: createRetrofit for services returning rx.Observable (RxJava
 * 1), createRetrofitASync for services returning io.reactivex types (RxJava 2, asynchronous calls).
 * Both share one OkHttpClient that carries the interceptors the ParameterGetter supplies for the
 * release or debug build.
 */
public class RetrofitFactory {
    private static ParameterGetter parameterGetter;
    private static OkHttpClient client;

    public static synchronized void setParameterGetter(ParameterGetter getter) {
        parameterGetter = getter;
        client = null;
    }

    public static Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static Retrofit createRetrofitASync(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS);
            if (parameterGetter != null) {
                List<Interceptor> interceptors = parameterGetter.isDebug()
                        ? parameterGetter.getDebugInterceptors() : parameterGetter.getReleaseInterceptors();
                if (interceptors != null) {
                    for (Interceptor interceptor : interceptors) builder.addInterceptor(interceptor);
                }
            }
            client = builder.build();
        }
        return client;
    }
}
