/*
 * Writes info-level messages under the WEB_SOCKET tag unless the static enabled switch has been
 * turned off.
 */
package com.nortevio.websocket.core;

import android.util.Log;

public class Logger {

    private static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void log(String msg) {
        if (enabled) {
            Log.i("WEB_SOCKET", msg);
        }
    }
}
