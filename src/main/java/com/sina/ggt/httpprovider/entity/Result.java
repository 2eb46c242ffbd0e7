/*
 * Generic response envelope for Gson parsing: the payload may arrive under data or under result,
 * and success is judged by code, 0 under isSuccess and 1 under isNewSuccess.
 */
package com.sina.ggt.httpprovider.entity;

import com.google.gson.annotations.SerializedName;

public class Result<T> {

    @SerializedName("timestamp")
    public long timestamp;
    public String msg;
    public String message;

    public int code;
    public T data;
    public T result;

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isNewSuccess() {
        return code == 1;
    }

    /**
     * Prefers data over result and gives null when neither field was present in the JSON.
     */
    public T getResultData() {
        if (data != null) {
            return data;
        } else if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    public long total;

    public boolean showItem;
    public boolean clickMore;
}
