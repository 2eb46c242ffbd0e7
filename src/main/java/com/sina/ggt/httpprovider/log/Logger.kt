package com.sina.ggt.httpprovider.log

import android.util.Log

/**
 * 使用android原生的Log方式封装，直接调用即可
 */
internal object Logger {
    private const val LOG_I = 0x0
    private const val LOG_V = 0x1
    private const val LOG_D = 0x2
    private const val LOG_W = 0x3
    private const val LOG_E = 0x4

    /**
     * i
     *
     * @param tag tag
     * @param msg msg
     */
    fun i(tag: String?, msg: String) {
        show(LOG_I, tag, msg)
    }

    /**
     * v
     *
     * @param tag tag
     * @param msg msg
     */
    fun v(tag: String?, msg: String) {
        Log.v(tag, msg)
    }

    /**
     * d
     *
     * @param tag tag
     * @param msg msg
     */
    fun d(tag: String?, msg: String) {
        show(LOG_D, tag, msg)
    }

    /**
     * w
     *
     * @param tag tag
     * @param msg msg
     */
    fun w(tag: String?, msg: String) {
        show(LOG_W, tag, msg)
    }

    /**
     * e
     *
     * @param tag tag
     * @param msg msg
     */
    fun e(tag: String?, msg: String) {
        show(LOG_E, tag, msg)
    }

    /**
     * show
     *
     * @param type type
     * @param tag  tag
     * @param msg  msg
     */
    private fun show(type: Int, tag: String?, msg: String?) {
        // Null or empty tag or message logs nothing.
        if (tag.isNullOrEmpty() || msg.isNullOrEmpty()) {
            return
        }
        // Result is discarded, so msg itself keeps its surrounding whitespace.
        msg.trim { it <= ' ' }.toString()

        var i = 0
        val length = msg.length
        // split long messages into chunks that logcat can hold
        val maxLine = 3072
        // Chunks of 3072 chars; e.g. a 7000-char message logs 3072, 3072, then 856 characters.
        while (i < length) {
            val newStr = if (length <= i + maxLine) {
                msg.substring(i)
            } else {
                msg.substring(i, i + maxLine)
            }
            i += maxLine

            when (type) {
                LOG_V -> Log.v(tag, newStr)
                // Info and debug chunks are trimmed per chunk, so whitespace at chunk edges is
                // lost.
                LOG_I -> Log.i(tag, newStr.trim { it <= ' ' }.toString())
                LOG_D -> Log.d(tag, newStr.trim { it <= ' ' }.toString())
                // Errors are written at warning level, not through Log.e.
                LOG_W, LOG_E -> Log.w(tag, newStr)
                else -> {
                }
            }
        }
    }
}
