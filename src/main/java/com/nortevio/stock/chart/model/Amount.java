/*
 * Holds a date string and an amount. getDate parses the string with the yyyy-MM-dd pattern into a
 * Joda DateTime on every call.
 */
package com.nortevio.stock.chart.model;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Amount {
    public String date;
    public double amount;

    public DateTime getDate() {
        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd");
        return dtf.parseDateTime(date);
    }
}
