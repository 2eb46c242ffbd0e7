/* Stand-in for the Aliyun feedback SDK (not served by the registry): no feedback service here. */
package com.alibaba.sdk.android.feedback.util;

/** Colours of the feedback page's title bar. */
public class NavBarUtils {
    public static int textColor;
    public static int backgroundColor;

    public static void setTextColor(int color) {
        textColor = color;
    }

    public static void setBackgroundColor(int color) {
        backgroundColor = color;
    }
}
