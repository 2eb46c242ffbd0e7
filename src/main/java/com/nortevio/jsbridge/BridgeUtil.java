/*
 * Holds what both sides of the page bridge share: the URL prefix that marks a message, the name of
 * the injected interface, and the script that installs the page-side bridge object. The native
 * side injects that script with webViewLoadLocalJs and reads URL-borne messages with
 * getDataFromUrl.
 */
package com.nortevio.jsbridge;

import android.webkit.WebView;

/**
 * The page side of the bridge and the URL form of its messages. A page sends a message either
 * through the "ytxBridge" JavaScript interface or, where that is missing, by loading
 * "ytx_yy://return/" followed by the message JSON.
 */
public class BridgeUtil {

    /**
     * The same constant recognizes message URLs here and builds them inside the script, so a
     * change applies to both sides.
     */
    static final String SCHEME_RETURN = "ytx_yy://return/";
    /**
     * Must equal the name passed to addJavascriptInterface; the script tests for it on window
     * before choosing how to send.
     */
    static final String JS_INTERFACE = "ytxBridge";

    /**
     * window.WebViewJavascriptBridge for the page: registerHandler, callHandler, and
     * _handleMessageFromNative for what the app sends. Defined once per page.
     */
    static final String BRIDGE_JS = "javascript:(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0;"
            + "function send(m){var j=JSON.stringify(m);"
            + "if(window." + JS_INTERFACE + "){window." + JS_INTERFACE + ".send(j);}"
            + "else{var f=document.createElement('iframe');f.style.display='none';"
            + "f.src='" + SCHEME_RETURN + "'+encodeURIComponent(j);document.documentElement.appendChild(f);"
            + "setTimeout(function(){f.parentNode.removeChild(f);},0);}}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){var m={handlerName:n,data:d};"
            + "if(cb){var id='js_cb_'+(uid++);callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "_handleMessageFromNative:function(j){var m=JSON.parse(j);"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c){c(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var r=m.callbackId?function(d){send({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var h=handlers[m.handlerName];if(h){h(m.data,r);}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));"
            + "})();";

    /**
     * The message JSON carried by a "ytx_yy://return/..." URL (already decoded), or null for any
     * other URL.
     */
    public static String getDataFromUrl(String url) {
        if (url == null || !url.startsWith(SCHEME_RETURN)) {
            return null;
        }
        return url.substring(SCHEME_RETURN.length());
    }

    public static void webViewLoadLocalJs(WebView view) {
        // Loading a javascript: URL runs the script in the current page. The script returns at
        // once if the bridge object already exists, so a repeat load keeps the page's handlers and
        // pending callbacks. Without the interface, it sends by adding a hidden iframe whose src
        // is the prefix plus the URI-encoded JSON, then removes it on the next tick. Page
        // callbacks wait under 'js_cb_' ids and are deleted after their one reply. A
        // 'WebViewJavascriptBridgeReady' event tells page code the object now exists.
        view.loadUrl(BRIDGE_JS);
    }
}
