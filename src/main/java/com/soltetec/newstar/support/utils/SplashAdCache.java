/*
 * Writes one banner as Gson JSON under a single key of a private preferences file on the
 * application instance.
 */
package com.soltetec.newstar.support.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.soltetec.newstar.module.NBApplication;
import com.sina.ggt.httpprovider.data.BannerData;

/**
 * Keeps the last splash banner (as JSON in the app's preferences); null clears it.
 */
public class SplashAdCache {

    private static final String PREFS = "splash_ad";
    private static final String KEY_BANNER = "banner";

    public static void saveSplashAd(BannerData data) {
        // putString with null is treated as remove, which is how null clears the entry.
        NBApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_BANNER, data == null ? null : new Gson().toJson(data))
                .apply();
    }
}
