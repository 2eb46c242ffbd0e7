/*
 * ActiveAndroid row for one k-line bar in the HK table, with each public field stored in its named
 * column and linked to its KLineInfo through _info. fromQuote and updateFromQuote copy a
 * QuoteData's fields in, and toQuote and toQuoteList copy them back out. The trade date travels as
 * epoch milliseconds, with 0 meaning no date.
 */
package com.nortevio.stock.chart.db.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.nortevio.stock.chart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@Table(name = "tab_hk_kline_data")
public class HKKLineData extends Model {
    @Column(name = "_open")
    public float open;
    @Column(name = "_trade_date")
    public long tradeDate;
    @Column(name = "_high")
    public float high;
    @Column(name = "_low")
    public float low;
    @Column(name = "_close")
    public float close;
    @Column(name = "_hfq_close")
    public float hfqClose;
    @Column(name = "_status")
    public boolean status;
    @Column(name = "_avg")
    public float avg;
    @Column(name = "_volume")
    public double volume;
    /**
     * KLineInfo.queryHkKLines filters on this column, so bars of different fq types sit side by
     * side under one info row.
     */
    @Column(name = "_fq_type")
    public int fqType;
    @Column(name = "_bs")
    public String bs;

    /**
     * The quote conversions never touch this field; set it before saving, or
     * KLineInfo.queryHkKLines will not find the row.
     */
    @Column(name = "_info")
    public KLineInfo info;

    public static HKKLineData fromQuote(QuoteData quoteData) {
        if (quoteData != null) {
            HKKLineData kLineData = new HKKLineData();
            copyFromQuote(kLineData, quoteData);
            return kLineData;
        }

        return null;
    }

    public QuoteData toQuote() {
        QuoteData quoteData = new QuoteData();

        quoteData.open = open;
        // A stored 0 leaves tradeDate unassigned, so a bar dated exactly at epoch zero comes back
        // without a date.
        if (tradeDate != 0) {
            quoteData.tradeDate = new DateTime(tradeDate);
        }
        quoteData.high = high;
        quoteData.low = low;
        quoteData.close = close;
        quoteData.hfqClose = hfqClose;
        quoteData.status = status;
        quoteData.avg = avg;
        quoteData.volume = volume;
        quoteData.fqType = fqType;
        quoteData.bs = bs;

        return quoteData;
    }

    /**
     * A null list yields null; otherwise the input order is kept, which for query results is
     * ascending trade date.
     */
    public static ArrayList<QuoteData> toQuoteList(List<HKKLineData> kLineDataList) {
        if (kLineDataList != null) {
            ArrayList<QuoteData> kLines = new ArrayList<>();
            for (HKKLineData kLineData : kLineDataList) {
                kLines.add(kLineData.toQuote());
            }

            return kLines;
        }

        return null;
    }

    /**
     * Overwrites every copied field in memory but leaves info and the row id alone; nothing is
     * saved.
     */
    public void updateFromQuote(QuoteData quoteData) {
        if (quoteData == null) {
            return;
        }

        copyFromQuote(this, quoteData);
    }

    private static void copyFromQuote(HKKLineData kLineData, QuoteData quoteData) {
        kLineData.open = quoteData.open;
        if(quoteData.tradeDate!=null){
            kLineData.tradeDate = quoteData.tradeDate.getMillis();
        }else{
            kLineData.tradeDate=0L;
        }
        kLineData.high = quoteData.high;
        kLineData.low = quoteData.low;
        kLineData.hfqClose = quoteData.hfqClose;
        kLineData.close = quoteData.close;
        kLineData.status = quoteData.status;
        kLineData.avg = quoteData.avg;
        kLineData.volume = quoteData.volume;
        kLineData.fqType = quoteData.fqType;
        kLineData.bs = quoteData.bs;
    }
}
