/* Stand-in for the parts of the Chuanglan Shanyan one-key login SDK that the tree lacks (not served by the registry): a device without operator service. */
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

public class SimUtils {
    /** No SIM card is ready here. */
    public static boolean isReady(Context context) {
        return false;
    }
}
