/*
 * ActiveAndroid row for one candle, linked to its series through the info column, with conversions
 * to and from QuotePoint. copyFields fills the columns from a point, and toKLine reads them back.
 * Together these two methods define which point field each column holds.
 */
package com.nortevio.chart.db.activeandroid.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.nortevio.chart.model.QuotePoint;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@Table(name = "tab_kline_data")
public class KLineData extends Model {

    public KLineData() {
        super();
    }

    @Column(name = "_percent")
    public String percent;

    @Column(name = "_open")
    public float open   ;

    /**
     * Most columns hold a different point field from the one their name gives: _up_drop holds
     * high, _high holds low, _low holds close, _close holds volume, _volume holds amount and
     * _percent holds name. toKLine and copyFields share this pairing, so a round trip returns the
     * same values, and the two must change together.
     */
    @Column(name = "_up_drop")
    public float upDrop  ;

    @Column(name = "_high")
    public float high  ;

    @Column(name = "_low")
    public float low ;

    @Column(name = "_close")
    public float close ;

    @Column(name = "_volume")
    public float volume;

    @Column(name = "_avg")
    public float avg  ;

    @Column(name = "_status")
    public boolean status;

    @Column(name = "_cross_trade_date")
    public boolean crossTradeDate;

    /**
     * Epoch millis of the point's time; 0 means the point had no time, and toKLine then leaves
     * time unset.
     */
    @Column(name = "_trade_date")
    public long tradeDate;

    /**
     * Link to the owning info row; every DAO query filters on this column by the info id.
     */
    @Column(name = "_info")
    public KLineInfo info;

    public static KLineData fromKLine(QuotePoint kLine) {
        if (kLine != null) {
            KLineData data = new KLineData();
            copyFields(data, kLine);
            return data;
        }
        return null;
    }

    public QuotePoint toKLine() {

        QuotePoint k = new QuotePoint();

        k.open = this.open;
        k.name = this.percent;
        // A value of 0 is read as no time, which matches how copyFields stores a null time.
        if(this.tradeDate != 0){
            k.time = new DateTime(this.tradeDate);
        }
        k.high = this.upDrop;
        k.low = this.high;
        k.close = this.low;
        k.volume = this.close;
        k.valid = this.status;
        k.average = this.avg;
        k.amount = this.volume;
        k.suspended = this.crossTradeDate;

        return k;
    }

    /**
     * Returns null for a null list; otherwise converts each row and keeps the input order.
     */
    public static ArrayList<QuotePoint> toKLineList(List<KLineData> dbKLineList){
        if (dbKLineList != null) {
            ArrayList<QuotePoint> kLines = new ArrayList<>();
            for (KLineData k : dbKLineList) {
                kLines.add(k.toKLine());
            }
            return kLines;
        }
        return null;
    }

    /**
     * Overwrites this row's values in place, keeping its id and info link; a null point leaves the
     * row unchanged.
     */
    public void copyFrom(QuotePoint kLine){
        if (kLine == null) {
            return;
        }

        KLineData data = this;
        copyFields(data, kLine);
    }

    private static void copyFields(KLineData data, QuotePoint kLine){

        data.open = kLine.open;

        data.percent = kLine.name;

        if (kLine.time != null) {
            data.tradeDate = kLine.time.getMillis();
        } else {
            data.tradeDate = 0;
        }

        data.upDrop = kLine.high;

        data.high = kLine.low;

        data.low = kLine.close;

        data.close = kLine.volume;

        data.status = kLine.valid;

        data.avg = kLine.average;

        data.volume = kLine.amount;

        data.crossTradeDate = kLine.suspended;
    }
}
