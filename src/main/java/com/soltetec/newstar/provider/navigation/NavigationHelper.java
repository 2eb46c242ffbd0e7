package com.soltetec.newstar.provider.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.soltetec.newstar.support.widget.PromptDialog;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Set;

/**
 * Turns deep-link urls into routed Intents and launches them through NavigationRouter.
 */
public class NavigationHelper extends com.nortevio.notification.launch.BaseLauncher {

    /**
     * 只把 http 与 https 地址包装为应用内 web 路由，其它 url 原样返回
     *
     * @param webUrl 原始地址
     * @return 应用内跳转地址
     */
    public static String toAppUrl(String webUrl) {
        if (TextUtils.isEmpty(webUrl)) {
            return webUrl;
        }
        //只对http或https 进行处理
        if (webUrl.startsWith("http://") || webUrl.startsWith("https://")) {
            return NavigationUrls.buildWebUrl(webUrl);
        }
        return webUrl;
    }

    /**
     * 解析 url 并跳转到对应路由，未知路由时弹出提示
     *
     * @param context The context
     * @param url     The pushing url.
     * @param source  数据来源
     */
    public static void navigateTo(Context context, String url, String source) {
        // Plain web addresses are wrapped into the /web route first, so they resolve to WEB.
        Uri push = parseUri(toAppUrl(url));

        if (push == null) {
            return;
        }

        try {
            String root = push.getPath();

            if (root == null || root.isEmpty()) {
                return;
            }

            NavigationRoute route = NavigationRoute.fromPath(root);

            // An unrecognised path shows a prompt and does not launch anything.
            if (route == NavigationRoute.UNKNOW) {
                // 提示版本升级
                new PromptDialog(context).show();
                return;
            }

            if (route == null || !route.getNavigable()) {
                return;
            }

            HashMap<String, String> params = extractParams(push);
            startRoute(context, route, params, source);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void navigateWithTitleSource(Context context, String url, String title, String source) {
        doNavigate(context, url, title, source, "");
    }

    public static void navigateWithSecondSource(Context context, String url, String title, String firstSource, String secondSource) {
        doNavigate(context, url, title, firstSource, secondSource);
    }

    private static void doNavigate(Context context, String url, String title, String source, String secondSource) {
        try {
            Uri push = parseUri(toAppUrl(url));

            // push is never null here, because parseUri always returns a Uri.
            String root = push.getPath();

            if (root == null || root.isEmpty()) {
                return;
            }

            NavigationRoute route = NavigationRoute.fromPath(root);

            if (route == NavigationRoute.UNKNOW) {
                // 提示版本升级
                new PromptDialog(context).show();
                return;
            }

            if (route == null || !route.getNavigable()) {
                return;
            }

            HashMap<String, String> params = extractParams(push);
            // extractParams returns null when there is no query. In that case title is not added,
            // and a map is created only when source is set.
            if (params != null) {
                if (!params.containsKey("title")) {
                    params.put("title", title);
                }
            }
            if (!TextUtils.isEmpty(source)) {
                if (params == null) {
                    params = new HashMap<>();
                }
                // The same value is stored under both keys.
                params.put("source", source);
                params.put("ytxSource", source);
            }
            startRouteWithSecondSource(context, route, params, source, secondSource);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void startRoute(Context context, NavigationRoute route, HashMap<String, String> params, String source) {
        Intent intent = buildIntent(route, params, source);
        // The route Intent is wrapped by the router before launching, so the receiver sees the
        // message inside the wrapped Intent.
        Intent wrapIntent = NavigationRouter.getInstance().buildLaunchIntent(context, intent);
        launch(context, wrapIntent);
    }

    public static Intent buildIntent(NavigationRoute route, HashMap<String, String> params, String source) {
        NuggetNavigationMessage message = new NuggetNavigationMessage();
        message.route = route;
        message.params = params;

        Intent intent = new Intent();
        // The extra key is the message's simple class name, so receivers must look it up under
        // that name.
        intent.putExtra(message.getClass().getSimpleName(), message);
        intent.putExtra("source", source);
        return intent;
    }

    public static void startRouteWithSecondSource(Context context, NavigationRoute route, HashMap<String, String> params, String firstSource, String secondSource) {
        if (TextUtils.isEmpty(secondSource)) {
            startRoute(context, route, params, firstSource);
        } else {
            Intent intent = buildIntent(route, params, firstSource);
            intent.putExtra("second_source", secondSource);
            Intent wrapIntent = NavigationRouter.getInstance().buildLaunchIntent(context, intent);
            launch(context, wrapIntent);
        }
    }

    /**
     * 将 &amp;amp; 还原为 &amp; 后解析为 Uri
     *
     * @param url the url。
     * @return the uri.
     */
    public static Uri parseUri(String url) {
        // A null url becomes an empty Uri, which has no path, so callers stop early.
        url = url == null ? "" : url;
        // Undoes HTML escaping of '&' that some pushed urls carry, so query splitting works.
        url = url.replaceAll("&amp;", "&");
        return Uri.parse(url);
    }

    /**
     * 提取参数
     *
     * @param uri The uri
     * @return 参数信息
     */
    public static HashMap<String, String> extractParams(Uri uri) {
        Set<String> params = uri.getQueryParameterNames();

        if (params == null || params.isEmpty()) {
            // Callers get null rather than an empty map when there are no parameters.
            return null;
        }

        HashMap<String, String> paramsMap = new HashMap<>();

        for (String param : params) {
            try {
                String value = uri.getQueryParameter(param);

                // Web addresses are kept as Uri already decoded them, avoiding a second decode
                // that would turn '+' into spaces or break percent-escapes.
                if (value.startsWith("http://") || value.startsWith("https://")) {
                    paramsMap.put(param, value);
                } else {
                    paramsMap.put(param, URLDecoder.decode(value, "utf-8"));
                }
            } catch (Throwable e) {
                String value = uri.getQueryParameter(param);
                paramsMap.put(param, value);
            }
        }

        return paramsMap;
    }
}
