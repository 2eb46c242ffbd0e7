/*
 * Answers the "getInfo" bridge call with a JSON object built from the info map for the handler's
 * context, plus the feedback extension info when it is set, wrapped under "data" in a
 * HybridResult.
 */
package com.alibaba.sdk.android.feedback.xblink.bridge.handler;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.util.MapUtils;
import com.alibaba.sdk.android.feedback.xblink.bridge.BridgeCallback;
import com.alibaba.sdk.android.feedback.xblink.bridge.BridgeHandler;
import com.alibaba.sdk.android.feedback.xblink.bridge.HybridResult;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInfoHandler extends BridgeHandler {
    /**
     * Synchronized so concurrent getInfo calls build their replies one at a time; the data
     * argument is not read.
     */
    public synchronized void respondWithInfo( BridgeCallback callback,String data){
        HybridResult result = new HybridResult();
        Map<String,String> map = MapUtils.getInfoMap(context);
        JSONObject datajson = new JSONObject();

        for (Map.Entry<String, String> entry : map.entrySet()) {
            try {
                // A failed put only skips that entry; the rest of the map is still copied.
                datajson.put(entry.getKey(),entry.getValue());
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        if(FeedbackAPI.mExtInfo != null){
            try {
                JSONObject extInfo = FeedbackAPI.mExtInfo;
                // Stored as a JSON string rather than a nested object, so the receiver has to
                // parse this value again.
                datajson.put("feedback_message_attri",extInfo instanceof JSONObject? NBSJSONObjectInstrumentation.toString(extInfo):extInfo.toString());
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        result.putJson("data", datajson);
        // With no callback the reply is built and then discarded.
        if (callback != null) {
            callback.sendResult(result);
        }
    }

    @Override
    public boolean handle(String action, String data, BridgeCallback callback) {

        if ("getInfo".equals(action)) {
            respondWithInfo(callback,data);
            return true;
        }
        return false;
    }



}
