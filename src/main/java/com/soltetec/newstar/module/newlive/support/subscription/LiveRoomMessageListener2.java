/*
 * Turns incoming live-room push messages into typed callbacks that subclasses override. Once the
 * inherited shouldProcess check accepts a message, onMessageReceived reads its "cmd" string and
 * picks a branch. Comment, room-info and script payloads are parsed from the "data" field with
 * Gson into the matching data class, while the user count is read straight from the JSON. The hook
 * methods are empty by default, so a subclass overrides only the events it cares about.
 */
package com.soltetec.newstar.module.newlive.support.subscription;

import com.nortevio.logutil.LogUtil;
import com.google.gson.Gson;
import com.sina.ggt.httpprovider.data.NewLiveComment;
import com.sina.ggt.httpprovider.data.NewLiveRoom;
import com.sina.ggt.httpprovider.data.live.QuestionListItemInfo;
import com.sina.ggt.mqttprovider.live.Event;
import com.sina.ggt.mqttprovider.live.LiveMessageListener;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveRoomMessageListener2 extends LiveMessageListener {

    private Gson gson = new Gson();

    @Override

    protected void onMessageReceived(String topic, JSONObject data) {
        // Messages that the inherited shouldProcess check rejects are dropped without any
        // callback.
        if (shouldProcess(topic, data)) {
            try {
                //主题
                String cmd = data.getString("cmd");
                //如果主题是评论消息
                if (cmd.equals(Event.MESSAGE) || cmd.equals(Event.ROOM_PERIOD_DYNAMIC)) {
                    Gson gson = new Gson();
                    // A period-dynamic message is parsed the same way as an ordinary message, so
                    // both reach onCommentReceived as a NewLiveComment.
                    onCommentReceived(gson.fromJson(data.get("data").toString(), NewLiveComment.class));   //data里面的数据(NewLiveComment：类)
                //如果主题是删除或屏蔽
                } else if (cmd.equals(Event.DELETE) || cmd.equals(Event.DELINTERACT)) {  //删除或屏蔽
                    // Only the delete branch catches every Exception. A Gson parse failure here is
                    // logged and skipped, but in the other branches a Gson runtime exception is
                    // not a JSONException and goes past the outer catch.
                    try {
                        Gson gson = new Gson();
                        onCommentDeleted(gson.fromJson(data.get("data").toString(), NewLiveComment.class));   //data里面的数据(NewLiveComment：类)
                    } catch (Exception e) {
                        LogUtil.e("LiveRoomMessageListener", "delete error" + e.getLocalizedMessage());
                    }
                 //直播间信息
                } else if (cmd.equals(Event.ROOMINFO)) {
                    Gson gson = new Gson();
                    //data数据里的内容
                    onRoomInfoReceived(gson.fromJson(data.get("data").toString(), NewLiveRoom.class));  //直播间信息
                //讲稿
                } else if (cmd.equals(Event.SCRIPT)) {
                    Gson gson = new Gson();
                    onScriptReceived(gson.fromJson(data.get("data").toString(), QuestionListItemInfo.class));  //讲稿信息
                } else if (cmd.equals(Event.USER_COUNT)) {
                    // A missing "data" object or "onlineUserCount" key throws JSONException, which
                    // the catch below prints, so the count callback is not called.
                    onUserCountReceived(data.getJSONObject("data").getInt("onlineUserCount"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Declared final and left empty, so subclasses cannot take over raw delivery and must use the
     * typed hooks below.
     */
    @Override
    public final void onMessage(Object object) {

    }


    protected void onUserCountReceived(int count) {
    }

    protected void onCommentReceived(NewLiveComment newLiveComment) {  //评论展示
    }

    protected void onRoomInfoReceived(NewLiveRoom newLiveRoom) {
    }

    protected void onScriptReceived(QuestionListItemInfo questionListItemInfo) {
    }

    protected void onCommentDeleted(NewLiveComment newLiveComment) {  //评论删除
    }
}
