/*
 * Maps a null text to the empty text and passes any other text through unchanged, so callers can
 * display it directly.
 */
package com.soltetec.newstar.support.utils;

/**
 * Text helpers for values that come from the server.
 */
public class StringUtils {

    /** A null text as the empty text, so it can be shown as is. */
    public static String checkStr(String text) {
        return text == null ? "" : text;
    }
}
