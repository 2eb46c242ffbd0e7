/*
 * Live status read by Gson: JSON "room" fills roomId, "type" fills the subscribed room kind,
 * "status" fills the broadcast state, and isLive is a plain flag.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;
import com.sina.ggt.httpprovider.data.e.LiveRoomType;
import com.sina.ggt.httpprovider.data.e.LiveType;

/**
 * 直播状态
 */
public class LiveStatus {

    /**
     * 是否在直播/了解策略中
     */
    public boolean isLive;

    @SerializedName("room")
    public String roomId;
    /**
     * 用户订阅的类型
     */
    @SerializedName("type")
    public LiveRoomType roomType;

    /**
     * 直播状态
     */
    @SerializedName("status")
    public LiveType type;
}
