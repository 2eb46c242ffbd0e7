/*
 * Holds the base URL and lazily builds the Retrofit ConfigService from it. Debug mode follows
 * LogUtil's enabled switch as read at build time.
 */
package com.nortevio.library.onlineconfig;

import com.nortevio.logutil.LogUtil;
import com.nortevio.retrofit2.RetrofitBuilder;

class OnlineConfigApi {

    private static String baseUrl = "https://gateway.onlineconfig.example/";

    private static ConfigService service;

    public static void setBaseUrl(String baseUrl) {
        OnlineConfigApi.baseUrl = baseUrl;
        // Dropping the cached service makes the next getService call build a new one against the
        // new URL.
        resetService();
    }

    public static ConfigService getService() {
        if (service == null) {
            service = new RetrofitBuilder().setBaseUrl(baseUrl).setDebug(LogUtil.isEnabled()).build().create(ConfigService.class);
        }
        return service;
    }

    private static void resetService() {
        service = null;
    }
}
