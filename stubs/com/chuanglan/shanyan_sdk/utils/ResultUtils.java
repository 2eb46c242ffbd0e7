/* Stand-in for the parts of the Chuanglan Shanyan one-key login SDK that the tree lacks (not served by the registry): a device without operator service. */
package com.chuanglan.shanyan_sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

/** Result strings handed to the app: JSON with code, message and inner detail. */
public class ResultUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static String buildResult(int code, String message, String inner) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("message", message);
            result.put("innerDesc", inner);
        } catch (JSONException ignored) {
        }
        return result.toString();
    }

    public static String formatResult(int code, String message, String inner) {
        return buildResult(code, message, inner);
    }

    public static String buildErrorResult(int code, String message, String inner) {
        return buildResult(code, message, inner);
    }
}
