/*
 * Comment list response whose code is checked by two helpers. isSuccess is true only when code is
 * 0, and isNewSuccess only when code is 1.
 */
package com.sina.ggt.httpprovider.data.live;

import com.google.gson.annotations.SerializedName;
import com.sina.ggt.httpprovider.data.NewLiveComment;

import java.util.List;

public class NewCommentResult {

    public int code;

    public List<NewLiveComment> list;

    public String msg;

    public String message;

    @SerializedName("timestamp")
    public long timestamp;

    /**
     * 判断是否成功获取数据
     */
    public boolean isSuccess() {
        // Any code other than 0 or 1 makes both helpers return false.
        return code == 0;
    }

    /**
     * 判断是否是语音的新消息
     */
    public boolean isNewSuccess() {
        return code == 1;
    }

}
