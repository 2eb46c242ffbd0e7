/*
 * Collects the reply to a bridge call as a JSON object plus a status, then renders it as a string
 * that can sit inside a quoted script literal. Callers add entries with putString or putJson, may
 * call markSuccess or setReturnValue, and call toEscapedString last, because that is where the
 * status is written into "ret".
 */
package com.alibaba.sdk.android.feedback.xblink.bridge;

import com.alibaba.sdk.android.feedback.xblink.log.Logger;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class HybridResult {
    private static final String logTag = "m";
    /**
     * 0 means failed, 1 means success, and -1 means a custom "ret" that toEscapedString leaves
     * untouched.
     */
    private int status = 0;



    /**  Result parameters, including the "ret" entry derived from the status*/
    private JSONObject data = new JSONObject();

    /**  Set up to HY_SUCCESS*/
    public void markSuccess() {
        status = 1;
    }


    /**  Sets a custom return value that is kept as it is */
    public void setReturnValue(String value) {
        try {
            data.put("ret", value);
            status = -1;
        }catch (JSONException e){
            Logger.error(logTag, e+"");
        }
    }

    /**  Put into one string*/
    public void putString(String key, String value) {
        if (key == null || value == null) {
            return;
        }

        try {
            data.put(key, value);
        }catch (JSONException e){
            Logger.error(logTag, e+"");
        }
    }

    /**  Put an entry into parameters*/
    public void putJson(String key, JSONObject value) {
        if (key == null || value == null) {
            return;
        }
        try {
            data.put(key, value);
        }catch (JSONException e){
            Logger.error(logTag, e+"");
        }
    }

    /**  Converts hybrid status to a string
     *@return String */
    public String toEscapedString() {
        try{
            // A status of 1 overwrites any value set by setReturnValue, so calling markSuccess
            // after setReturnValue makes "ret" read HY_SUCCESS.
            if (status == 1) {
                data.put("ret","HY_SUCCESS");
            } else if (status == 0) {
                data.put("ret","HY_FAILED");
            }
        }catch (JSONException e){
            Logger.error(logTag, e+"");
        }
        String resJson = data instanceof JSONObject?NBSJSONObjectInstrumentation.toString(data):data.toString();
        // Backslashes are escaped first so the ones added for quotes and control characters are
        // not doubled again; single quotes are dropped, so {"a":"it's"} ends up as
        // {\"a\":\"its\"}.
        return resJson.replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n").replace("\t", "\\t").replace("'", "");
    }
}
