/*
 * Colours the app bar background and fades it in with scrolling by changing only its alpha.
 */
package com.soltetec.newstar.support.utils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar's colour behind a page's title bar.
 */
public class AppBarUtils {

    public static void setToolbarColor(AppBarLayout appBarLayout, int color) {
        appBarLayout.setBackgroundColor(color);
    }

    /** The app bar shows as the page scrolls its header away: clear at the top, solid past headerHeight. */
    public static void updateToolbarAlpha(AppBarLayout appBarLayout, int scrollY, int headerHeight) {
        // With headerHeight 300, scrollY 150 gives 0.5 and alpha 127; scrollY 450 clamps to 1 and
        // gives 255.
        float ratio = Math.min(1f, Math.max(0f, scrollY / (float) headerHeight));
        // mutate keeps the alpha change off other drawables that share this one's state.
        appBarLayout.getBackground().mutate().setAlpha((int) (ratio * 255));
    }

    /** The same, with the header height as a float. */
    public static void updateToolbarAlpha(AppBarLayout appBarLayout, int scrollY, float headerHeight) {
        updateToolbarAlpha(appBarLayout, scrollY, (int) headerHeight);
    }
}
