/*
 * Maps the pin flag, sent as the string "1" or "0", to an enum constant.
 */
package com.sina.ggt.httpprovider.data.e;

import com.google.gson.annotations.SerializedName;

/**
 * 是否置顶
 */
public enum HighLight {

    @SerializedName("1")
    HIGH_LIGHT,

    @SerializedName("0")
    NORMAL
}
