package com.sina.ggt.httpprovider.data.e;

import com.google.gson.annotations.SerializedName;

/**
 * 课程类型
 */
public enum LiveType {

    /**
     * 直播课程
     */
    @SerializedName("直播")
    LIVE,

    /**
     * 录播课程
     */
    @SerializedName("录播")
    RECORDED,

    /**
     * 节目
     */
    PROGRAMME,

    /**
     * 课程
     */
    COURSE
}
