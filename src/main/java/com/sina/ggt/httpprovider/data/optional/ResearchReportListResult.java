/*
 * One research report row with its linked stocks, plus an isRead flag.
 */
package com.sina.ggt.httpprovider.data.optional;

import java.util.List;

public class ResearchReportListResult {
    public long id;
    public String publishDate;
    public String title;
    public String orgName;
    public boolean isRead;
    public List<Stocks> stocks;

    /**
     * Every quote field is a string, updown and open included, so callers must parse them before
     * doing any arithmetic.
     */
    public static class Stocks {
        public String symbol;
        public String name;
        public String market;
        public String exchange;
        public String updown;
        public String trading_day;
        public String open;
    }

}
