/*
 * Huawei helper: both calls go straight to RomUtils, the app-ops lookup for the check and the app
 * details page for the request.
 */
package com.soltetec.newstar.support.window.rom;

import android.content.Context;

/**
 * Overlay permission on Huawei and Honor (EMUI) before Android 6: checked through app ops, asked for on the
 * app's settings page.
 */
public class HuaweiUtils {

    public static boolean checkFloatWindowPermission(Context context) {
        return RomUtils.checkOverlayOp(context);
    }

    public static void applyPermission(Context context) {
        RomUtils.openAppSettings(context);
    }
}
