/*
 * Carries a like state together with the ids of the news item it applies to.
 */
package com.sina.ggt.httpprovider.data.js;

public class SupportInfo {
    /**
     * 新的id，站内Id
     */
    public String newsId;

    /**
     * 是否点赞
     */
    public boolean isSupport;

    /**
     * 圈子站内资讯id
     */
    public String circleNewsId;
}
