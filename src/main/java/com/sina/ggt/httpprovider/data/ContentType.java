package com.sina.ggt.httpprovider.data;

/**
 * What an expert entry opens: a live room, an article or a video.
 */
public enum ContentType {
    UNKNOWN, LIVE, ARTICLE, VIDEO
}
