/*
 * News item model with summary fields, counters, and nested attribute and author objects that may
 * be absent.
 */
package com.sina.ggt.httpprovider.data.news;

public class PublisherNews {
    //标题
    public String title;
    //资讯id
    public String newsId;
    //栏目Code列表
    public String columnCodes;
    //摘要
    public String introduction;
    //展讯时间
    public long showTime;
    //文章点击量
    public long hitCount;

    /**
     * Holds the link and image URLs, with listImageUrl for the 1:1 list image.
     */
    public Attribute attribute;

	/**
	 * Name, logo and introduction of the publishing author.
	 */
	public Author author;

    public static class Attribute {
        public String dataType;
        public String imageUrl;
        public String url;
        //1:1图片
        public String listImageUrl;
    }

    public static class Author {
        public String logo;
        public String name;
        public String introduction;
    }
}
