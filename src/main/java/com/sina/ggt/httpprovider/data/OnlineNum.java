/*
 * Online-count update for room rid. It uses the same onlineNum-to-base and online-to-real mapping
 * as LiveRoom.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

/**
 * 在线人数
 */
public class OnlineNum {

    @SerializedName("onlineNum")
    public int onlineNumBase;

    @SerializedName("online")
    public int onlineNumReality;

    /**
     * 直播id
     */
    public int rid;
}
