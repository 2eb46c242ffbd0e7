package com.sina.ggt.httpprovider.data.e;

import com.google.gson.annotations.SerializedName;

/**
 * 课程上下架
 */
public enum CourseState {

    /**
     * 上架
     */
    @SerializedName("上架")
    PUTAWAY,

    /**
     * 下架
     */
    @SerializedName("下架")
    SOLDOUT
}
