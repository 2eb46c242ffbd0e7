package com.soltetec.newstar.support.utils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar's colour behind a page's title bar.
 */
public class AppBarUtils {

    public static void setToolbarColor(AppBarLayout appBarLayout, int color) {
        appBarLayout.setBackgroundColor(color);
    }
}
