/*
 * Plain holder for one research-report entry: dates, title, target price and rating as strings, a
 * long id, and a list of stocks. Each stock's quote fields are also strings. stocks stays null
 * unless assigned.
 */
package com.sina.ggt.httpprovider.data.quote;

import java.util.List;

public class ResearchReportListInfo {

    public String publishDate;
    public String title;
    public String tarPrice;
    public String orgName;
    public String ratingId;
    public long id;
    public List<Stocks> stocks;

    public static class Stocks {

        public String trading_day;
        public String exchange;
        public String updown;
        public String name;
        public String symbol;
        public String open;
        public String market;
    }
}
