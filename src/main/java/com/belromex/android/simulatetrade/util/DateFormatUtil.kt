/*
 * Turns epoch-millisecond values into date and time strings and into day boundaries, using
 * Calendar and SimpleDateFormat in the device's default time zone and locale. formatTime and
 * formatDate reuse two formatter instances held by the object, while formatDateTime builds a new
 * one on each call. Each format method returns "--" if formatting throws.
 */
package com.belromex.android.simulatetrade.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateFormatUtil {

    private val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss")

    private var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * 判断两个日期是否为同一天
     */
    fun isSameDay(timeA: Long, timeB: Long): Boolean {
        val calDateA = Calendar.getInstance()
        calDateA.timeInMillis = timeA

        val calDateB = Calendar.getInstance()
        calDateB.timeInMillis = timeB

        // Compares year, month and day of month in the default time zone, so 23:59 and 00:01 of
        // the next day give false although only two minutes apart.
        return calDateA.get(Calendar.YEAR) == calDateB.get(Calendar.YEAR) && calDateA.get(Calendar.MONTH) == calDateB.get(Calendar.MONTH) && calDateA.get(Calendar.DAY_OF_MONTH) == calDateB.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 格式化时间
     */
    fun formatTime(time: Long): String {
        return try {
            timeFormat.format(Date(time))
        } catch (e: Exception) {
            "--"
        }
    }

    /**
     * 格式化日期
     */
    fun formatDate(time: Long): String {
        return try {
            dateFormat.format(Date(time))
        } catch (e: Exception) {
            "--"
        }
    }

    /**
     * 格式化日期,带详细的时分秒
     */
    fun formatDateTime(time: Long): String {
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return try {
            dateTimeFormat.format(Date(time))
        } catch (e: Exception) {
            "--"
        }
    }

    /**
     * 返回传入的日期当天的零点
     */
    fun startOfDay(date: Date): Long = Calendar.getInstance().apply {
        // Keeps the calendar date and zeroes the time fields, e.g. 14:30:15.250 becomes
        // 00:00:00.000 of the same day.
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * 返回传入的日期当天的23:59:59
     */
    fun endOfDay(date: Date): Long = Calendar.getInstance().apply {
        // MILLISECOND is set to 59, so the result is 23:59:59.059 of the same day; a time such as
        // 23:59:59.500 compares greater than it.
        time = date
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.SECOND, 59)
        set(Calendar.MINUTE, 59)
        set(Calendar.MILLISECOND, 59)
    }.timeInMillis
}
