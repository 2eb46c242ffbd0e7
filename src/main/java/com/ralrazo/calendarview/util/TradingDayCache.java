/*
 * Saves and loads a list of day texts under a key day, joined by commas into one preferences
 * string.
 */
package com.ralrazo.calendarview.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The trading days ("yyyy.MM.dd") the calendar enables, kept in shared preferences under the day
 * they were loaded on; a day with nothing saved answers null.
 */
public class TradingDayCache {

    private static final String PREFERENCES = "trading_days";

    public static List<String> getTradingDays(Context context, String day) {
        String days = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(day, null);
        if (days == null) {
            return null;
        }
        // An empty string means an empty list; split would give a list holding one empty text
        // instead.
        return days.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(days.split(",")));
    }

    public static void saveTradingDays(Context context, String day, List<String> tradingDays) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(day, TextUtils.join(",", tradingDays)).apply();
    }
}
