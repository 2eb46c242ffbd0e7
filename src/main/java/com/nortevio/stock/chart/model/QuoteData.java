/*
 * One bar or tick of quote data, with prices, volumes, trade date and chart markers. copy builds a
 * new instance with most of the fields. fixData and fixDataOfSum merge a later update into this
 * object: both widen high and low and take the newer close, hfqClose, avg and bs. fixData replaces
 * volume, while fixDataOfSum adds it and also takes the update's tradeDate.
 */
package com.nortevio.stock.chart.model;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class QuoteData {
    public float open;
    public float high;
    public float low;
    public float close;
    public float preClose;

    /**
     * 复权后的收盘价(后复权)
     */
    public float hfqClose;

    public double volume;
    public double totalVolume;

    /**
     * Gson reads the key "day", or "date" as an alternate.
     */
    @SerializedName(alternate = "date", value = "day")
    public DateTime tradeDate;

    public float avg;
    public String bs;
    public boolean status = true;

    public float[] xochl;

    public BsType bsType = BsType.Normal;

    public int kpBs = -1;
    public boolean quotePrice;

    public boolean isQuotePrice() {
        return quotePrice;
    }

    public void setQuotePrice(boolean quotePrice) {
        this.quotePrice = quotePrice;
    }

    public int indexAmbition = -1; // 指标意图信号

    public int billboardValue = -1; // 龙虎榜状态
    public float[] tjxLabels;

    public enum BsType {
        Buy,
        Sell,
        Normal
    }

    //复权状态
    public int fqType;

    public double flowMoney;

    /**
     * tjxLabels is shared, not cloned; xochl, bsType, kpBs, fqType and flowMoney are not copied
     * and keep their defaults.
     */
    public QuoteData copy() {
        QuoteData data = new QuoteData();
        data.open = this.open;
        data.tradeDate = this.tradeDate;
        data.bs = this.bs;
        data.high = this.high;
        data.low = this.low;
        data.close = this.close;
        data.preClose = this.preClose;
        data.hfqClose = this.hfqClose;
        data.status = this.status;
        data.avg = this.avg;
        data.volume = this.volume;
        data.totalVolume = this.totalVolume;
        data.quotePrice = this.quotePrice;
        data.indexAmbition = this.indexAmbition;
        data.billboardValue = this.billboardValue;
        data.tjxLabels = this.tjxLabels;
        return data;
    }

    /**
     * Example: this bar has high 10, low 8, volume 100, and the update has high 11, low 9, volume
     * 30; the result is high 11, low 8, volume 30.
     */
    public void fixData(QuoteData fixData) {
        if (fixData.high > this.high) {
            this.high = fixData.high;
        }

        if (fixData.low < this.low) {
            this.low = fixData.low;
        }

        this.volume = fixData.volume;
        this.close = fixData.close;
        this.hfqClose = fixData.hfqClose;
        this.avg = fixData.avg;
        this.bs = fixData.bs;
    }

    /**
     * With the same inputs as in fixData, volume becomes 130 and tradeDate becomes the update's
     * date.
     */
    public void fixDataOfSum(QuoteData quoteData) {
        if (quoteData.high > this.high) {
            this.high = quoteData.high;
        }

        if (quoteData.low < this.low) {
            this.low = quoteData.low;
        }

        this.volume += quoteData.volume;
        this.close = quoteData.close;
        this.hfqClose = quoteData.hfqClose;
        this.avg = quoteData.avg;
        this.tradeDate = quoteData.tradeDate;
        this.bs = quoteData.bs;
    }
}
