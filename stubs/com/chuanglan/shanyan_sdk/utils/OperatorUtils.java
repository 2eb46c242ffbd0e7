/* Stand-in for the parts of the Chuanglan Shanyan one-key login SDK that the tree lacks (not served by the registry): a device without operator service. */
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

/** Which operator's SIM the device uses: none here. */
public class OperatorUtils {
    public static String getOperator(Context context) {
        return "Unknown_Operator";
    }

    public static String getOperatorKey(Context context) {
        return "Unknown_Operator";
    }

    public static String getOperatorType(Context context) {
        return "Unknown_Operator";
    }
}
