/*
 * Read-only news record of a HK/US stock. Its fields are private and each has only a getter, so
 * the values cannot be changed through this class once they are filled.
 */
package com.sina.ggt.httpprovider.data.quote;

/**
 * A news item, report or event of a HK/US stock; type 1 is dated by its ctime text, the others by
 * the event date (milliseconds).
 */
public class HkUsQuoteNews {
    private String news_id;
    private String title;
    private String media;
    private String url;
    private String ctime_str;
    private int type;
    private String eventId;
    private String eventName;
    /**
     * eventDate is a long in milliseconds that the caller formats, while ctime_str already arrives
     * as text.
     */
    private long eventDate;

    public String getNews_id() {
        return news_id;
    }

    public String getTitle() {
        return title;
    }

    public String getMedia() {
        return media;
    }

    public String getUrl() {
        return url;
    }

    public String getCtime_str() {
        return ctime_str;
    }

    public int getType() {
        return type;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public long getEventDate() {
        return eventDate;
    }
}
