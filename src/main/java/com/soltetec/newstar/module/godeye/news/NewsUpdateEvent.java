/*
 * Bus event announcing fresh news, carrying the first shown item's update time.
 */
package com.soltetec.newstar.module.godeye.news;

public class NewsUpdateEvent {
    public long updateTime;

    public NewsUpdateEvent(long updateTime) {
        this.updateTime = updateTime;
    }
}
