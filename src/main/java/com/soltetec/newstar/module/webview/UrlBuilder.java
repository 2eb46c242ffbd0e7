/*
 * Rebuilds a web page URL with extra query parameters. The constructor copies the URL's existing
 * query into params, the with* and param methods add or replace entries there, and build writes
 * them all back as the query. Calls can therefore be chained in any order before build. Token,
 * permission, uid and room values are read from the user singletons at the moment each method is
 * called.
 */
package com.soltetec.newstar.module.webview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.permission.UserPermissionManager;
import com.soltetec.newstar.support.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UrlBuilder {

    private Uri uri;
    private HashMap<String, String> params = new HashMap<>();
    private HashMap<String, String> extraParams = new HashMap<>();
    private Context context;

    /**
     * Only the application context is kept, so the builder holds no Activity. An empty URL leaves
     * uri null, and build then returns null.
     */
    public UrlBuilder(Context context, String urlStr) {
        this.context = context.getApplicationContext();
        if (TextUtils.isEmpty(urlStr)) {
            return;
        }

        if (!urlStr.startsWith("http://") && !urlStr.startsWith("https://")) {
            urlStr = "http://" + urlStr;
        }
        uri = Uri.parse(urlStr);
        Set<String> names = uri.getQueryParameterNames();

        if (names != null && !names.isEmpty()) {
            // getQueryParameter returns the first value, so a key repeated in the URL keeps only
            // its first value.
            for (String key : names) {
                params.put(key, uri.getQueryParameter(key));
            }
        }
    }

    /**
     * 添加 token 参数
     *
     */
    public UrlBuilder withToken() {
        // A missing token is sent as an empty value rather than dropped.
        String token = UserHelper.getInstance().getToken();
        return addParam("token", TextUtils.isEmpty(token) ? "" : token);
    }

    /**
     * 文章是否能够查看
     *
     */
    public UrlBuilder withArticlePermission() {
        boolean hasAuth = UserPermissionManager.getInstance().hasAuthorization();
        String value = hasAuth ? "1" : "0";
        return addParam("articlePermission", value);
    }

    /**
     * 添加 UserToken 参数
     *
     */
    public UrlBuilder withUserToken() {
        String userToken = UserHelper.getInstance().getToken();
        return addParam("userToken", TextUtils.isEmpty(userToken) ? "" : userToken);
    }

    /**
     * 添加 uid 参数
     */
    public UrlBuilder withUid() {
        params.put("uid", UserHelper.getInstance().getUsername());
        return this;
    }

    /**
     * 添加 RoomToken 参数
     */
    public UrlBuilder withRoomToken() {
        params.put("roomToken", UserHelper.getInstance().getUser().roomToken);
        return this;
    }

    /**
     * 添加 appCode
     *
     */
    public UrlBuilder withAppCode() {
        params.put("appCode", AppUtils.getPackageName());
        return this;
    }

    /**
     * 添加 env 参数
     *
     */
    public UrlBuilder withEnv() {
        return addParam("env", "production");
    }

    /**
     * @param key            参数的名字
     * @param value          参数的值
     * @param keyMustPresent 如果 key 必须存在才更新新值
     * @return this
     */
    public UrlBuilder putParam(String key, String value, boolean keyMustPresent) {
        // With keyMustPresent true, only a key already in the URL or set earlier is replaced;
        // otherwise the call does nothing.
        if (!keyMustPresent || params.containsKey(key)) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * 添加一个 params
     *
     */
    public UrlBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * 添加 app version 参数
     *
     */
    public UrlBuilder withAppVersion(boolean keyMustPresent) {
        // With keyMustPresent true, the version is written only when the URL already carried
        // appVersion.
        String version = "1.4.6";
        putParam("appVersion", version, keyMustPresent);
        return this;
    }

    /**
     * @return 构建好的Url
     */
    public String build() {
        if (uri == null) {
            return null;
        }

        // The original query is cleared and every entry of params is appended again. The output
        // holds each key once, in HashMap order rather than the original order.
        Uri.Builder uriBuilder = uri.buildUpon();
        uriBuilder.clearQuery();

        for (HashMap.Entry<String, String> entry : params.entrySet()) {
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }

        StringBuffer url = new StringBuffer(uriBuilder.build().toString());
        int hashIndex = url.lastIndexOf("#");
        if (hashIndex == -1) {
            return url.toString();
        }

        int questionIndex = url.lastIndexOf("?");
        if (hashIndex > questionIndex) {
            url.append("?");
        }

        if (!extraParams.isEmpty()) {
            for (Map.Entry entry : extraParams.entrySet()) {
                if (url.indexOf(entry.getKey() + "=", hashIndex) == -1) {
                    url.append("&" + entry.getKey() + "=" + entry.getValue());
                }
            }
        }

        return url.toString();
    }
}
