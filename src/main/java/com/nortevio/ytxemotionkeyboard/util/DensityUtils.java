/*
 * Pixel-level screen helpers. They read the default display's size, find the navigation bar height
 * from the gap between real and usable height, and convert dp to px. They also check a global
 * system setting, whose key depends on the device brand, that marks the navigation bar as
 * minimized.
 */
package com.nortevio.ytxemotionkeyboard.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DensityUtils {
    public static int getScreenWidth(Context context) {
        // Reports the default display's usable width; getScreenHeight reads the usable height in
        // the same way.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static boolean isNavigationBarMinimized(Context context) {
        // Reads the setting as an int with a default of 0, so a missing setting means not
        // minimized and any non-zero value means minimized.
        return Settings.Global.getInt(context.getContentResolver(), getNavigationBarKey(), 0) != 0;
    }

    /**
     * 获取各品牌导航栏最小化开关对应的系统设置键
     */
    public static String getNavigationBarKey() {
        // Brands are compared case-insensitively. A null or empty brand, and any brand not listed,
        // use the default key, and two brand groups have keys of their own.
        String key = "navigationbar_is_min";
        String brand = Build.BRAND;
        if (StringUtils.isEmpty(brand)) {
            key = "navigationbar_is_min";
        }
        else if (brand.equalsIgnoreCase("HUAWEI")) {
            key = "navigationbar_is_min";
        }
        else if (brand.equalsIgnoreCase("XIAOMI")) {
            key = "force_fsg_nav_bar";
        }
        else if (brand.equalsIgnoreCase("VIVO")) {
            key = "navigation_gesture_on";
        }
        else if (brand.equalsIgnoreCase("OPPO")) {
            key = "navigation_gesture_on";
        }
        else {
            key = "navigationbar_is_min";
        }
        return key;
    }

    /**
     * 获取虚拟导航栏高度，不存在时返回0
     */
    @SuppressLint("NewApi")
    public static int getNavigationBarHeight(Activity activity) {
        int navBarH = 0;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The same DisplayMetrics object is reused, so the usable height must be read before
        // getRealMetrics overwrites it.
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // With a real height of 2340 and a usable height of 2214, the result is 126. Equal
        // heights, meaning no bar is taking space, give 0.
        if (realHeight > usableHeight) {
            navBarH = realHeight - usableHeight;
            return navBarH;
        }
        else {
            return 0;
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 30 dp at
        // density 2.75 gives 82.5 + 0.5 = 83.
        return (int) (dpValue * scale + 0.5f);
    }

}
