/*
 * Formats values for display and shows "--" when a string is empty or an int is zero.
 */
package com.soltetec.newstar.support.utils;

import android.text.TextUtils;

public class TextFormatter {

    public static synchronized String valueOrDash(String value) {
        if (TextUtils.isEmpty(value)) {
            return "--";
        } else {
            return value;
        }
    }

    public static String intValueOrDash(int value) {
        return formatIntOrDash(value);
    }

    /**
     * Zero counts as missing, so a real value of 0 also shows as "--". intValueOrDash delegates
     * here.
     */
    public static String formatIntOrDash(int value) {
        if (value == 0) {
            return "--";
        } else {
            return String.valueOf(value);
        }
    }
}
