/*
 * Maps the Chinese category labels in comment JSON to enum constants. Gson reads and writes each
 * constant through its SerializedName label, and a label not listed here reads back as null.
 */
package com.sina.ggt.httpprovider.data.e;

import com.google.gson.annotations.SerializedName;

/**
 * 评论类型，评论区（汇评）以及课程评论
 */
public enum CommentType {
    @SerializedName("图片")
    IMAGE,

    @SerializedName("文字")
    TEXT,

    @SerializedName("语音")
    VOICE,

    @SerializedName("视频")
    VIDEO,

    @SerializedName("节目")
    PROGRAM, //一条评论可能包含两个类别（文字&节目评论）

    @SerializedName("直播")
    LIVE, //直播：课程评论、汇评评论

    @SerializedName("产品")
    PRODUCT, //产品评论

    @SerializedName("问答")
    QUESTION_AND_ANSWER //问答评论
}
