/*
 * Answer record that pairs a Content with the Professor who wrote it and a creation time kept as a
 * raw string.
 */
package com.sina.ggt.httpprovider.data;

import com.sina.ggt.httpprovider.data.e.CommentType;

public class AnswerInfo {
    public static class Content {
        //文本类型:PRO_COMMENT(评论)|PRO_EVALUATE(评价)|PRO_OPINION(反馈)|PRO_NOTICE(留言)
        public CommentType type;
        //文本
        public String content;
        //系列号
        public String series;
    }

    //内容
    public Content content;
    //用户信息
    public Professor professor;
    //时间
   public String createdAt;
}
