/* Stand-in for the parts of the Chuanglan Shanyan one-key login SDK that the tree lacks (not served by the registry): a device without operator service. */
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

import com.chuanglan.shanyan_sdk.report.StatusReporter;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the operators' answers. */
public class ResponseParser {
    public static String getResultDesc(JSONObject result) {
        return result == null ? "" : result.optString("desc");
    }

    public static String parseJsonDescription(JSONObject result) {
        return getResultDesc(result);
    }

    public static String parseJsonMessage(JSONObject result) {
        return result == null ? "" : result.optString("resultCode");
    }

    public static String parseMessage(String response) {
        if (response == null) {
            return "";
        }
        try {
            return new JSONObject(response).optString("msg");
        } catch (JSONException e) {
            return response;
        }
    }

    /** Opens the one-key login page for an operator; it cannot open here, so the flow ends. */
    public static void openAuthActivity(Context context, String operator, String accessCode, String number,
                                        String gwAuth, String appId, String appKey, boolean finish,
                                        long loginUptime, long startUptime, long startTime) {
        StatusReporter.getInstance().startProcess(3, operator, startUptime, startTime);
    }
}
