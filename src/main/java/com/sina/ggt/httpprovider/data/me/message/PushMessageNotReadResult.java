/*
 * Gson response model for unread push messages, with a total count and a list of message beans.
 * The field is named data through SerializedName.
 */
package com.sina.ggt.httpprovider.data.me.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushMessageNotReadResult {
    public String currentTime;
    public String msg;
    public int code;
    public int total;
    /**
     * messageId : f0205a0ff7b949c38b845d9be68bb3f5
     * msgType : 2
     * dataType : 3
     * messageTitle : 标题
     * messageContent : 内容
     * datas : 自定义
     * readStatus : N
     * createTime : 1592731345353
     */

    @SerializedName("data")
    public List<PushMessageBean> data;

    /**
     * Type fields are longs here, and readStatus is a string flag; the sample shows "N".
     */
    public static class PushMessageBean {
        public String messageId;
        public String username;
        public long msgType;
        public long dataType;
        public String messageTitle;
        public String messageContent;
        public String datas;
        public String readStatus;
        public long createTime;
    }

    /**
     * Only a code of exactly 1 counts as success; 0 and every other value count as failure.
     */
    public boolean isSuccess(){
        return this.code==1?true:false;
    }
}
