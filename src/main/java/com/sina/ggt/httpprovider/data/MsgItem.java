/*
 * Message-center item with read status and type. Ext holds an optional url and id.
 */
package com.sina.ggt.httpprovider.data;

public class MsgItem {

    public String id;
    public String messageTitle;
    public String messageId;
    public long createTime;
    public String messageContent;
    public String username;
    public int readStatus;
    public String msgType;//1：智投信息推送消息，2：用户的ipo中签信息，3:  智投个人用户消息中心推送
    public int dataType;
    public Ext ext;



    /**
     * These String constants are compared against msgType. For example, "2" marks an IPO message.
     */
    public static String TYPE_NOTIFI = "1";
    public static String TYPE_IPO = "2";


    public static class Ext {

        public String url;
        public String id;
    }
}
