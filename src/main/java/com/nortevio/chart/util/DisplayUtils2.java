/*
 * Screen helpers: converts dp to pixels using the density from Resources, and reads the screen
 * width in pixels from the default display's metrics.
 */
package com.nortevio.chart.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 显示相关的辅助工具包
 */
public class DisplayUtils2 {

    /**
     * 将 dp 转换为 px
     */
    public static float dpToPx(Resources resources, float dp) {
        float density = resources.getDisplayMetrics().density;
        // The 0.5 rounding offset stays in the float result: 10 dp at density 2 returns 20.5, and
        // callers that cast to int get the rounded 20.
        return dp * density + 0.5f;
    }

    /**
     * 获取当前分辨率下的屏幕宽度，单位是px
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
