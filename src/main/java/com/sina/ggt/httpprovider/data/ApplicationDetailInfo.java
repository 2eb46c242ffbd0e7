/*
 * Single content item: contentType selects how it is shown, with newsId, avatar and authorId
 * alongside.
 */
package com.sina.ggt.httpprovider.data;

public class ApplicationDetailInfo {
    //内容类型:1=>图片,2=>文本,3=>独家截图,4=>表格
    public int contentType;

    //新闻Id
    public String newsId;

    //头像
    public String avatar;

    //服务号id
    public String authorId;
}
