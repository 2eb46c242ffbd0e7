/*
 * Formats Joda DateTime values with one pattern fixed at construction, such as "HH:mm" giving
 * "09:30".
 */
package com.nortevio.stock.chart.formatter;

import org.joda.time.DateTime;

public class TimeFormatter {

    private String pattern;

    public TimeFormatter(String pattern) {
        this.pattern = pattern;
    }

    public String formatDate(DateTime dt) {
        return dt.toString(pattern);
    }

}
