/*
 * Smart-portfolio entry holding a symbol, market identifiers, four doubles, an active flag string
 * and an embedded Stock, reached through getters and setters. It travels as a Parcelable:
 * writeToParcel writes eight Strings, the four doubles, active, and then the Stock. The protected
 * Parcel constructor reads them back in that same order, so a new field must be added to both
 * places in the same position.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorneza.data.Stock;

/**
 * 智投组合数据源
 */

public class MyTip implements Parcelable {

    private String symbol;
    private String name;
    private String exchange;
    private String market;
    private String level;
    private String ei;
    private String trade_able;
    private String frequency;
    private double zd;
    private double dd;
    private double zf;
    private double df;
    private String active;

    /**
     * The nested Stock goes through writeParcelable and readParcelable, so it must itself be
     * Parcelable. A null Stock round-trips as null.
     */
    private Stock stock;

    /**
     * Leaves every field null or 0 until the setters fill it.
     */
    public MyTip() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reading active before the doubles, for
     * example, would shift every value that follows it.
     */
    protected MyTip(Parcel in) {
        symbol = in.readString();
        name = in.readString();
        exchange = in.readString();
        market = in.readString();
        level = in.readString();
        ei = in.readString();
        trade_able = in.readString();
        frequency = in.readString();
        zd = in.readDouble();
        dd = in.readDouble();
        zf = in.readDouble();
        df = in.readDouble();
        active = in.readString();
        // Stock's class loader lets the Parcel recreate the nested Stock instance.
        stock = in.readParcelable(Stock.class.getClassLoader());
    }

    /**
     * Parcelable requires this CREATOR. It delegates to the protected Parcel constructor.
     */
    public static final Creator<MyTip> CREATOR = new Creator<MyTip>() {
        @Override
        public MyTip createFromParcel(Parcel in) {
            return new MyTip(in);
        }

        @Override
        public MyTip[] newArray(int size) {
            return new MyTip[size];
        }
    };

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getEi() {
        return ei;
    }

    public void setEi(String ei) {
        this.ei = ei;
    }

    public String getTrade_able() {
        return trade_able;
    }

    public void setTrade_able(String trade_able) {
        this.trade_able = trade_able;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public double getZd() {
        return zd;
    }

    public void setZd(double zd) {
        this.zd = zd;
    }

    public double getDd() {
        return dd;
    }

    public void setDd(double dd) {
        this.dd = dd;
    }

    public double getZf() {
        return zf;
    }

    public void setZf(double zf) {
        this.zf = zf;
    }

    public double getDf() {
        return df;
    }

    public void setDf(double df) {
        this.df = df;
    }

    public Stock getStock() {
        return stock;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument, named i here, is passed on to the nested Stock's writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(symbol);
        out.writeString(name);
        out.writeString(exchange);
        out.writeString(market);
        out.writeString(level);
        out.writeString(ei);
        out.writeString(trade_able);
        out.writeString(frequency);
        out.writeDouble(zd);
        out.writeDouble(dd);
        out.writeDouble(zf);
        out.writeDouble(df);
        // active is written after the doubles rather than with the other Strings, which matches
        // the read order in the constructor.
        out.writeString(active);
        out.writeParcelable(stock, i);
    }
}
