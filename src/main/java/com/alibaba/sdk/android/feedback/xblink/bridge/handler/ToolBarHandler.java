/*
 * Handles the "setToolBar" bridge call by reading navbar.style.color and
 * navbar.style.backgroundColor from the payload, applying them through NavBarUtils, and then
 * forwarding the raw payload to the web view.
 */
package com.alibaba.sdk.android.feedback.xblink.bridge.handler;

import android.graphics.Color;

import com.alibaba.sdk.android.feedback.util.NavBarUtils;
import com.alibaba.sdk.android.feedback.xblink.bridge.BridgeCallback;
import com.alibaba.sdk.android.feedback.xblink.bridge.BridgeHandler;
import com.alibaba.sdk.android.feedback.xblink.log.Logger;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONObject;

public class ToolBarHandler extends BridgeHandler {

    @Override
    public boolean handle(String method, String data, BridgeCallback callback) {
        // method must be non-null, since contentEquals is called on it.
        if (method.contentEquals("setToolBar")) {
            Logger.debug("WVToolBarManager","FeedbackAPI setToolBar " + data );
            try {
                JSONObject pageInfo = NBSJSONObjectInstrumentation.init(data);
                JSONObject toolBar = pageInfo.getJSONObject("navbar");
                JSONObject style = toolBar.getJSONObject("style");
                // Both colors are parsed before either is applied, so a bad backgroundColor leaves
                // the text color unchanged too; Color.parseColor accepts forms such as "#RRGGBB".
                int color = Color.parseColor(style.getString("color"));
                int backgroundColor = Color.parseColor(style.getString("backgroundColor"));
                NavBarUtils.setTextColor(color);
                NavBarUtils.setBackgroundColor(backgroundColor);
            }catch (Exception e){

            }
            // Reached even when parsing failed, because the empty catch swallows every exception.
            webView.onMessage(406,data);
            return true;
        }
        return false;
    }
}
