/*
 * Maps the Chinese approval label of a user message to an enum constant.
 */
package com.sina.ggt.httpprovider.data.e;

import com.google.gson.annotations.SerializedName;

public enum UserMessageStatus {

    @SerializedName("未审批")
    NIEZATWIERDZONY,
    @SerializedName("允许")
    ALLOW,
    @SerializedName("禁止")
    FORBID
}
