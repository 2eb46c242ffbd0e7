/*
 * News card with a title, a link url, publish-time text and a cover image url, all stored as
 * Strings.
 */
package com.sina.ggt.httpprovider.data;

public class NewsStock {

    /**
     * 标题
     */
    public String title;
    /**
     * 资讯的链接，如果有，就需要点击整个资讯卡片后跳转到新的网页资讯链接
     * - 用户点击后，_会跳转_到链接指向的页面，网页的话继续展示卡片内的导读+封面图片，跳转APP类的就不用再打开了
     */
    public String url;
    /**
     * 发布时间（显示多久前发布）
     */
    public String time;
    /**
     * 封面图认URL
     */
    public String imageCover;


}
