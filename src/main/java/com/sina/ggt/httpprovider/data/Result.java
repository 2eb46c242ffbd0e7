/*
 * Generic response envelope. The payload may arrive in data or in result, and messages in msg or
 * in message. Each check helper compares code against one fixed value.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

public class Result<T> {

    public int code;

    public String msg;

    public String message;

    public long total;

    public int totalCount;

    @SerializedName("timestamp")
    public long timestamp;

    public T data;

    public T result;


    /**
     * Code 0 counts as success here, while isNewSuccess treats 1 as success.
     */
    public boolean isSuccess() {
        return 0 == code;
    }

    public boolean isNewSuccess(){
        return 1 == code;
    }

    /**
     * 【资讯】评论接口 频率限制
     */
    public boolean isCommentLimit() {
        return -3032 == code;
    }
}
