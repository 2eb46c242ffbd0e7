/*
 * Package-private helpers over DisplayUtils2 and system resources, giving the one-key login pages
 * their screen measurements.
 */
package com.soltetec.newstar.freeLoginSdk.login;

import android.content.Context;

import com.soltetec.newstar.base.support.util.DisplayUtils2;

/**
 * Screen sizes for the one-key login pages, in pixels unless the name says dp.
 */
class ScreenHelper {

    static int pxToDp(Context context, int px) {
        return DisplayUtils2.px2dp(context, px);
    }

    static int getScreenWidth(Context context) {
        // Takes the first element of the size pair DisplayUtils2 returns.
        return DisplayUtils2.getScreenSize(context)[0];
    }

    /** Height of the system navigation bar as the system declares it; 0 when it declares none. */
    static int getNavigationBarHeight(Context context) {
        // getIdentifier gives 0 when no such resource exists, which the check below turns into a
        // height of 0.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
