/*
 * Lists live-room kinds, each carrying one Chinese label that is used both by Gson and by getType.
 */
package com.sina.ggt.httpprovider.data.e;

import com.google.gson.annotations.SerializedName;

/**
 * 直播间类型。
 */
public enum LiveRoomType {

    /**
     * 文字直播间
     */
    @SerializedName("文字")
    TEXT("文字"),

    /**
     * 视频直播间
     */
    @SerializedName("视频")
    VIDEO("视频"),

    /**
     * 策略会直播间
     */
    @SerializedName("策略会")
    TACTICS("策略会")
    ;

    private String type;
    LiveRoomType(String type) {
        this.type = type;
    }

    /**
     * Returns the label passed to the constructor, for example "视频" for VIDEO.
     */
    public String getType() {
        return type;
    }
}
