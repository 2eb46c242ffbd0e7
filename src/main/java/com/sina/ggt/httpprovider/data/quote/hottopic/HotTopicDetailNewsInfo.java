package com.sina.ggt.httpprovider.data.quote.hottopic;

/**
 * One news item linked to a hot topic. It is filled from JSON, so the field names must match the
 * response keys.
 */
public class HotTopicDetailNewsInfo {

    /**
     * newsId : 115162-48-0
     * publishTime : 1504237200000
     * newsPulishSite : sina
     * score : 0.9
     * themeId : 42b8b037b0fa4f6e8fbbff1fb3d4cdf4
     * newsTitle : 调味品龙头上市 海天味业开盘大涨80%至104.02元
     */

    public String newsId;
    /**
     * Epoch milliseconds, as in the sample value.
     */
    public long publishTime;
    public String newsPulishSite;
    public float score;
    public String themeId;
    public String newsTitle;
}
