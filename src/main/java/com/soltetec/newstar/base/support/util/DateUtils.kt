/*
 * Formats millisecond times for the live orders and radio lists, building a new Chinese-locale
 * formatter per call in the default time zone.
 */
package com.soltetec.newstar.base.support.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date texts of the live orders list. */
object DateUtils {

    /** The day of millis as a list header: 今天, 明天, else month and day (03月05日). */
    fun formatDayLabel(millis: Long): String {
        // Tomorrow is found by adding a day to today's calendar, which also rolls over the year
        // end, from 31 December to 1 January.
        val day = Calendar.getInstance().apply { timeInMillis = millis }
        val today = Calendar.getInstance()
        if (sameDay(day, today)) return "今天"
        today.add(Calendar.DAY_OF_YEAR, 1)
        if (sameDay(day, today)) return "明天"
        return SimpleDateFormat("MM月dd日", Locale.CHINA).format(Date(millis))
    }

    /** The day of millis (2020-03-05): the radio list's date titles. */
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(millis))

    /** The time of day of millis, hours and minutes (09:30). */
    fun formatTime(millis: Long): String = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(millis))

    /**
     * Year and day of year must both match, since day of year alone repeats every year.
     */
    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
