/*
 * Handles the "presentError" bridge call by reading an error message and a numeric code from the
 * JSON payload and passing them to the feedback error manager for display, claiming the call by
 * returning true.
 */
package com.alibaba.sdk.android.feedback.xblink.bridge.handler;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.util.ErrorCode;
import com.alibaba.sdk.android.feedback.xblink.bridge.BridgeCallback;
import com.alibaba.sdk.android.feedback.xblink.bridge.BridgeHandler;
import com.alibaba.sdk.android.feedback.xblink.log.Logger;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONObject;

public class ErrorPresentHandler extends BridgeHandler {

    @Override
    public boolean handle(String method, String data, BridgeCallback callback) {

        if ("presentError".equals(method)) {
            Logger.debug("WXErrorPage","FeedbackAPI presentError" + data );
            String errorMsg = "";
            int errorCode = 0;
            try {
                JSONObject realData = NBSJSONObjectInstrumentation.init(data);
                errorMsg = realData.getString("errorMsg");
                errorCode = realData.getInt("errorCode");
            }catch (Exception e){
                // Any parse failure, including a missing errorCode, falls back to the unknown
                // code; errorMsg keeps whatever was read before the failure, so {"errorMsg":"x"}
                // shows "x" with the unknown code.
                errorCode = ErrorCode.UNKNOWN_ERROR.getCode();
            }

            FeedbackAPI.mErrorManager.showError(webView.context, errorMsg, ErrorCode.getErrorCode(errorCode));
            return true;
        }
        return false;
    }



}
