/* Stand-in for the China Unicom one-key login SDK (not served by the registry): answers as a device without a China Unicom network. */
package com.sdk.base.module.manager;

import android.content.Context;

public class SDKManager {
    private static String appKey;
    private static String appId;

    public static void init(Context context, String appKey, String appId) {
        SDKManager.appKey = appKey;
        SDKManager.appId = appId;
    }
}
