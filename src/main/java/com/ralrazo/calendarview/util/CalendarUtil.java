/*
 * Converts between epoch milliseconds, "y.m.d" texts and {year, month, day} arrays using the
 * device's default Calendar. It also finds the date one year back that the calendar uses as its
 * limit.
 */
package com.ralrazo.calendarview.util;

import java.util.Calendar;
import java.util.Locale;

/**
 * Dates of the calendar dialog, as "y.m.d" texts without padding (e.g. "2024.3.5"); the
 * calendar reaches back one year from today.
 */
public class CalendarUtil {

    /** Two digits: 3 gives "03". */
    public static String formatNumber(int number) {
        // A fixed locale keeps the digits plain ASCII whatever the device language is.
        return String.format(Locale.CHINA, "%02d", number);
    }

    public static String formatMonth(int month) {
        return formatNumber(month);
    }

    public static String formatDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar months run from 0, hence the + 1; no part is padded.
        return calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** The earliest date the calendar shows: the same day one year ago. */
    public static String getEndDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add keeps the day valid, so from a 29 February it lands on 28 February.
        calendar.add(Calendar.YEAR, -1);
        return formatDate(calendar.getTimeInMillis());
    }

    /** {year, month, day} of a "y.m.d" text (padded or not). */
    public static int[] parseDateArray(String date) {
        // The dot is escaped because split takes a regex. Fewer than three parts throw
        // ArrayIndexOutOfBoundsException, and non-numbers throw NumberFormatException.
        String[] parts = date.split("\\.");
        return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim())};
    }

    /** Start of the day of a "y.m.d" text, in epoch milliseconds. */
    public static long parseDate(String date) {
        int[] ymd = parseDateArray(date);
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the time fields, so the result is local midnight. month - 1 turns 1 to 12
        // into Calendar's 0 to 11.
        calendar.clear();
        calendar.set(ymd[0], ymd[1] - 1, ymd[2]);
        return calendar.getTimeInMillis();
    }

    public static String getYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    /** 1 to 12. */
    public static int getMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Below 0 when the device clock says today is before the calendar's earliest date (a clock
     * that cannot be right), else 0 or more.
     */
    public static int checkCurrentTime() {
        // The limit is the start of the day a year ago, so any time today compares as 1.
        return Long.compare(System.currentTimeMillis(), parseDate(getEndDate()));
    }
}
