package com.sina.ggt.httpprovider.data;

/**
 * Fields bind to JSON keys of the same name.
 */
public class QuestionInfo {
    public String content;//问题文字
    public String createdAt;//问题提问时间
    public int rid;//房间id
    public int uid;//用户id
    public User user;
    public int id;//问题id
}
