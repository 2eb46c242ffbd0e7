/*
 * Writes a throwable's text and stack trace to the Android error log under one shared tag.
 */
package com.nortevio.image.file.selector;

import android.util.Log;

/**
 * Log of the image selector.
 */
public class ImageLog {
    private static final String TAG = "ImageSelector";

    public static void logException(Throwable throwable) {
        Log.e(TAG, throwable.toString(), throwable);
    }
}
