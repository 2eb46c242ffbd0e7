package com.soltetec.newstar.base.support.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * 当前时间距离开始时间的秒数
     * @param startTimeMills 开始时间
     * @return 秒
     */
    @JvmStatic
    fun secondsSince(startTimeMills: Long): Long {
        val currentTimeMills = System.currentTimeMillis()
        return (currentTimeMills - startTimeMills) / 1000
    }

    /** The time in milliseconds in the given pattern, for example "HH:mm". */
    @JvmStatic
    fun longToDate(timeMillis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(timeMillis))

    /** Today as "yyyy-MM-dd". */
    @JvmStatic
    fun getCurrentDate(): String = longToDate(System.currentTimeMillis(), "yyyy-MM-dd")
}
