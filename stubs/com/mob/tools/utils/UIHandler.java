/* Stand-in for ShareSDK / MobSDK (not served by the registry): no share or sign-in service here; every request ends cancelled. */
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Runs a callback with a message on the main thread. */
public class UIHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static boolean sendMessage(final Message msg, final Handler.Callback callback) {
        final Message copy = Message.obtain(msg);
        return HANDLER.post(() -> callback.handleMessage(copy));
    }
}
