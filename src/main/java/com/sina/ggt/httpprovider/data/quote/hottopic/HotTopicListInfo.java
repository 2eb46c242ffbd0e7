package com.sina.ggt.httpprovider.data.quote.hottopic;

import java.util.List;

/**
 * A hot topic entry with the stocks related to it. The field names must match the JSON keys.
 */
public class HotTopicListInfo {

    /**
     * id : focus
     * name : 基金重仓
     * score : 1474081139000
     * stocks : [{"name":"万科A","symbol":"sz000001","price":26.8,"updown":0.2,"trading_day":20180122}]
     */

    public String id;
    public String name;
    /**
     * The sample score has 13 digits, so it is held as a long.
     */
    public long score;
    public float updown;
    public String event;
    public List<HotTopicStock> stocks;

}
