/*
 * Holds one message exchanged with the page's JavaScript as five optional string fields, and
 * converts it to and from a flat JSON object keyed by the field names. A message can carry a
 * handler name and data for a call, or a responseId and responseData for a reply, with callbackId
 * linking a call to its later reply. Both conversions log a JSONException instead of throwing it.
 */
package com.nortevio.jsbridge;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeMessage {
    /**
     * to JavaScript call methodName
     */
    private String handlerName;
    private String responseData;
    private String callbackId;
    private String responseId;
    private String data;


    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }


    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }


    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Null fields are left out of the object, because JSONObject.put with a null value removes the
     * key. A JSONException makes this method return null instead of a JSON string.
     */
    public String toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("callbackId", getCallbackId());
            jo.put("data", getData());
            jo.put("handlerName", getHandlerName());
            jo.put("responseData", getResponseData());
            jo.put("responseId", getResponseId());
            return NBSJSONObjectInstrumentation.toString(jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A missing key leaves its field null, and getString turns a non-string value into text, so
     * {"data":5} gives data "5". If the input cannot be parsed, the message comes back with every
     * field null. If one key fails partway, the fields read before it stay set.
     */
    public static BridgeMessage fromJson(String json) {
        BridgeMessage bridgeMessage = new BridgeMessage();
        JSONObject jo = null;
        try {
            jo = NBSJSONObjectInstrumentation.init(json);
            bridgeMessage.setHandlerName(jo.has("handlerName") ? jo.getString("handlerName") : null);
            bridgeMessage.setCallbackId(jo.has("callbackId") ? jo.getString("callbackId") : null);
            bridgeMessage.setResponseData(jo.has("responseData") ? jo.getString("responseData") : null);
            bridgeMessage.setResponseId(jo.has("responseId") ? jo.getString("responseId") : null);
            bridgeMessage.setData(jo.has("data") ? jo.getString("data") : null);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return bridgeMessage;
    }


}
