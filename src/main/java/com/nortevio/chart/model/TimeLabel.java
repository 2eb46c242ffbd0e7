/*
 * A DateTime with display texts and a selected flag; the getters turn null or empty text into ""
 * or a length of 0.
 */
package com.nortevio.chart.model;

import android.text.TextUtils;

import org.joda.time.DateTime;

public class TimeLabel {
    public DateTime time;
    public String title;
    public String subtitle;
    public String shortText;
    public String longText;
    public boolean selected = false;

    public String getShortText() {
        return TextUtils.isEmpty(shortText) ? "" : shortText;
    }

    public String getLongText() {
        return TextUtils.isEmpty(longText)? "" : longText;
    }

    public int getShortTextLength() {
        return TextUtils.isEmpty(shortText) ? 0 : shortText.length();
    }
}
