package com.sina.ggt.httpprovider.data.e;

import com.google.gson.annotations.SerializedName;

/**
 * 老师类型
 */
public enum  ProfessorType {

    /**
     * 老师
     */
    @SerializedName("老师")
    PROFESSOR,
    /**
     * 助手
     */
    @SerializedName("助手")
    ASSISTANT
}
