/*
 * Lets the app supply the device id, app id and optional interceptors; setConfig stores them in
 * ApiClient.config.
 */
package com.lorneza.httpprovider;

import okhttp3.Interceptor;

public class HttpConfig {
    public static abstract class Config {
        public abstract String getDeviceId();

        public abstract String getAppId();

        /**
         * Returning null from either hook adds no interceptor.
         */
        public Interceptor getInterceptor() {
            return null;
        }

        public Interceptor getNetworkInterceptor() {
            return null;
        }
    }

    public static void setConfig(Config conf) {
        ApiClient.config = conf;
    }
}
