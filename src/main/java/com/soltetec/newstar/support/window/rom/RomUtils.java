/*
 * Tells the phone maker apart by substring matches on Build.MANUFACTURER and Build.BRAND, and
 * gives the per-ROM helpers the two calls they all delegate to. checkOverlayOp reads the overlay
 * app op through a reflected AppOpsManager method. openAppSettings opens the system details screen
 * for this package. The is*Rom checks are independent, so one device can match several of them,
 * and the caller's order of checks decides which helper is used.
 */
package com.soltetec.newstar.support.window.rom;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Tells the phone maker's ROM apart (their overlay permission lives in different places before
 * Android 6) and holds what the ROM helpers share: the app-ops check of the overlay permission and
 * opening this app's settings page.
 */
public class RomUtils {

    /** AppOpsManager.OP_SYSTEM_ALERT_WINDOW, hidden in the SDK. */
    private static final int OP_SYSTEM_ALERT_WINDOW = 24;

    /**
     * Joins maker and brand and lowercases them with the root locale, so the match does not depend
     * on the device language; one hit is enough. Example: manufacturer "HUAWEI" with brand "HONOR"
     * gives "huawei honor", which matches both names in isHuaweiRom.
     */
    private static boolean isMaker(String... names) {
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT);
        for (String name : names) {
            if (maker.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMiuiRom() {
        return isMaker("xiaomi", "redmi");
    }

    public static boolean isMeizuRom() {
        return isMaker("meizu");
    }

    public static boolean isHuaweiRom() {
        return isMaker("huawei", "honor");
    }

    public static boolean is360Rom() {
        // This is a plain substring match, so any maker or brand text that contains "360" counts.
        return isMaker("qiku", "360");
    }

    public static boolean isOtherRom() {
        return isMaker("oppo", "vivo", "smartisan", "lenovo", "zte", "coolpad");
    }

    /**
     * True when app ops allow this app to draw over other apps; below Android 4.4, where app ops
     * do not exist, the permission is granted at install.
     */
    static boolean checkOverlayOp(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // checkOp(int, int, String) is not public in the SDK, so it is looked up by
            // reflection. Any failure, such as a missing method or a refused call, ends in the
            // catch and reports the permission as not granted.
            Method checkOp = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            Object mode = checkOp.invoke(manager, OP_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.getPackageName());
            // Any mode other than MODE_ALLOWED, such as ignored or default, counts as not granted.
            return Integer.valueOf(AppOpsManager.MODE_ALLOWED).equals(mode);
        } catch (Exception e) {
            return false;
        }
    }

    static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK lets the screen start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
