/*
 * Sends Android log calls under one shared tag, gated by a single static flag.
 */
package com.lorneza.socketprovider;

import android.util.Log;

public class SocketLog {

    private static boolean logEnabled = true;

    public static void logInfo(String message) {
        if (logEnabled) {
            Log.i("FDZQ_SOCKET", message);
        }
    }

    public static void logDebug(String message) {
        if (logEnabled) {
            Log.d("FDZQ_SOCKET", message);
        }
    }

    /**
     * Stack traces go through printStackTrace, not the tagged Log calls.
     */
    public static void logError(Throwable throwable) {
        if (logEnabled) {
            throwable.printStackTrace();
        }
    }
}
