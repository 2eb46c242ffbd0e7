/*
 * Public-field record of one history message; its content is the ChatMessage held in payload.
 */
package com.sina.ggt.httpprovider.data.me.message;

/**
 * One message of a chat's history, as the message list returns it.
 */
public class MessageData {
    public String msgId;
    public String chatType;
    public String direction;
    public String to;
    public long timestamp;
    public ChatMessage payload;
}
