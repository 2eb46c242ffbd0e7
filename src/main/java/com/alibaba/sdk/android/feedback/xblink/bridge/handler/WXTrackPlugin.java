/*
 * Routes tracking calls from the web bridge to UTWrapper by function name and returns false for
 * names it does not know. The three hit variants parse data as JSON and use its "name" as the
 * event name. Plain and end hits also attach flags taken from a nested "data" object, while begin
 * hits attach none.
 */
package com.alibaba.sdk.android.feedback.xblink.bridge.handler;

import com.alibaba.sdk.android.feedback.util.UTWrapper;
import com.alibaba.sdk.android.feedback.xblink.bridge.BridgeCallback;
import com.alibaba.sdk.android.feedback.xblink.bridge.BridgeHandler;
import com.alibaba.sdk.android.feedback.xblink.util.Logger;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理网页跟踪
 */
public class WXTrackPlugin extends BridgeHandler {


  /**
   * Returns the three feedback flags as "true"/"false" strings; for example, data
   * {"fb_text":true,"fb_audio":false,"fb_img":true} gives fb_text="true", fb_audio="false",
   * fb_img="true". A missing "data" object or key raises JSONException, which yields null.
   */
  private Map buildEventParams(JSONObject jsonObject) {
    Map eventMap = null;
    try {
      if (jsonObject != null && jsonObject.getJSONObject("data") != null) {
        ///构造事件属性参数
        eventMap = new HashMap(3);
        // A value that is not a JSON boolean throws ClassCastException, which this catch does not
        // handle, so it ends in the caller's catch and no event is committed.
        eventMap.put("fb_text",
            String.valueOf(((Boolean) jsonObject.getJSONObject("data").get("fb_text")).booleanValue()));
        eventMap.put("fb_audio",
            String.valueOf(((Boolean) jsonObject.getJSONObject("data").get("fb_audio")).booleanValue()));
        eventMap.put("fb_img",
            String.valueOf(((Boolean) jsonObject.getJSONObject("data").get("fb_img")).booleanValue()));
        return eventMap;
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }

  private void sendHit(BridgeCallback callback, String data) {
    try {
      JSONObject jsonObject = NBSJSONObjectInstrumentation.init(data);
      String name = (String) jsonObject.get("name");
      UTWrapper.commitEventWithType(name, buildEventParams(jsonObject));
      Logger.debug("WXTrack", "sendHit:" + name);
      // complete runs only after the commit succeeds; on any parse or cast failure the exception
      // is caught below and the callback is never completed.
      if (callback != null) {
        callback.complete();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void sendHitBegin(BridgeCallback callback, String data) {
    try {
      JSONObject jsonObject = NBSJSONObjectInstrumentation.init(data);
      String name = (String) jsonObject.get("name");
      // Begin events carry no parameters; the flags are attached only when the event ends.
      UTWrapper.commitEventBegin(name, null);
      Logger.debug("WXTrack", "sendHitBegin:" + name);
      if (callback != null) {
        callback.complete();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void sendHitEnd(BridgeCallback callback, String data) {
    try {
      JSONObject jsonObject = NBSJSONObjectInstrumentation.init(data);
      String name = (String) jsonObject.get("name");
      UTWrapper.commitEventEndWithParam(name, buildEventParams(jsonObject));
      Logger.debug("WXTrack", "sendHitEnd:" + name);
      if (callback != null) {
        callback.complete();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Override
  public boolean handle(String func, String data, BridgeCallback callback) {
    if ("track".equals(func)) {
      // Here data is used as the counter event name without parsing, and the callback is not
      // completed.
      UTWrapper.commitCounterEvent(data, null);
      Logger.info("WXTrack", data);
      return true;
    } else if ("sendHit".equals(func)) {
      sendHit(callback, data);
      return true;
    } else if ("sendHitBegin".equals(func)) {
      sendHitBegin(callback, data);
      return true;
    } else if ("sendHitEnd".equals(func)) {
      sendHitEnd(callback, data);
      return true;
    }
    return false;
  }
}
