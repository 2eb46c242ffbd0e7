/*
 * Renders a Joda DateTime as text with the pattern fixed at construction, through
 * DateTime.toString(pattern).
 */
package com.nortevio.chart.format;

import org.joda.time.DateTime;

public class DateFormatter {
    private String pattern;

    public DateFormatter(String pattern) {
        this.pattern = pattern;
    }

    public String format(DateTime dateTime) {
        return dateTime.toString(pattern);
    }
}
