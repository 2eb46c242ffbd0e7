/*
 * Minute series for one security: volume and amount totals plus Data points timed by an
 * hour:minute string.
 */
package com.nortevio.ngt.quotation.data;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * <p>分钟数据</p>
 */
public class MinLine {
    public String market;
    public String code;
    public double totalVolume;
    public double totalAmount;
    /**
     * Starts as an empty list rather than null.
     */
    public List<Data> datas = new ArrayList<>();
    public static class Data {
        public String time;
        public double price;
        public double avgPrice;
        public double volume;
        public DateTime getDateTime() {
            // Only hour and minute are parsed, so the date part carries no meaning. Malformed text
            // throws IllegalArgumentException.
            return DateTimeFormat.forPattern("HH:mm").parseDateTime(time);
        }
    }
    public String getMarketCode() {
        return market + code;
    }
}
