/*
 * Gson response model for push message lists. SerializedName lets the list arrive under either the
 * "data" or the "datas" key; Gson writes it back under "data". Each bean may carry an ext block of
 * column, page and template values, plus a label list.
 */
package com.sina.ggt.httpprovider.data.me.message;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PushMessageResult {
    public String currentTime;
    public String msg;
    public int code;
    /**
     * A string here, unlike the int total in the unread result model, so any count must be parsed
     * by the caller.
     */
    public String total;
    /**
     * appCode : 000002
     * createUser : test
     * messageId : 20197857485854374f6941585525304552443731
     * messageUrl : /uc/template
     * messageContent : 内容
     * messageTitle : 标题
     * msgType : 2
     * readStatus : Y
     * id : 99
     * createTime : 1592731345353
     */

    @SerializedName(value = "data", alternate = "datas")
    public List<PushMessageBean> data;

    /**
     * Most ids and types are strings, while dataType is an int and createTime a long millisecond
     * stamp, as in the sample.
     */
    public static class PushMessageBean {
        public String appCode;
        public String createUser;
        public String messageId;
        public String messageUrl;
        public String username;
        public String messageContent;
        public String messageTitle;
        public String msgType;
        public String readStatus;
        public String id;
        public long createTime;

        public int dataType;

        /**
         * columnCode : investorEducation
         * page : 1
         * id : 20200722119
         * template_id : 1
         */

        public Ext ext;

        /**
         * Every value except label is a string, page and template_id included, as the sample
         * shows.
         */
        public static class Ext {
            public String columnCode;
            public String page;
            public String id;
            public String url;
            public String template_id;
            public ArrayList<String> label;
        }
    }

    /**
     * Success means a code of exactly 1, as in the unread result model.
     */
    public boolean isSuccess(){
        return this.code==1?true:false;
    }

}
