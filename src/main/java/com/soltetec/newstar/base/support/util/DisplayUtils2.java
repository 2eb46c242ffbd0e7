/*
 * Converts between dp and pixels with the display density, reads the default display's size, and
 * sets status-bar flags on an Activity's decor view. Each setSystemUiVisibility call here replaces
 * the whole flag set, so flags set earlier elsewhere on that view are overwritten.
 */
package com.soltetec.newstar.base.support.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DisplayUtils2 {

    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10.3dp at
        // density 3 is 30.9 + 0.5, which truncates to 31.
        return (int) (dp * scale + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(px/scale + 0.5f);
    }

    public static int[] getScreenSize(Context context) {
        int[] size = new int[2];
        WindowManager wm = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Index 0 holds the width and index 1 the height, in pixels, from the default display's
        // metrics.
        size[0] = displayMetrics.widthPixels;
        size[1] = displayMetrics.heightPixels;
        return size;
    }

    public static int getScreenWidthDp(Context context) {
        WindowManager wm = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // The division result is truncated rather than rounded.
        return (int)(displayMetrics.widthPixels / displayMetrics.density);
    }

    public static void setStatusBarMode(boolean isFullScreen, boolean darkMode, Activity context){
        // In full-screen mode on API 23 and up, the light-status-bar flag makes the icons dark,
        // and darkMode also lays content under the bar; below API 23 nothing changes. Otherwise
        // content is laid out under the status bar with stable insets, and the light flag is
        // cleared.
        if (isFullScreen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int systemUiVisibility;
                if (darkMode) {
                    systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                } else {
                    systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                context.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
            }
        } else {
            context.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static boolean isAboveLollipop() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        if (isAboveLollipop()) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
