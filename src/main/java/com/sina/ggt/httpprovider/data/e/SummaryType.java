/*
 * Maps the summary kind, "图片" or "文字" in JSON, to IMAGE or TEXT.
 */
package com.sina.ggt.httpprovider.data.e;

import com.google.gson.annotations.SerializedName;

public enum SummaryType {
    @SerializedName("图片")
    IMAGE,

    @SerializedName("文字")
    TEXT
}
