/*
 * Holds one broker snapshot for a trading day and time, with separate buy and sell lists whose
 * entries also carry an isBuy flag.
 */
package com.lorneza.data;

import java.util.List;

public class Broker {

    public long   id;
    public long   tradingDay;      // 日期
    public long   time;            // 时间
    public List<Data> buyDatas;
    public List<Data> sellDatas;

    public static class Data {
        public String rowID;    // 经纪商ID.
        public String rowName;  // 经纪商名字.
        public boolean isBuy;
    }
}
