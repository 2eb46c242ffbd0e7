package com.sina.ggt.httpprovider.data;


/**
 * score is the only numeric field; the others are text.
 */
public class DayOpStock {

    public double score;
    public String name;
    public String exchange;
    public String symbol;
    public String market_type;

}
