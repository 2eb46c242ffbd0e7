/*
 * Converts dp to pixels and reports screen dimensions, partly through a process-wide instance and
 * partly through static helpers. init must run before get; it keeps the application context and
 * records the display's short and long sides once. The static width and height getters cache the
 * first nonzero reading in static fields, independent of the instance.
 */
package com.soltetec.newstar.support.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import common.util.Checks;

/**
 * 屏幕尺寸与dp转换工具。
 */
public class DensityUtil {

    private int shortSide;
    private int longSide;
    private int designWidth;
    private int designHeight;

    private Context appContext;
    //读取屏幕的宽度
    private static volatile float screenWidth = 0f;
    private static volatile float screenHeight = 0f;

    private static DensityUtil instance;

    private DensityUtil(Context context) {
        this.appContext = context;
        // This runs once per process, because the private constructor is only reached through
        // init.
        readScreenSize(context);
    }

    /**
     * 用上下文初始化，返回DensityUtil
     *
     * @param context
     */
    public static DensityUtil init(Context context) {
        if (instance == null) {
            synchronized (DensityUtil.class) {
                if (instance == null) {
                    // The application context is stored, so the instance holds no Activity.
                    instance = new DensityUtil(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static DensityUtil get() {
        checkInit();
        return instance;
    }

    private static void checkInit() {
        Checks.checkNotNull("DensityUtil no init", instance);
    }

    private void readScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Sorting by size makes the sides independent of orientation: 1080x1920 and 1920x1080 both
        // give short 1080 and long 1920.
        if (width > height) {
            //如果宽高互换了，应该进行交换数值
            longSide = width;
            shortSide = height;
        } else {
            longSide = height;
            shortSide = width;
        }
    }

    public static float getScreenWidth(Resources resources) {
        // Zero marks an empty cache; once a value is set, later calls return it even when given
        // other Resources or after a rotation.
        if (screenWidth == 0f) {
            screenWidth = (resources.getDisplayMetrics().widthPixels);
        }
        return screenWidth;
    }

    public static float getScreenHeight(Resources resources) {
        if (screenHeight == 0f) {
            screenHeight = (resources.getDisplayMetrics().heightPixels);
        }
        return screenHeight;
    }

    /**
     * 获得手机短边。
     *
     * @return
     */
    public int getShortSide() {
        return shortSide;
    }


    public void setDesignSize(int width, int height) {
        designHeight = height;
        designWidth = width;
    }


    public static float dpToPxFloat(Resources res, float dpVal) {
        final DisplayMetrics metrics = res.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, metrics);
    }

    public int dpToPx(int dpVal) {
        // The cast truncates: 3 dp at density 2.625 is 7.875 px and returns 7, whereas dpToPxFloat
        // keeps the fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, appContext.getResources().getDisplayMetrics());
    }

    /**
     * 将单位是dp转成px
     *
     * @param dpVal
     * @return
     */
    public static int viewDpToPx(View view, int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, view.getResources().getDisplayMetrics());
    }
}
