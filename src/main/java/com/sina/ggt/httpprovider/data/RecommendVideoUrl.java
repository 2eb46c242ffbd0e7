/*
 * Holds a single video URL, set through the constructor.
 */
package com.sina.ggt.httpprovider.data;

/**
 * 【视频url】
 */

public class RecommendVideoUrl {
    //视频url地址
    public String url;

    public RecommendVideoUrl(String url) {
        this.url = url;
    }
}
