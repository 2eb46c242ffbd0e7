/*
 * Row model for one chat conversation, direct or group, with its latest message and group state.
 */
package com.sina.ggt.httpprovider.data.me.message;

public class ConversationData {
    public String chatType;
    public String to;
    public String direction;
    public String username;
    public String avatar;
    public String nickname;
    public long timestamp;
    public String groupId;
    public String groupName;
    public int isMember;//是否在群聊 1为在群聊， 0为不再群聊
    public int memberCount;//人数
    public String msgId;//消息ID
    public int mute; //是否限制发言 0为不限制，1为限制
    /**
     * The comments give opposite scales: for mute, 1 limits speaking, while for memberMute, 1
     * allows it.
     */
    public int memberMute; //成员发言：1:允许，0:不允许

    /**
     * Holds the conversation's message, read through ChatMessage's getType and getAction.
     */
    public ChatMessage message;
    /**
     * 标识@列表项是否是@我的
     */
    public boolean isAt;

    /**
     * 标识群是否已经解散
     */
    public boolean isExist =true;
}
