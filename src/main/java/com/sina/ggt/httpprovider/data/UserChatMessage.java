/*
 * Holds one chat message: three int ids, text content and a UserMessageStatus value.
 */
package com.sina.ggt.httpprovider.data;

import com.sina.ggt.httpprovider.data.e.UserMessageStatus;

public class UserChatMessage {
    public int id;
    public int uid;
    public int rid;
    public String content;
    public UserMessageStatus status;
}
