/*
 * Extends Stock with an opening price, a change value, a trading-day number such as 20180122, and
 * a relation description string.
 */
package com.sina.ggt.httpprovider.data.quote.hottopic;

import com.lorneza.data.Stock;

public class HotTopicStock extends Stock {

    /**
     * open : 26.8
     * updown : 0.2
     * trading_day : 20180122
     * relDesc : 与10.62亿资金持有同一重仓股
     */

    public float open;
    public float updown;
    public long trading_day;
    /**
     * 与XX亿资金持有同一重仓股/主题股
     */
    public String relDesc;
}
