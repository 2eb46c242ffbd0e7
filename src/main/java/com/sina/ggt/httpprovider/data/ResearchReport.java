/*
 * Research-report record whose createdAt text is turned into a Joda DateTime on demand.
 */
package com.sina.ggt.httpprovider.data;

import android.text.TextUtils;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

public class ResearchReport {

    public int id;
    public String title;
    public String content;
    public String description;
    public String cover;
    public String author;
    public String createdAt;

    /**
     * A null or empty createdAt yields the current time. Any other value is parsed with Joda's
     * full ISO format, yyyy-MM-dd'T'HH:mm:ss.SSS plus a zone offset, and text of another shape
     * throws IllegalArgumentException.
     */
    public DateTime getDateTime() {
        if (TextUtils.isEmpty(createdAt)) {
            return DateTime.now();
        }
        return ISODateTimeFormat.dateTime().parseDateTime(createdAt);
    }
}
