/*
 * Fixed set of content kinds for expert entries, each holding its label in value.
 */
package com.sina.ggt.httpprovider.data;

/**
 * What an expert entry opens: a live room, an article or a video.
 */
public enum ContentType {
    UNKNOWN(""), LIVE("直播"), ARTICLE("文章"), VIDEO("视频");

    /** The type's label, as a home card shows it. */
    public final String value;

    /**
     * The label is set once per constant and is public final, so it cannot change.
     */
    ContentType(String value) {
        this.value = value;
    }
}
