/*
 * Overrides the base dispatch and routes each filtered message by its cmd to one of three hooks,
 * each empty until a subclass overrides it.
 */
package com.sina.ggt.mqttprovider.listener;

import com.google.gson.Gson;
import com.sina.ggt.httpprovider.data.NewLiveComment;
import com.sina.ggt.httpprovider.data.NewLiveRoom;
import com.sina.ggt.mqttprovider.live.Event;
import com.sina.ggt.mqttprovider.live.LiveMessageListener;

import org.json.JSONObject;

/**
 * A live room's listener: chat messages go to onMessage, room info to onLiveRoomInfo and the
 * online user count to onlineCountChanged; subclasses override the hooks they need.
 */
public class LiveRoomMessageListener extends LiveMessageListener<NewLiveComment> {

    /**
     * One Gson per listener, reused for every message it parses.
     */
    private final Gson gson = new Gson();

    @Override
    protected void onMessageReceived(String topic, JSONObject data) {
        // The addTopics and addEvents filters still apply here. A cmd left out of the events, such
        // as USER_COUNT, never reaches the branches below.
        if (!shouldProcess(topic, data)) return;
        try {
            String cmd = data.getString("cmd");
            // Chat messages and period dynamics both parse as NewLiveComment. Other commands that
            // pass the filter, such as DELETE, fall through and are ignored.
            if (cmd.equals(Event.MESSAGE) || cmd.equals(Event.ROOM_PERIOD_DYNAMIC)) {
                onMessage(gson.fromJson(data.get("data").toString(), NewLiveComment.class));
            } else if (cmd.equals(Event.ROOMINFO)) {
                onLiveRoomInfo(gson.fromJson(data.get("data").toString(), NewLiveRoom.class));
            } else if (cmd.equals(Event.USER_COUNT)) {
                // Reads data.onlineUserCount directly as an int instead of mapping a class; a
                // missing key throws and ends in the catch.
                onlineCountChanged(data.getJSONObject("data").getInt("onlineUserCount"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(NewLiveComment comment) {
    }

    public void onLiveRoomInfo(NewLiveRoom liveRoom) {
    }

    public void onlineCountChanged(int count) {
    }
}
