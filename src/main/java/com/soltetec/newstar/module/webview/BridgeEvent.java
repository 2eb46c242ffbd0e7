/*
 * Names the bridge messages the web view handles, each paired with a scheme string that getScheme
 * returns; WebViewBridgeHandler dispatches on the constant.
 */
package com.soltetec.newstar.module.webview;

public enum BridgeEvent {
    NAVIGATE("ytx:navigate"),

    SHARE("ytx:share"),

    ANALYTICS("ytx:analytics"),

    DESTROY("ytx:destroy"),

    ACTION("ytx:actionInfo"),

    WECHAT("ytx:wechat"),

    OFFLINE("tcy:offline");

    private String scheme;

    BridgeEvent(String scheme) {
        this.scheme = scheme;
    }

    public String getScheme() {
        return scheme;
    }
}
