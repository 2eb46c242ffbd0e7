/*
 * WebView that creates its own WebViewJavascriptBridge in each constructor and passes handler
 * registration, calls to page handlers and cleanup straight to that bridge. After release clears
 * the bridge, the view keeps the same bridge object.
 */
package com.nortevio.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class JsBridgeWebView extends WebView {

    private WebViewJavascriptBridge bridge;

    public WebViewJavascriptBridge getBridge() {
        return bridge;
    }

    public JsBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBridge();
    }

    public JsBridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBridge();
    }

    private void initBridge() {
        bridge = new WebViewJavascriptBridge(this);
    }

    public void registerHandler(String handlerName, JsBridge.BridgeHandler handler) {
        bridge.registerHandler(handlerName, handler);
    }

    public void callHandler(String methodName, ResponseCallback callback, String data) {
        bridge.callHandler(methodName, callback, data);
    }

    public void release() {
        bridge.clear();
    }
}
