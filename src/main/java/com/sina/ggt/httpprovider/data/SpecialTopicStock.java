/*
 * Adds the topic feed's own exchange, market, code, name and range strings on top of the inherited
 * Stock.
 */
package com.sina.ggt.httpprovider.data;

import com.lorneza.data.Stock;

/**
 * 专题中的关联个股实体
 */

public class SpecialTopicStock extends Stock{

    public String stockExchange;
    public String stockMarket;
    public String stockCode;
    public String stockName;
    public String range;

}
