/*
 * Forwards log calls to Logger behind one shared switch, LOG_DEBUG, which starts true and changes
 * only through setOkHttpLog. Single-argument methods add the fixed tag "http" and hand off to the
 * tag-taking overloads, which do the check and any formatting.
 */
package com.sina.ggt.httpprovider.log

class LogUtils {
    companion object {
        /**
         * Every tag-taking method reads this before formatting, so with it off no String.format
         * runs at all.
         */
        private var LOG_DEBUG = true

        @JvmStatic
        fun v(message: String) {
            v("http", message)
        }

        @JvmStatic
        fun d(message: String) {
            d("http", message)
        }

        @JvmStatic
        fun i(message: String) {
            i("http", message)
        }

        @JvmStatic
        fun w(message: String) {
            w("http", message)
        }

        @JvmStatic
        fun e(message: String) {
            e("http", message)
        }

        /**
         * Affects only later calls; the flag is a plain var with no synchronization.
         */
        fun setOkHttpLog(isDebug: Boolean) {
            LOG_DEBUG = isDebug
        }

        fun v(tag: String?, message: String, vararg args: Any?) {
            if (!LOG_DEBUG) return
            // Message is a format string only when args are given, so a literal '%' in a plain
            // message is logged as it is.
            val formatMsg = if (args.isEmpty()) message else String.format(message, *args)
            Logger.v(tag, formatMsg)
        }

        fun d(tag: String?, message: String, vararg args: Any?) {
            if (!LOG_DEBUG) return
            val formatMsg = if (args.isEmpty()) message else String.format(message, *args)
            Logger.d(tag, formatMsg)
        }

        /**
         * Unlike the other levels it takes no format arguments, so message is passed through as
         * given.
         */
        fun i(tag: String?, message: String) {
            if (!LOG_DEBUG) return
            Logger.i(tag, message)
        }

        fun w(tag: String?, message: String, vararg args: Any?) {
            if (!LOG_DEBUG) return
            val formatMsg = if (args.isEmpty()) message else String.format(message, *args)
            Logger.w(tag, formatMsg)
        }

        @JvmStatic
        fun e(tag: String?, message: String, vararg args: Any?) {
            if (!LOG_DEBUG) return
            val formatMsg = if (args.isEmpty()) message else String.format(message, *args)
            Logger.e(tag, formatMsg)
        }

        @JvmStatic
        fun httpLogI(message: String, vararg args: Any) {
            i("http", message)
        }

        @JvmStatic
        fun httpLogE(message: String, vararg args: Any) {
            // Arguments reach e and are formatted there; for example, "code %d" with 404 logs
            // "code 404" under tag "http".
            e("http", message, *args)
        }

    }
}
