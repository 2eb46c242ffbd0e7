/*
 * Request body that asks for alarm-style items for a set of stocks, each a market plus symbol.
 */
package com.sina.ggt.httpprovider.data.optional;

import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsStockBean;

public class OptionalRequestBean {
    public OptionalNewsStockBean[] stocks;
    public int limit;
    public String rulesubtype;
    public String direction;
    //最小的提醒时间
    public long alarmtime;
}
