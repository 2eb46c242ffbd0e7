/*
 * Turns the JSON string a web page sends with an action into an ActionInfo. The action code
 * becomes an ActionType, and a few known string fields are lifted out of the nested "data" object.
 * That object is also kept whole for handlers that need other keys.
 */
package com.soltetec.newstar.module.webview;

import com.nortevio.logutil.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionInfo {
    public ActionType type = ActionType.None;
    public JSONObject data;
    public String url;
    public String mail;
    public String roomNo;
    public String periodNo;

    /**
     * Never returns null. On any JSONException the error is logged and the object keeps whatever
     * was set before the failure, so a missing "actionType" leaves type as None and every field
     * null.
     */
    public static ActionInfo parse(String json) {
        ActionInfo actionInfo = new ActionInfo();
        try {
            JSONObject root = NBSJSONObjectInstrumentation.init(json);
            actionInfo.type = ActionType.fromCode(root.getInt("actionType"));
            if (root.has("data")) {
                JSONObject data = root.getJSONObject("data");
                actionInfo.data = data;
                if (data == null) return actionInfo;

                if (data.has("url")) {
                    actionInfo.url = data.getString("url");
                }

                if (data.has("mail")) {
                    actionInfo.mail = data.getString("mail");
                }

                if (data.has("roomNo")) {
                    actionInfo.roomNo = data.getString("roomNo");
                }

                if (data.has("periodNo")) {
                    actionInfo.periodNo = data.getString("periodNo");
                }
            }
        } catch (JSONException e) {
            LogUtil.e("webview ActionInfo", e.getMessage());
        }
        return actionInfo;
    }
}
