/* Stand-in for the Aliyun feedback SDK (not served by the registry): no feedback service here. */
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.content.Context;

import com.alibaba.sdk.android.feedback.util.ErrorCode;

import org.json.JSONObject;

public class FeedbackAPI {
    public static Activity activity;
    public static JSONObject mExtInfo;
    public static ErrorManager mErrorManager = new ErrorManager();

    /** The feedback page lives on the service's server; with no service it does not open. */
    public static void openFeedbackActivity() {
    }

    /** Shows an error of the feedback page; here it only keeps the last one. */
    public static class ErrorManager {
        public String lastMessage;
        public ErrorCode lastCode;

        public void showError(Context context, String message, ErrorCode code) {
            lastMessage = message;
            lastCode = code;
        }
    }
}
