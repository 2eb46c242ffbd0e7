/*
 * Writes one log message per call holding the method, URL, request body, elapsed time and response
 * body. The request body is copied into a separate buffer for reading. The response body is
 * buffered in full from its source and read through a clone, so the caller still gets the whole
 * body. If the call throws, what was gathered is logged through httpLogE and the exception is
 * rethrown. Bodies that isPlaintext judges binary are left out.
 */
package com.sina.ggt.httpprovider.interceptors

import com.sina.ggt.httpprovider.log.LogUtils
import okhttp3.Interceptor
import okio.Buffer
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * log
 */
class LogInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val logBuffer = StringBuffer()
        val request = chain.request()
        val startTime = System.nanoTime()


        logBuffer.append("请求详情--->>> ")
        logBuffer.append("\r\n")
        logBuffer.append("请求方式--->>>  ")
        logBuffer.append(request.method())
        logBuffer.append("\r\n")
        logBuffer.append("URL--->>>  ")
        logBuffer.append(request.url())
        logBuffer.append("\r\n")

        val requestBody = request.body()
        val requestBuffer = Buffer()
        var bodyCharset: Charset? = null
        //请求body
        if (null != requestBody) {
            try {
                requestBody.writeTo(requestBuffer)
                bodyCharset = UTF8
                val contentType = requestBody.contentType()
                if (null != contentType) {
                    bodyCharset = contentType.charset(UTF8)!!
                }
            } catch (e: IOException) {
                LogUtils.e(e.toString())
            }

        }
        //请求参数
        if (isPlaintext(requestBuffer) && bodyCharset != null) {
            // Reached only when writeTo succeeded (so bodyCharset is set) and the body looks like
            // text; an empty body passes and logs an empty 入参 line.
            logBuffer.append("入参--->  ")
            val requestParmas = requestBuffer.readString(bodyCharset)
            // Every backslash is stripped, so a\/b is logged as a/b.
            logBuffer.append(requestParmas.replace("\\", ""))
            logBuffer.append("\r\n")
        }

        val response: okhttp3.Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            logBuffer.append("请求失败：").append(e).append("\r\n")
            LogUtils.httpLogE(logBuffer.toString())
            throw e
        }

        val endTime = System.nanoTime()
        // Elapsed time is measured with nanoTime and covers everything after this interceptor,
        // including the network round trip.
        val duration = TimeUnit.NANOSECONDS.toMillis(endTime - startTime)
        logBuffer.append("请求时间：")
        logBuffer.append(duration)
        logBuffer.append("ms")
        logBuffer.append("\r\n")

        //回应体
        val responseBody = response.body()

        val contentLength = responseBody?.contentLength()
        val source = responseBody?.source()
        source?.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source?.buffer()!!

        var charset: Charset = UTF8
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(UTF8)!!
        }

        //回应数据
        if (!isPlaintext(buffer)) {
            // Binary responses are logged without size or body.
            LogUtils.i(logBuffer.toString())
            return response
        }

        // The size line appears only for a positive declared length; an unknown length (-1) and
        // zero both skip it.
        if (contentLength != 0L) {
            val length = contentLength?.toInt()!!
            if (length > 0) {
                logBuffer.append("数据--->  ")
                logBuffer.append(contentLength.toString() + " -->byte")
                logBuffer.append("\r\n")
            }
        }
        // clone() reads a copy, leaving the buffered bytes for whoever consumes the response.
        logBuffer.append("出参--->  ").append(buffer.clone().readString(charset)).append("\r\n")
        LogUtils.i(logBuffer.toString())

        return response
    }

    companion object {

        private val UTF8 = Charset.forName("UTF-8")

        /**
         * Decodes at most 16 code points from the first 64 bytes, and any control character that
         * is not whitespace means binary. E.g. a NUL byte returns false while tabs and newlines
         * pass, and an empty buffer returns true.
         */
        fun isPlaintext(buffer: Buffer): Boolean {
            try {
                val prefix = Buffer()
                val byteCount = if (buffer.size() < 64) buffer.size() else 64
                buffer.copyTo(prefix, 0, byteCount)
                var i = 0
                while (i < 16 && !prefix.exhausted()) {
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                    i++
                }
                return true
            } catch (e: EOFException) {
                return false // Truncated UTF-8 sequence.
            }

        }
    }
}
