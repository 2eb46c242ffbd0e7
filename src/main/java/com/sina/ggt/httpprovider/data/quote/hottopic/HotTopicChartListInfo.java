/*
 * Pairs a chart category string with a count. CHART_TYPE lists the category strings for rising,
 * falling, flat and suspended stocks.
 */
package com.sina.ggt.httpprovider.data.quote.hottopic;

public class HotTopicChartListInfo {

    public String type;
    public int count;

    public HotTopicChartListInfo(String type, int count) {
        this.type = type;
        this.count = count;
    }

    public interface CHART_TYPE {
        //上涨
        String up = "up";
        //下跌
        String down = "down";
        //平盘
        String flat = "flat";
        //停盘
        String stop = "stop";
    }
}
