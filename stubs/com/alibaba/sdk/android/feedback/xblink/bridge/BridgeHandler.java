/* Stand-in for the Aliyun feedback SDK (not served by the registry): no feedback service here. */
package com.alibaba.sdk.android.feedback.xblink.bridge;

import android.content.Context;

/** Handles the script calls of one kind coming from the feedback page. */
public abstract class BridgeHandler {
    protected Context context;
    protected HostWebView webView;

    public void initialize(Context context, HostWebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /** True when this handler took the call. */
    public abstract boolean handle(String action, String data, BridgeCallback callback);

    /** The page a handler works for. */
    public static class HostWebView {
        public Context context;

        public HostWebView(Context context) {
            this.context = context;
        }

        public void onMessage(int what, Object data) {
        }
    }
}
