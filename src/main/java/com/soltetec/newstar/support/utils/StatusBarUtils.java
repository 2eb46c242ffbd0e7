/*
 * Adjusts an activity window's status bar through window flags and decor system UI flags.
 * setTransparent and setStatusBarTextColor do the work, and the many other setters only route to
 * them. setStatusBarMode applies transparency before the text colour. A null activity is ignored
 * throughout.
 */
package com.soltetec.newstar.support.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour, visibility and text colour of an activity's window.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system has no such dimen, which gives a height of 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Dark (black) status bar text when byBlackColor, light text otherwise.
     */
    public static void setStatusBarTextColor(boolean byBlackColor, Activity activity) {
        // The light status bar flag exists only from Android 6.0 (API 23), so older systems keep
        // their text colour.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        // Reading the current flags first and then setting or clearing one bit keeps the other
        // system UI flags as they were.
        int flags = decor.getSystemUiVisibility();
        if (byBlackColor) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarLightMode(boolean light, Activity activity) {
        setStatusBarTextColor(light, activity);
    }

    /**
     * Transparent bar drawn over the content when transparent, dark text when darkText.
     */
    public static void setStatusBarMode(boolean transparent, boolean darkText, Activity activity) {
        if (activity == null) return;
        if (transparent) setTransparent(activity);
        setStatusBarTextColor(darkText, activity);
    }

    public static void setStatusBarStyle(boolean transparent, boolean darkText, Activity activity) {
        setStatusBarMode(transparent, darkText, activity);
    }

    public static void setStatusBarTextMode(boolean transparent, boolean darkText, Activity activity) {
        setStatusBarMode(transparent, darkText, activity);
    }

    public static void setTransparent(Activity activity) {
        if (activity == null) return;
        Window window = activity.getWindow();
        // A translucent status bar paints its own scrim. Clearing that flag and drawing the system
        // bar backgrounds lets the transparent colour set below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN puts content under the status bar, so a page may need
        // getStatusBarHeight as top padding. LAYOUT_STABLE keeps the insets steady.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * This method and the next three only call setTransparent.
     */
    public static void setTranslucentStatus(Activity activity) {
        setTransparent(activity);
    }

    public static void initStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setupStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void adaptStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void hideStatusBar(Activity activity) {
        if (activity == null) return;
        // FLAG_FULLSCREEN hides the bar; showStatusBar clears the same flag.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void showStatusBar(Activity activity) {
        if (activity == null) return;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
