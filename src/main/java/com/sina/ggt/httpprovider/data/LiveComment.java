/*
 * User comment in a live room. The nested Content holds the typed body, and the buildText and
 * buildImage factories create a Content with TEXT or IMAGE type. getTag joins time, id and body
 * text into one string that identifies the comment.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;
import com.sina.ggt.httpprovider.data.e.CommentType;
import com.sina.ggt.httpprovider.data.e.CommentUserType;

/**
 * @ClassName LiveComment
 * @Description 用户评论内容
 */
public class LiveComment {

    public int rid;//直播间id
    public long audioDuration; //语音时长
    public int id;
    public boolean isLast;
    public int index;
    public int sourceId;//圈子评论时的评论ID
    public Content content; // 评论内容
    public String series = "";
    public Professor professor;
    public String userName;
    public String userAvatar;

    /**
     * 优先读取checkedAt字段，备选createdAt
     */
    @SerializedName(value = "checkedAt", alternate = {"createdAt"})
    public String time; //时间

    public String userId;

    public CommentUserType type;//评论来源


    /**
     * Content carries its own type, ids and series, separate from those of the outer comment.
     */
    public static class Content {
        public CommentType type;
        public String content;
        public int eid;
        public int id;
        public String series = "";
    }


    /**
     * Only content and type are set; eid and id stay 0 and series stays empty.
     */
    public static Content buildText(String content) {
        Content content1 = new Content();
        content1.content = content;
        content1.type = CommentType.TEXT;
        return content1;
    }

    public static Content buildImage(String content) {
        Content content1 = new Content();
        content1.content = content;
        content1.type = CommentType.IMAGE;
        return content1;
    }

    /**
     * 获取评论唯一标志
     */
    public String getTag() {
        // Joins time, id and body text with underscores. For example, time 10:00, id 5 and text hi
        // give 10:00_5_hi. A null time prints as null, and a null content object throws
        // NullPointerException.
        return time + "_" + id + "_" + content.content;
    }
}
