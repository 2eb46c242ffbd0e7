/*
 * Builds the Retrofit clients for three service interfaces and caches each one. They share a Gson
 * that parses Boolean and DateTime leniently. Base URLs come from BaseUrls, looked up by the
 * interface's simple name. testMode chooses between the test and production maps and sets the
 * debug flag. Every client gets an interceptor that adds a clienttype header and a sign header.
 * The sign is built from the query and body parameters, collected in order into a map. That map is
 * serialized to JSON, followed by the comma-joined keys and a fixed suffix, then hashed with MD5
 * into lowercase hex.
 */
package com.nortevio.stock.chart.network;

import android.net.Uri;
import android.text.TextUtils;

import com.nortevio.retrofit2.RetrofitBuilder;
import com.nortevio.stock.chart.network.adapter.BooleanTypeAdapter;
import com.nortevio.stock.chart.network.adapter.DateTimeDeserializer;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.joda.time.DateTime;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Read only when a client is first created. Cached clients keep the URL and debug flag from
     * that moment, so setTestMode must come before the first get*Api call.
     */
    private static boolean testMode = false;
    private static SinaStockApi sinaApi;
    private static StockTickApi tickApi;
    private static IndexLongShortApi indexApi;

    /**
     * The adapter is registered for both Boolean and boolean, so boxed and primitive fields parse
     * the same way.
     */
    public static Gson gson;

    static {
        BooleanTypeAdapter booleanTypeAdapter = new BooleanTypeAdapter();
        gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateTimeDeserializer())
            .registerTypeAdapter(Boolean.class, booleanTypeAdapter)
            .registerTypeAdapter(boolean.class, booleanTypeAdapter)
            .create();
    }

    public static void setTestMode(boolean test) {
        testMode = test;
        // Also sets the flag on another library's BaseUrls class, keeping both in the same
        // environment.
        com.lorneza.httpprovider.url.BaseUrls.useTest = test;
    }

    private static Retrofit createRetrofit(String baseUrl, Gson gson) {
        // A null gson falls back to Gson's default converter. All three getters pass the shared
        // instance.
        GsonConverterFactory converterFactory = gson != null ? GsonConverterFactory.create(gson) : GsonConverterFactory.create();
        return new RetrofitBuilder()
            .setBaseUrl(baseUrl)
            .setDebug(testMode)
            .setConnectTimeout(30)
            .setReadTimeout(30)
            .addConverterFactory(converterFactory)
            .addInterceptor(createSignInterceptor())
            .build();
    }

    /**
     * Built once on the first call and reused afterwards.
     */
    public static SinaStockApi getSinaApi() {
        if (sinaApi != null) {
            return sinaApi;
        }
        sinaApi =
            createRetrofit(BaseUrls.getBaseUrl(testMode, SinaStockApi.class.getSimpleName()), gson).create(SinaStockApi.class);
        return sinaApi;
    }


    public static StockTickApi getTickApi() {
        if (tickApi != null) {
            return tickApi;
        }
        tickApi = createRetrofit(BaseUrls.getBaseUrl(testMode, StockTickApi.class.getSimpleName()), gson).create(StockTickApi.class);
        return tickApi;
    }

    public static IndexLongShortApi getIndexApi() {
        if (indexApi != null) {
            return indexApi;
        }
        indexApi = createRetrofit(BaseUrls.getBaseUrl(testMode, IndexLongShortApi.class.getSimpleName()), gson).create(IndexLongShortApi.class);
        return indexApi;
    }

    private static Interceptor createSignInterceptor() {
        return new Interceptor() {
            // Uses builder.add, so existing headers keep their values. If buildSign returns null
            // or empty, the request goes out with clienttype but no sign header.
            private Headers signedHeaders(Request request) {
                Headers headers = request.headers();
                if (headers != null) {
                    Headers.Builder builder = headers.newBuilder();
                    builder.add("clienttype", "android");

                    String sign = buildSign(request);
                    if (!TextUtils.isEmpty(sign)) {
                        builder.add("sign", sign);
                    }
                    headers = builder.build();
                }
                return headers;
            }

            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request.newBuilder().headers(signedHeaders(request)).build());
            }
        };
    }

    /**
     * Query parameters go into the map first, then body parameters. A body key that repeats a
     * query key overwrites the value but keeps the query key's position. For example, query
     * b=2&a=1 gives {"b":"2","a":"1"} followed by "b,a" and the suffix. With no parameters, the
     * text is "{}" plus the suffix. Any exception returns null.
     */
    private static String buildSign(Request request) {
        try {
            HttpUrl httpUrl = request.url();
            if (httpUrl == null) {
                return null;
            }
            final String requestQuery = httpUrl.encodedQuery();
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            if (!TextUtils.isEmpty(requestQuery)) {
                putQueryParams(params, requestQuery);
            }

            RequestBody requestBody = request.body();
            if (requestBody != null) {
                String requestBean = requestBodyToString(requestBody);
                if (!TextUtils.isEmpty(requestBean)) {
                    putQueryParams(params, requestBean);
                }
            }

            // 参数使用LinkedHashMap，保证k/v的顺序，
            // key使用Joiner.on(",")拼接起来
            // json串、key串与固定后缀拼接后做MD5，放入“sign”的header中。
            String json = "{}";
            String joinMapKey = "";
            if (!params.isEmpty()) {
                // HTML escaping is off, so characters such as = & < > stay literal in the signed
                // JSON rather than becoming unicode escapes.
                Gson gson = (new GsonBuilder()).disableHtmlEscaping().create();
                json = !(gson instanceof Gson) ? gson.toJson(params) : NBSGsonInstrumentation.toJson(gson, params);
                final Joiner joiner = Joiner.on(",");
                joinMapKey = joiner.join(params.keySet());
            }
            String content = json + joinMapKey + "YOUR_SIGN_SECRET";
            return md5(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes the body into an in-memory buffer and decodes it as UTF-8. The text is then parsed as
     * if it were a query string.
     */
    private static String requestBodyToString(RequestBody requestBody) throws IOException {
        BufferedSink sink = new okio.Buffer();
        requestBody.writeTo(sink);
        okio.Buffer buffer = sink.buffer();
        String bufferString = buffer.readString(Charset.forName("utf-8"));
        sink.close();
        return bufferString;
    }

    /**
     * 将请求参数填充到 params
     */
    private static void putQueryParams(LinkedHashMap<String, Object> params,
                                       final String requestQuery) {
        if (!TextUtils.isEmpty(requestQuery)) {
            // 拼成完整地址以便解析查询参数
            Uri uri = Uri.parse("http://127.0.0.1?" + requestQuery);
            Set<String> querySet = uri.getQueryParameterNames();
            for (String query : querySet) {
                String value = uri.getQueryParameter(query);
                // A missing or empty value is stored as "", so the JSON always shows a string
                // rather than null.
                if (TextUtils.isEmpty(value)) {
                    value = "";
                }
                params.put(query, value);
            }
        }
    }

    /**
     * 对请求的参数字符串计算MD5的方法
     */
    public static String md5(String text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                StringBuilder sb = new StringBuilder();
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] result = md.digest(text.getBytes());
                for (byte b : result) {
                    int i = b & 0xff;
                    String s = Integer.toHexString(i);
                    if (s.length() == 1) {
                        s = "0" + s;
                    }
                    sb.append(s);
                }
                return sb.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

}
