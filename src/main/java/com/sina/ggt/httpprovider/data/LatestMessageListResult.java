/*
 * Response with a raw int code, a message, and the latest message lists for each room.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class LatestMessageListResult {
    public int code ;
    public List<LatestMessage> messageList;
    public String message;
}
