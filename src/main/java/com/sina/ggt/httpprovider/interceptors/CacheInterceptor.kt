package com.sina.ggt.httpprovider.interceptors

import android.content.Context
import android.text.TextUtils
import com.nortevio.support.core.utils.NetworkUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 无网络时按 netCache 请求头走缓存，有网络时改写响应的缓存头
 */
class CacheInterceptor(val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtils.isNetworkAvailable(context.applicationContext)) {
            request = chain.request()
            val cacheControl = request.header("netCache")
            if (!TextUtils.isEmpty(cacheControl)) {
                request = request.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + cacheControl)
                        .build()
            }
        }

        val response = chain.proceed(request)

        // Connectivity is checked again after the call rather than reused from the check made
        // before it.
        if (NetworkUtils.isNetworkAvailable(context.applicationContext)) {
            val xx = response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + 0)
                    .removeHeader("Pragma")
                    .build()
            return xx
        } else {
            return response
        }
    }
}
