/*
 * Shares one lazily built OkHttpClient among every Retrofit made here. The client's interceptors
 * come from whichever ParameterGetter is set when it is built.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.gson.GsonConverterFactory;
import com.sina.ggt.httpprovider.interceptors.HeaderInterceptor;
import com.sina.ggt.httpprovider.interceptors.LogInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit of one base URL: createRetrofit for services returning rx.Observable (RxJava
 * 1), createRetrofitASync for services returning io.reactivex types (RxJava 2, asynchronous calls).
 * Both share one OkHttpClient: the HeaderInterceptor (headers and signature from the
 * ParameterGetter), then the interceptors the ParameterGetter supplies for the release or debug
 * build, and in debug the LogInterceptor. Bodies go through the module's own Gson converter.
 */
public class RetrofitFactory {
    private static ParameterGetter parameterGetter;
    private static OkHttpClient client;

    public static synchronized void setParameterGetter(ParameterGetter getter) {
        parameterGetter = getter;
        // Dropping the client makes the next Retrofit get a client built with the new getter;
        // Retrofits already made keep the old client.
        client = null;
    }

    /** The app code of the ParameterGetter; empty before one is set. */
    public static String getAppCode() {
        return parameterGetter == null ? "" : parameterGetter.getAppCode();
    }

    /**
     * The RxJava 1 adapter comes first, so Retrofit, which tries factories in order, gives it
     * every return type it can handle.
     */
    public static Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                // Services mixing both versions (MarsApi) get their io.reactivex calls here.
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Only the asynchronous RxJava 2 adapter is added, so calls are enqueued rather than run on
     * the subscribing thread, and rx.Observable return types are not handled.
     */
    public static Retrofit createRetrofitASync(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();
    }

    /**
     * Synchronized on the class like setParameterGetter, so a reset cannot interleave with a
     * build.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS);
            // Without a getter the client has only the timeouts: no headers, signature or logging.
            if (parameterGetter != null) {
                builder.addInterceptor(new HeaderInterceptor(parameterGetter));
                List<Interceptor> interceptors = parameterGetter.isDebug()
                        ? parameterGetter.getDebugInterceptors() : parameterGetter.getReleaseInterceptors();
                if (interceptors != null) {
                    for (Interceptor interceptor : interceptors) builder.addInterceptor(interceptor);
                }
                // The log interceptor is added last, so it sees requests after the header and
                // supplied interceptors have changed them.
                if (parameterGetter.isDebug()) builder.addInterceptor(new LogInterceptor());
            }
            client = builder.build();
        }
        return client;
    }
}
