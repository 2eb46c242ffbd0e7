/*
 * Signs HTTP requests and inspects responses. The Request overload of getSign takes the URL query
 * and the UTF-8 body text. The main getSign merges both into an insertion-ordered map, appends the
 * comma-joined keys and the secret to the map's JSON form, and hashes that with md5 as lowercase
 * hex. isTokenExpired reads a response's JSON code without consuming the body. All methods are
 * static and keep no state.
 */
package com.sina.ggt.httpprovider.utils;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.nortevio.logutil.LogUtil;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.json.JSONObject;

public class HttpUtil {

    /**
     * Returns null if the URL is null or anything throws.
     */
    public static String getSign(String secret, Request request) {
        try {
            HttpUrl httpUrl = request.url();
            if (httpUrl == null)
                return null;
            // httpUrl.query() is passed as the "get" argument, so the second getSign parses it as a
            // query string.
            String url = httpUrl.query();

            RequestBody requestBody = request.body();

            String postData = null;
            if (requestBody != null) {
                postData = getRequestBodyData(requestBody);
            }
            return getSign(secret, url, postData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * get and post may each be a LinkedHashMap or a query-style String; other types fail the
     * String cast and yield null. When both hold the same key, post's value wins.
     */
    public static String getSign(String secret, Object get, Object post) {
        try {
            LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
            if (get instanceof LinkedHashMap) {
                params = (LinkedHashMap<String, Object>) get;
            } else if (!TextUtils.isEmpty((String) get)) {
                convertHttpParamToMap(params, (String) get);
            }

            if (post instanceof LinkedHashMap) {
                params.putAll((LinkedHashMap<String, Object>) post);
            } else if (!TextUtils.isEmpty((String) post)) {
                convertHttpParamToMap(params, (String) post);
            }

            String json = "{}";
            String keys = "";
            // Example: get "b=2&a=1" with no post hashes {"b":"2","a":"1"}b,a followed by the
            // secret; with no parameters it hashes {} followed by the secret.
            if (!params.isEmpty()) {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                json = !(gson instanceof Gson) ? gson.toJson(params) : NBSGsonInstrumentation.toJson(gson, params);
                keys = Joiner.on(",").join(params.keySet());
            }

            String signStr = json + keys + secret;
            String result = md5(signStr);
            LogUtil.d("----", "sign: " + result);
            return result;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * A repeated key keeps only its first value ("a=1&a=2" gives "1"), and a missing value becomes
     * "".
     */
    public static void convertHttpParamToMap(LinkedHashMap<String, Object> params, String httpParams) {
        if (!TextUtils.isEmpty(httpParams)) {
            // Uri decodes '+' in query values as a space, so a literal plus is escaped first.
            httpParams = httpParams.replaceAll("\\+", "%2B");
            // The placeholder host only lets Uri parse the text as a URL.
            Uri uri = Uri.parse("http://127.0.0.1?" + httpParams);
            for (String key : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(key);
                if (TextUtils.isEmpty(value)) {
                    value = "";
                }
                params.put(key, value);
            }
        }
    }

    /**
     * Always decodes as UTF-8, ignoring any charset named in the content type.
     */
    public static String getRequestBodyData(final RequestBody requestBody) throws IOException {
        BufferedSink sink = new Buffer();
        requestBody.writeTo(sink);
        String result = sink.buffer().readString(Charset.forName("utf-8"));
        sink.close();
        return result;
    }

    /**
     * Empty input or a missing MD5 provider gives ""; otherwise the result is always 32 lowercase
     * hex characters.
     */
    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(str.getBytes());
            String result = "";
            for (byte b : bytes) {
                // The mask maps negative bytes to 0-255; the padding makes byte 0x0a "0a" rather
                // than "a".
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * A null body, non-JSON text or a missing code all return false.
     */
    public static boolean isTokenExpired(Response response) {
        try {

            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Buffers the whole body; reading from a clone leaves it unread for later consumers.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();

            Charset UTF8;
            if (Build.VERSION.SDK_INT >= 19) {
                UTF8 = StandardCharsets.UTF_8;
            } else {
                UTF8 = Charset.forName("UTF-8");
            }

            //获取content的类型
            MediaType contentType = response.body().contentType();

            //解析response content
            Charset charset = contentType != null ? contentType.charset(UTF8) : UTF8;
            Buffer bufferClone = buffer.clone();
            String bodyString = bufferClone.readString(charset);

            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(bodyString);
            int code = jsonObject.getInt("code");
            // Only these four codes return true.
            if (code == -1101 || code == -2101 || code == -3007 || code == -2) {
                return true;
            }
        } catch (Exception exception) {

        }

        return false;
    }
}
