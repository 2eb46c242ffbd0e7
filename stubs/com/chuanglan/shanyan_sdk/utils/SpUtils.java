/* Stand-in for the parts of the Chuanglan Shanyan one-key login SDK that the tree lacks (not served by the registry): a device without operator service. */
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's stored settings, in their own preferences file. */
public class SpUtils {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("shanyan_share_data", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
