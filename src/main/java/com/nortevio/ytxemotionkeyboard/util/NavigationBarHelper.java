/*
 * Reads the height of the view the platform draws behind the navigation bar.
 */
package com.nortevio.ytxemotionkeyboard.util;

import android.view.View;

/**
 * Height of the navigation bar drawn in a window, read from the decor view.
 */
public class NavigationBarHelper {

    /**
     * 0 when the window shows no navigation bar.
     */
    public static int measureNavigationBar(View decorView) {
        View bar = decorView.findViewById(android.R.id.navigationBarBackground);
        if (bar == null || bar.getVisibility() != View.VISIBLE) {
            return 0;
        }
        // Before the first layout this height is still 0.
        return bar.getHeight();
    }
}
