/*
 * Applies a text size in pixels to a range of a SpannableString.
 */
package com.soltetec.newstar.support.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * Spans on a part of a text.
 */
public class SpannableUtils {

    /** The characters from start (inclusive) to end (exclusive) drawn at the given size in pixels. */
    public static void setAbsoluteSize(SpannableString text, int start, int end, int sizePx) {
        // EXCLUSIVE_EXCLUSIVE keeps text that is later inserted at either edge at its normal size.
        text.setSpan(new AbsoluteSizeSpan(sizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
