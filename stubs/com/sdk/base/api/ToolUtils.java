/* Stand-in for the China Unicom one-key login SDK (not served by the registry): answers as a device without a China Unicom network. */
package com.sdk.base.api;

import android.content.Context;

public class ToolUtils {
    /** Drops the cached access code; none is kept here. */
    public static void clearCache(Context context) {
    }
}
