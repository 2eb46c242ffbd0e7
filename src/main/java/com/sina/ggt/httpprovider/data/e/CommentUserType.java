/*
 * Maps the sender-type codes in comment JSON, such as "chat" or "qa", to enum constants through
 * Gson.
 */
package com.sina.ggt.httpprovider.data.e;

import com.google.gson.annotations.SerializedName;

/**
 * 评论发送者类型
 */
public enum CommentUserType {

    @SerializedName("chat")
    USER, //用户

    @SerializedName("professor")
    TEACHER, //老师（包括助手）

    @SerializedName("message")
    SYSTEM_HINT, //系统提示

    @SerializedName("qa")
    QA //问答
}
