/*
 * Fallback handler that ignores the incoming data and answers any non-null callback with
 * "success".
 */
package com.nortevio.jsbridge;

class DefaultBridgeHandler implements JsBridge.BridgeHandler {
    @Override
    public void handler(String data, WebViewJavascriptBridge.JavaScriptCallback function) {
        if (function != null) {
            function.callback("success");
        }
    }
}
