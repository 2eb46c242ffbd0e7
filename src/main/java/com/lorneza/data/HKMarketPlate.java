/*
 * Holds one sector row as strings, including change and percent, plus an int updateTime;
 * numeric-looking values stay text for callers to parse.
 */
package com.lorneza.data;

public class HKMarketPlate {

    public String symbol;
    public String code;
    public String name;     // 板块名子
    public String change;
    public String percent;
    public String symbol_name;
    public String symbol_percent;
    public String symbol_change;
    public int updateTime;
    public String uid;
    public String flag;
}
