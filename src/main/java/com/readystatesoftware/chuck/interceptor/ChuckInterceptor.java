package com.readystatesoftware.chuck.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * An OkHttp Interceptor that passes every request on unchanged.
 */
public class ChuckInterceptor implements Interceptor {

    public ChuckInterceptor(Context appContext) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
