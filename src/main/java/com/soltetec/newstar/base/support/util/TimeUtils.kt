package com.soltetec.newstar.base.support.util

/**
 * 当前时间距离开始时间的秒数
 * @param startTimeMills 开始时间
 * @return 秒
 */
fun secondsSince(startTimeMills: Long): Long {
    val currentTimeMills = System.currentTimeMillis()
    return (currentTimeMills - startTimeMills) / 1000
}
