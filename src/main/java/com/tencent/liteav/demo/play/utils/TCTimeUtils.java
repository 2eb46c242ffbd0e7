/*
 * Turns a count of seconds into clock text and picks the short or long form by length.
 */
package com.tencent.liteav.demo.play.utils;

import java.util.Locale;

/**
 * Time text of the player controls; all inputs are in seconds.
 */
public class TCTimeUtils {

    /**
     * "mm:ss" under an hour, "hh:mm:ss" from an hour on; a negative time shows as 0.
     */
    public static String formattedTime(long second) {
        if (second < 0) {
            second = 0;
        }
        // For example, 125 gives 02:05 and 3725 gives 01:02:05.
        if (second >= 3600) {
            return formatHHMMSS(second);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", second / 60, second % 60);
    }

    /**
     * Always "hh:mm:ss".
     */
    public static String formatHHMMSS(long second) {
        if (second < 0) {
            second = 0;
        }
        // %02d sets only a minimum width, so 360000 seconds gives 100:00:00.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }
}
