/*
 * Holds one live quotation snapshot: day and time, price and volume figures, four order-book
 * lists, valuation and share-count figures, and optional sector, pre-market and post-market parts.
 * Its only behaviour is copy, which overwrites this instance from another so one object can be
 * refreshed in place. Scalar fields and the order-book lists are always overwritten. The three
 * optional parts change only when the source has them, so a source without them leaves the earlier
 * values in place.
 */
package com.lorneza.data;

import java.util.List;

/**
 * 客户端行情数据
 */

public class DynaQuotation {

    public long   tradingDay;  // 日期
    public long   time;        // 时间

    public double highestPrice;     // MonPri 最高价
    public double lowestPrice;      // LoPri  最低价
    public double lastPrice;        // Pri    当前价
    public long   volume;           // As     成交量
    public double amount;           // Tuov   成交额
    public double committee;        // CcdCmt 涨幅
    public double d;                // AcercTM 涨跌
    public long   tickCount;        // IdxTkCn Tick计数
    public double p;

    public List<Double> buyPriceList;
    public List<Long>   buyVolumeList;
    public List<Double> sellPriceList;
    public List<Long>   sellVolumeList;

    public double avg;              // AvPri   均价
    public double wk52High;         // 52Wk High    最高价
    public double wk52Low;          // 52Wk Low   最低价

    public double peRatio;               // 市盈率
    public double pes;
    public double sharesOut;              // 总股本
    public double sharesOutTotalFloat;
    public double cirStock;          // 流通股本;
    public double totStock;          // 总股本;
    public double totValue;          // 总市值;
    public double cirValue;          // 流通市值;
    public double turnoverRate;     // 换手率
    public double np;


    public double wp;
    public double z;

    public SectorSort   sectorSort;
    public PreData      preData;
    public PostData     postData;

    public double ratio;   // 委比


    public static class PreData {
        public long   tradingDay;    // 日期:
        public long   time;          // 时间: 盘前
        public double lastPrice;     // Pri  当前价

        /**
         * Overwrites all three fields from the given object; a null argument throws
         * NullPointerException.
         */
        public void copy(PreData preData) {
            this.tradingDay = preData.tradingDay;
            this.time = preData.time;
            this.lastPrice = preData.lastPrice;
        }
    }

    public static class PostData {
        public long   tradingDay;    // 日期:
        public long   time;          // 时间: 盘后
        public double lastPrice;     // Pri    当前价

        public void copy(PostData postData) {
            this.tradingDay = postData.tradingDay;
            this.time = postData.time;
            this.lastPrice = postData.lastPrice;
        }
    }

    /**
     * Copies every scalar field from the source, zero values included, so the result mirrors the
     * source's numbers rather than merging with the old ones.
     */
    public void copy(DynaQuotation dynaQuotation) {
        tradingDay = dynaQuotation.tradingDay;
        time = dynaQuotation.time;

        // 最新
        highestPrice = dynaQuotation.highestPrice;
        lowestPrice = dynaQuotation.lowestPrice;
        lastPrice = dynaQuotation.lastPrice;
        volume = dynaQuotation.volume;
        amount = dynaQuotation.amount;
        committee = dynaQuotation.committee;
        ratio = dynaQuotation.ratio;
        tickCount = dynaQuotation.tickCount;

        // 买卖盘口
        buyPriceList = dynaQuotation.buyPriceList;
        buyVolumeList = dynaQuotation.buyVolumeList;
        sellPriceList = dynaQuotation.sellPriceList;
        sellVolumeList = dynaQuotation.sellVolumeList;

        // 其他
        avg = dynaQuotation.avg;
        wk52High = dynaQuotation.wk52High;
        wk52Low = dynaQuotation.wk52Low;
        peRatio = dynaQuotation.peRatio;
        pes = dynaQuotation.pes;
        sharesOut = dynaQuotation.sharesOut;
        sharesOutTotalFloat = dynaQuotation.sharesOutTotalFloat;
        cirStock = dynaQuotation.cirStock;
        totStock = dynaQuotation.totStock;
        totValue = dynaQuotation.totValue;
        cirValue = dynaQuotation.cirValue;
        turnoverRate = dynaQuotation.turnoverRate;
        np = dynaQuotation.np;

        wp = dynaQuotation.wp;
        z = dynaQuotation.z;

        d = dynaQuotation.d;
        p = dynaQuotation.p;

        // A null sectorSort in the source keeps the current one; when present it is shared by
        // reference, not copied field by field with SectorSort.copy.
        if (dynaQuotation.sectorSort != null) {
            sectorSort = dynaQuotation.sectorSort;
        }

        // A null preData in the source keeps the old pre-market values. Otherwise an instance is
        // created on first use and then reused with its fields overwritten, so anything already
        // holding this preData sees the new values.
        if (dynaQuotation.preData != null) {
            if (preData == null) {
                preData = new PreData();
            }
            preData.copy(dynaQuotation.preData);
        }

        // Same rule as preData: a source without postData leaves the earlier post-market values
        // untouched.
        if (dynaQuotation.postData != null) {
            if (postData == null) {
                postData = new PostData();
            }
            postData.copy(dynaQuotation.postData);
        }
    }
}
