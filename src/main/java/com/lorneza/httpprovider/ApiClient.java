/*
 * Builds the Retrofit instances used by the network layer and the two shared OkHttp clients behind
 * them. createRetrofit picks a client by whether the BaseUrlKey goes through the gateway. Gateway
 * requests get SignInterceptor, which adds a timestamp and an MD5 signature over the request
 * parameters; the rest get HeaderInterceptor2, which adds only the common client headers. Both
 * clients derive from baseClient, are created lazily on first use and are reused for every later
 * Retrofit. The static config, set through HttpConfig.setConfig, supplies the device and app ids
 * and optional extra interceptors, and must be set before the first client is built for those
 * interceptors to be included.
 */
package com.lorneza.httpprovider;

import android.text.TextUtils;

import com.nortevio.logutil.LogUtil;
import com.nortevio.retrofit2.RetrofitBuilder;
import com.lorneza.app.stock.protobuf.quote.Service;
import com.lorneza.httpprovider.adapter.PeriodTypeAdapter;
import com.lorneza.httpprovider.url.BaseUrlKey;
import com.lorneza.httpprovider.url.BaseUrls;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.IOException;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

public class ApiClient {
    /**
     * Read once when a client is built, for the extra interceptors, and again on every request,
     * for header values. While it is null no extras are added, and HeaderInterceptor2 omits
     * Device-Id.
     */
    public static HttpConfig.Config config;

    /**
     * Template holding the 30 s connect and 20 s read timeouts. The two working clients come from
     * it through newBuilder, so they inherit these timeouts and share its connection pool.
     */
    private static OkHttpClient baseClient = NBSOkHttp3Instrumentation.builderInit()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    // for non-gateway
    private static OkHttpClient defaultClient;
    // for gateway
    private static OkHttpClient signedClient;

    /**
     * A new Gson and Retrofit are made on every call, but the OkHttp client underneath is the
     * cached one for the key's gateway flag. The protobuf converter is added ahead of Gson, so
     * protobuf message types such as the Service responses are decoded by it, and everything else,
     * including PeriodType through its adapter, goes to Gson.
     */
    public static Retrofit createRetrofit(BaseUrlKey baseUrlKey) {
        Gson gson = new GsonBuilder()
            .registerTypeAdapter(Service.PeriodType.class, new PeriodTypeAdapter())
            .create();
        return new RetrofitBuilder()
            .addConverterFactory(ProtoConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .setClient(getHttpClient(baseUrlKey))
            .setBaseUrl(BaseUrls.getBaseUrl(baseUrlKey))
            .addInterceptor(LogUtil.getInterceptor())
            .build();
    }

    /**
     * Each client is built once and then kept for the process. A config set after that point
     * changes the request headers but not the client's interceptor list.
     */
    private static OkHttpClient getHttpClient(final BaseUrlKey baseUrlKey) {
        if (baseUrlKey.useGateway) {
            if (signedClient == null) {
                signedClient = buildClient(new SignInterceptor());
            }
            return signedClient;
        } else {
            if (defaultClient == null) {
                defaultClient = buildClient(new HeaderInterceptor2());
            }
            return defaultClient;
        }
    }

    private static OkHttpClient buildClient(Interceptor interceptor) {
        // The signing or header interceptor is added first, so it runs outermost and a config
        // interceptor sees the request with the headers already added. The network interceptor
        // runs after both, nearest the connection.
        OkHttpClient.Builder builder = baseClient.newBuilder().addInterceptor(interceptor);
        HttpConfig.Config config = ApiClient.config;
        if (config != null) {
            Interceptor _interceptor = config.getInterceptor();
            if (_interceptor != null) {
                builder.addInterceptor(_interceptor);
            }

            if (ApiClient.config.getNetworkInterceptor() != null) {
                builder.addNetworkInterceptor(ApiClient.config.getNetworkInterceptor());
            }
        }
        return builder.build();
    }

    /**
     * Adds the fixed client headers to non-gateway requests without signing them; the URL is
     * rebuilt unchanged. addHeader appends, so a header already on the request is duplicated
     * rather than replaced.
     */
    private static class HeaderInterceptor2 implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request  = chain.request();
            HttpUrl.Builder urlBuilder  = request.url().newBuilder();
            Request.Builder requestBuilder = request.newBuilder()
                .url(urlBuilder.build());

            requestBuilder.addHeader("clienttype", "android");
            requestBuilder.addHeader("Accept-Language", "zh-CN");
            if (ApiClient.config != null) {
                requestBuilder.addHeader("Device-Id", ApiClient.config.getDeviceId());
            }
            requestBuilder.addHeader("agent", "api");
            requestBuilder.addHeader("channel", "sinagp");

            return chain.proceed(requestBuilder.build());
        }
    }

    /**
     * Chooses what to sign by method and body type. GET, DELETE or an empty body sign the URL
     * query values; a JSON body signs its re-serialized text; a multipart body signs only the
     * timestamp; a form body signs its values ordered by name.
     */
    private static class SignInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // Captured once and used both inside the signature and as the timestamp header, so the
            // two always match.
            String timeStamp = String.valueOf(System.currentTimeMillis());

            HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
            Request.Builder db = originalRequest.newBuilder();
            RequestBody body = chain.request().body();

            // An empty serialized body sends the request to the URL-based branch below whatever
            // its method, so for example a POST with no body is signed like a GET.
            String postBodyString = bodyToString(body);
            String sign = "";
            if (originalRequest.method().equalsIgnoreCase("GET") || originalRequest.method().equalsIgnoreCase("DELETE") || TextUtils.isEmpty(postBodyString)) {
                // Example: for a query of symbol=X&market=Y the sorted pairs are market=Y and
                // symbol=X, so "YX" is signed together with the timestamp.
                sign = buildSignature(timeStamp, "", urlBuilder.toString());
            } else {
                if (body != null) {
                    if (!TextUtils.isEmpty(postBodyString)) {
                        // Only this exact content-type string takes the JSON path; any other body
                        // type falls to the multipart and form checks.
                        if (body != null && body.contentType().toString().equals("application/json; charset=UTF-8")) {
                            try {
                                JSONObject obj = NBSJSONObjectInstrumentation.init(postBodyString);
                                // The body is parsed and written back out, so the signed text and
                                // the sent text are the same serialization. If parsing fails, the
                                // signature stays empty and the original text is still resent.
                                postBodyString = !(obj instanceof JSONObject) ? obj.toString() : NBSJSONObjectInstrumentation.toString(obj);

                                sign = md5("SIGN_SALT_PLACEHOLDER" + postBodyString + timeStamp);
                            } catch (JSONException e) {
                                LogUtil.logException(e);
                            }
                            // A new body is built from the string because re-serialization may
                            // have changed the text that was signed.
                            RequestBody b = RequestBody.create(body.contentType(), postBodyString);
                            db.method(originalRequest.method(), b);
                        } else if (body instanceof MultipartBody) {
                            // Parts are copied into a new FORM-type multipart body. buildSignature
                            // with empty params and url appends no values, so only the timestamp
                            // is signed.
                            MultipartBody.Builder builder = new MultipartBody.Builder();
                            builder.setType(MultipartBody.FORM);

                            MultipartBody formBody = (MultipartBody) body;

                            for (int i = 0; i < formBody.size(); i++) {
                                builder.addPart(formBody.part(i));
                            }

                            MultipartBody reformBody = builder.build();
                            db.method(originalRequest.method(), reformBody);
                            sign = buildSignature(timeStamp, "", "");
                        } else if (body instanceof FormBody) {
                            FormBody formBody = (FormBody) body;

                            // Names go into a list and values into a map keyed by encoded name. A
                            // name sent twice appears twice in the list but maps to its last
                            // value, so that value is appended twice.
                            List<String> _key_list = new ArrayList<>();
                            Map<String, String> _map_params = new HashMap<>();
                            for (int i = 0; i < formBody.size(); i++) {
                                _map_params.put(formBody.encodedName(i), formBody.encodedValue(i));
                                _key_list.add(formBody.encodedName(i));
                            }

                            // Names sort by String.compareTo, that is by UTF-16 code unit, so
                            // uppercase names come before lowercase ones.
                            Collections.sort(_key_list, new Comparator<String>() {

                                @Override
                                public int compare(String o1, String o2) {
                                    return compareStrings(o1, o2);
                                }

                                public int compareStrings(String left, String right) {
                                    return left.compareTo(right);
                                }
                            });

                            StringBuilder keyStr = new StringBuilder();
                            for (int i = 0; i < _key_list.size(); i++) {
                                String temp = _map_params.get(_key_list.get(i).trim());
                                keyStr.append(temp);
                            }

                            // Values are joined in encoded form and decoded together. For example,
                            // fields b=2 and a=x%20y give "x%20y2", which decodes to "x y2", and
                            // the signature is the MD5 of the prefix, "x y2" and the timestamp.
                            String decodestr_key = URLDecoder.decode(keyStr.toString());
                            sign = md5("SIGN_SALT_PLACEHOLDER" + decodestr_key + timeStamp);

                            FormBody.Builder newFormBuilder = new FormBody.Builder();
                            String temp = bodyToString(newFormBuilder.build());
                            postBodyString += postBodyString.length() > 0 ? "&" + temp : temp;
                            RequestBody b = RequestBody.create(body.contentType(), postBodyString);
                            db.method(originalRequest.method(), b);
                        }
                    }
                }
            }

            // Unlike HeaderInterceptor2, Device-Id and appId are read from config here without a
            // null check.
            db = db.url(urlBuilder.build());
            db.addHeader("timestamp", timeStamp);
            db.addHeader("signature", sign);
            db.addHeader("clienttype", "android");
            db.addHeader("Accept-Language", "zh-CN");
            db.addHeader("Device-Id", config.getDeviceId());
            db.addHeader("agent", "api");
            db.addHeader("channel", "sinagp");
            db.addHeader("appId", config.getAppId());
            db.addHeader("serverId", "5000");
            Request newRequest = db.build();

            return chain.proceed(newRequest);
        }


        /**
         * 构建签名 <p/>
         * <p/>
         * timeStamp 时间戳;params 参数;url url地址;
         */
        private static String buildSignature(String timeStamp, String params, String url) {
            // A non-empty params wins. Otherwise only the text after the first '?' of url is used,
            // and a URL without a query adds no values.
            StringBuilder keyStr = new StringBuilder();
            if (!TextUtils.isEmpty(params)) {
                // post方法
                keyStr.append(buildSortedValues(params));
            } else {
                // Get方法
                String[] urls = url.split("[?]");
                // The URL is split on every '?', so urls[1] holds only the text between the first
                // and second '?'.
                if (urls.length > 1) {
                    keyStr = buildSortedValues(urls[1]);
                }
            }
            // With no values this is the MD5 of the prefix followed directly by the timestamp.
            return md5("SIGN_SALT_PLACEHOLDER" + keyStr.toString() + timeStamp);
        }

        /**
         * 对请求参数进行排序
         */
        private static StringBuilder buildSortedValues(String params) {
            StringBuilder temp = new StringBuilder();
            // Whole key=value pairs are sorted as strings, so '=' takes part in the order: "a=2"
            // sorts before "ab=1" because '=' comes before 'b'.
            String[] getParams = params.split("[&]");
            ArrayList<String> get_list = new ArrayList<String>(Arrays.asList(getParams));
            Collections.sort(get_list, new Comparator<String>() {

                @Override
                public int compare(String o1, String o2) {
                    return compareStrings(o1, o2);
                }

                public int compareStrings(String left, String right) {
                    return left.compareTo(right);
                }
            });
            for (int i = 0; i < get_list.size(); i++) {
                String getParam = get_list.get(i);
                // Only values are kept. Each pair contributes the text between its first and
                // second '=', and pairs without a value add nothing.
                String _keyValues[] = getParam.split("[=]");
                if (_keyValues.length > 1) {
                    String keyValue = _keyValues[1];
                    temp.append(keyValue);
                }
            }
            return temp;
        }

        /**
         * 将body 转为String
         */
        public static String bodyToString(final RequestBody request) {
            try {
                if (request == null) {
                    return "";
                }
                // The body is written into an okio buffer and read back as UTF-8; a null body
                // gives "".
                final Buffer buffer = new Buffer();
                request.writeTo(buffer);
                return buffer.readUtf8();
            } catch (final IOException e) {
                return "did not work";
            }
        }

        /**
         * 生成32位md5码
         */
        public static String md5(String inStr) {
            // Null or empty input returns "" instead of a hash.
            if (TextUtils.isEmpty(inStr)) {
                return "";
            }
            MessageDigest md5 = null;
            try {
                md5 = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return "";
            }
            // getBytes() uses the platform default charset, so non-ASCII input hashes according to
            // that encoding.
            byte[] byteArray = inStr.getBytes();
            byte[] md5Bytes = md5.digest(byteArray);
            StringBuilder hexValue = new StringBuilder();
            for (byte md5Byte : md5Bytes) {
                // Masking with 0xff turns a negative byte into 0–255, and values below 16 get a
                // leading zero so every byte gives two hex digits. For example 0x0a becomes "0a"
                // and -1 becomes "ff", so the result is always 32 lower-case characters.
                int val = md5Byte & 0xff;
                if (val < 16) {
                    hexValue.append("0");
                }
                hexValue.append(Integer.toHexString(val));
            }
            return hexValue.toString();
        }
    }
}
