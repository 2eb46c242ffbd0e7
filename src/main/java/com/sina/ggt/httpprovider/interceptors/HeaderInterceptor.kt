/*
 * Signs each outgoing request and adds client identity headers before handing it down the chain.
 * The signature is an MD5 of the sign key, a string drawn from the request's parameters, and a
 * millisecond timestamp that is also sent as a header. A second sign header comes from
 * HttpUtil.getSign over the app token, the encoded query and the body data. After the call, a
 * token-expired response posts a TokenExpireEvent on the default EventBus, and the response is
 * returned unchanged.
 */
package com.sina.ggt.httpprovider.interceptors

import android.text.TextUtils
import com.nortevio.logutil.LogUtil
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation
import com.sina.ggt.httpprovider.ParameterGetter
import com.sina.ggt.httpprovider.event.TokenExpireEvent
import com.sina.ggt.httpprovider.utils.HttpUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.URLDecoder

/**
 * 拦截器，加入各种Header
 */
class HeaderInterceptor(private val parameterGetter: ParameterGetter) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //构造新的 签名串 时间戳
        val timestamp = System.currentTimeMillis().toString()
        val urlBuilder = request.url().newBuilder()
        //新request URL
        val requestBuilder = request.newBuilder()

        val body = request.body()
        var bodyStr = ""
        if (body != null) {
            // bodyToString gives "" for no body and the literal "did not work" if writing fails;
            // that text is non-empty, so it is then treated as a real body.
            bodyStr = bodyToString(body)
        }
        // GET, DELETE or an empty body text sign the decoded URL's query values, e.g. ?b=2&a=1
        // sorts to a=1,b=2 and signs "12". Only a content type printing exactly as
        // application/json; charset=UTF-8 takes the JSON path. Multipart signs only key and
        // timestamp, form bodies sign their values, and any other body gets an empty signature.
        var signature: String? = ""// signature
        //get 类的签名计算
        if (request.method().equals("GET", ignoreCase = true) || request.method().equals("DELETE", ignoreCase = true) || TextUtils.isEmpty(bodyStr)) {
            //decode url
            val urlKV = URLDecoder.decode(urlBuilder.toString())
            //计算签名
            signature = getSign(timestamp, "", urlKV)
        } else {
            //post 请求 计算签名
            if (null == body || TextUtils.isEmpty(bodyStr)) {
                // 上面三个条件任意一个满足。都不做签名
                signature = ""
            } else if (body.contentType().toString() == "application/json; charset=UTF-8") {
                //post json
                var newBodyStr = bodyStr
                try {
                    // The body is parsed and serialized again. On success that text is signed
                    // whole (signKey + JSON + timestamp) and sent as the new body. On failure the
                    // signature stays empty and the original text is sent.
                    val obj = NBSJSONObjectInstrumentation.init(bodyStr)
                    val objsign: String
                    if (obj is JSONObject) {
                        objsign = NBSJSONObjectInstrumentation.toString(obj)
                    } else {
                        objsign = obj.toString()
                    }
                    newBodyStr = objsign
                    //计算签名
                    signature = HttpUtil.md5(parameterGetter.signKey + objsign + timestamp)
                } catch (e: JSONException) {
                    LogUtil.logException(e)
                    signature = ""
                }

                val requestBody = RequestBody.create(body.contentType(), newBodyStr)
                requestBuilder.method(request.method(), requestBody)
            } else if (body is MultipartBody) {
                // A new builder is used, so the body keeps its parts but is typed
                // multipart/form-data with a freshly generated boundary.
                val newBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                for (i in 0..body.size() - 1) {
                    newBody.addPart(body.part(i))
                }
                requestBuilder.method(request.method(), newBody.build())
                signature = getSign(timestamp, "", "")
            } else if (body is FormBody) {
                //post form
                val list = ArrayList<String>()
                // Values are collected by encoded name, so a repeated name keeps its last value in
                // the map yet appears twice in the sorted list; e.g. b=1, a=2, b=3 concatenates to
                // "233".
                val map = LinkedHashMap<String, String>()
                for (i in 0..body.size() - 1) {
                    val value = body.encodedValue(i)

                    map.put(body.encodedName(i), value)
                    list.add(body.encodedName(i))
                }
                list.sortBy { left -> left }//默认是升序排列
                // Values are joined in their encoded form, and the joined string is URL-decoded
                // once before hashing with signKey and timestamp.
                val stringBuilder = StringBuilder()
                for (key in list) {
                    stringBuilder.append(map.get(key.trim { it <= ' ' }))
                }
                // 计算签名
                val sign = parameterGetter.signKey + URLDecoder.decode(stringBuilder.toString()) + timestamp
                signature = HttpUtil.md5(sign)
                var newBodyStr = bodyStr
                val formBodyExtra = FormBody.Builder()
                newBodyStr += (if (bodyStr.isNotEmpty()) "&" else "") + bodyToString(formBodyExtra.build())
                val requestBody = RequestBody.create(body.contentType(), newBodyStr)
                requestBuilder.method(request.method(), requestBody)

            } else {
                signature = ""
            }
        }
        val url = request.url()
        val query = url?.encodedQuery()
        var requestData: String? = null
        if (null != body) {
            requestData = HttpUtil.getRequestBodyData(body)
        }
        val builder = requestBuilder.url(urlBuilder.build())

        val token = parameterGetter.token
        // Without a token the token header is sent as an empty string and authorization is left
        // out; header() replaces any value already set under the same name.
        if (token != null && !TextUtils.isEmpty(token)) {
            builder.header("token", token)
            builder.header("authorization", token)
        } else {
            builder.header("token", "")
        }
        builder.header("timestamp", timestamp)
        builder.header("signature", signature ?: "")

        builder.header("clienttype", "android")
        builder.header("marketType", parameterGetter.marketType)
        builder.header("appVersion", parameterGetter.appVersion)
        builder.header("deviceToken", parameterGetter.deviceToken)

        builder.header("appcode", parameterGetter.appCode)
        builder.header("appalias", parameterGetter.appCode)
        builder.header("utype", parameterGetter.userType)
        builder.header("serverId", parameterGetter.serverId)
        //设置IMEI
        val imei = parameterGetter.imei
        val imsi = parameterGetter.imsi
        val oaid = parameterGetter.oaid
        if (imei != null && !TextUtils.isEmpty(imei)) {
            builder.header("imei", imei)
        }
        if (imsi != null && !TextUtils.isEmpty(imsi)) {
            builder.header("imsi", imsi)
        }
        if (oaid != null && !TextUtils.isEmpty(oaid)) {
            builder.header("oaid", oaid)
        }

        val sign = HttpUtil.getSign(parameterGetter.appToken, query, requestData)
        if (!TextUtils.isEmpty(sign)) {
            builder.header("sign", sign)
        }

        val response = chain.proceed(builder.build())

        // The event only notifies subscribers and is posted from the thread running this call.
        if (HttpUtil.isTokenExpired(response)) {//如果Token过期
            EventBus.getDefault().post(TokenExpireEvent())
        }

        return response
    }

    /**
     * Every caller passes an empty query, so the text after the first '?' in requestData is used
     * and anything after a second '?' is ignored. With no '?', only signKey + timestamp is hashed.
     */
    private fun getSign(timestamp: String, query: String, requestData: String): String {//计算签名
        var sb = StringBuilder()
        if (!TextUtils.isEmpty(query)) {
            sb.append(splitString(query))
        } else {
            val valQuery = requestData.split("[?]".toRegex()).toTypedArray()
            if (valQuery.size > 1) {
                sb = splitString(valQuery[1])
            }
        }
        //获取签名
        return HttpUtil.md5(parameterGetter.signKey + sb.toString() + timestamp)
    }

    companion object {

        fun bodyToString(request: RequestBody?): String {
            try {
                if (request == null) return ""
                val buffer = Buffer()
                request.writeTo(buffer)
                return buffer.readUtf8()
            } catch (e: IOException) {
                return "did not work"
            }

        }

        /**
         * Sorts whole key=value items as plain strings and concatenates only their values; items
         * without '=' add nothing, and from a=b=c only b is kept.
         */
        private fun splitString(query: String): StringBuilder {
            val builder = StringBuilder()
            val varArray = query.split("&").sortedBy { it }
            for (item in varArray) {
                val vars = item.split("=")
                if (vars.size > 1) {
                    builder.append(vars[1])
                }
            }
            return builder
        }
    }

}
