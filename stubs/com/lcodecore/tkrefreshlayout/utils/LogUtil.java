/* Stand-in for TwinklingRefreshLayout's log helper (not served by the registry): only the member the app calls. */
package com.lcodecore.tkrefreshlayout.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String msg) {
        Log.i("TwinklingRefreshLayout", msg);
    }
}
