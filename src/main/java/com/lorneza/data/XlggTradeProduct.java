/*
 * Holds one trade position as plain strings, carries it between Android components through a
 * Parcel, and classifies it by exchange code. The Parcel constructor and writeToParcel handle the
 * same 17 string fields in the same order. The stock field is not part of that stream.
 * getDisPlayCode and the isXxExchange checks derive their answers only from exchange and symbol.
 */
package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;

public class XlggTradeProduct implements Parcelable, Cloneable{
    private String exchange;
    private String symbol;
    private String name_en;
    private String price;
    private String qty;
    private String avg_cost;
    private String mkt_value;
    private String avail_sell_qty;
    private String name;
    private String avg_cost_usd;
    private String price_usd;
    private String mkt_value_usd;
    private String hold_profit_loss_usd;
    private String market;
    private String loan_percent;
    private String margin_value;
    private String level;
    /**
     * Not written to the Parcel, so an object rebuilt by CREATOR has a null stock even if the
     * sender had one; clone copies the reference, so a clone shares this Stock.
     */
    private Stock stock;
    public Stock getStock() {
        return stock;
    }
    public void setStock(Stock stock) {
        this.stock = stock;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added, removed or moved
     * in only one of the two shifts every later value into the wrong field.
     */
    protected XlggTradeProduct(Parcel in) {
        exchange = in.readString();
        symbol = in.readString();
        name_en = in.readString();
        price = in.readString();
        qty = in.readString();
        avg_cost = in.readString();
        mkt_value = in.readString();
        avail_sell_qty = in.readString();
        name = in.readString();
        avg_cost_usd = in.readString();
        price_usd = in.readString();
        mkt_value_usd = in.readString();
        hold_profit_loss_usd = in.readString();
        market = in.readString();
        loan_percent = in.readString();
        margin_value = in.readString();
        level = in.readString();
    }

    /**
     * Leaves every field null, including stock.
     */
    public XlggTradeProduct() {

    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getAvg_cost() {
        return avg_cost;
    }

    public void setAvg_cost(String avg_cost) {
        this.avg_cost = avg_cost;
    }

    public String getMkt_value() {
        return mkt_value;
    }

    public void setMkt_value(String mkt_value) {
        this.mkt_value = mkt_value;
    }

    public String getMargin_value() {
        return margin_value;
    }

    public void setMargin_value(String margin_value) {
        this.margin_value = margin_value;
    }

    public String getLoan_percent() {
        return loan_percent;
    }

    public void setLoan_percent(String loan_percent) {
        this.loan_percent = loan_percent;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }


    public String getAvail_sell_qty() {
        return avail_sell_qty;
    }

    public void setAvail_sell_qty(String avail_sell_qty) {
        this.avail_sell_qty = avail_sell_qty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice_usd() {
        return price_usd;
    }

    public void setPrice_usd(String price_usd) {
        this.price_usd = price_usd;
    }

    public String getMkt_value_usd() {
        return mkt_value_usd;
    }

    public void setMkt_value_usd(String mkt_value_usd) {
        this.mkt_value_usd = mkt_value_usd;
    }

    public String getHold_profit_loss_usd() {
        return hold_profit_loss_usd;
    }

    public void setHold_profit_loss_usd(String hold_profit_loss_usd) {
        this.hold_profit_loss_usd = hold_profit_loss_usd;
    }

    public String getAvg_cost_usd() {
        return avg_cost_usd;
    }

    public void setAvg_cost_usd(String avg_cost_usd) {
        this.avg_cost_usd = avg_cost_usd;
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<XlggTradeProduct> CREATOR = new Creator<XlggTradeProduct>() {
        @Override
        public XlggTradeProduct createFromParcel(Parcel in) {
            return new XlggTradeProduct(in);
        }

        @Override
        public XlggTradeProduct[] newArray(int size) {
            return new XlggTradeProduct[size];
        }
    };

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 17 string fields, nulls included, in the order the Parcel constructor reads them;
     * stock is skipped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(exchange);
        dest.writeString(symbol);
        dest.writeString(name_en);
        dest.writeString(price);
        dest.writeString(qty);
        dest.writeString(avg_cost);
        dest.writeString(mkt_value);
        dest.writeString(avail_sell_qty);
        dest.writeString(name);
        dest.writeString(avg_cost_usd);
        dest.writeString(price_usd);
        dest.writeString(mkt_value_usd);
        dest.writeString(hold_profit_loss_usd);
        dest.writeString(market);
        dest.writeString(loan_percent);
        dest.writeString(margin_value);
        dest.writeString(level);
    }

    /**
     * Pads a 4-character symbol with a leading zero when exchange starts with the case-sensitive
     * prefix "HK", e.g. exchange "HKEX" with symbol "1234" gives "01234". A null exchange, other
     * exchanges and other symbol lengths return symbol unchanged. Lower-case "hkex" is not padded
     * here, although isHkExchange accepts it.
     */
    public String getDisPlayCode() {
        if (exchange!=null && exchange.startsWith("HK") && symbol.length() == 4) {
            return "0" + symbol;
        }
        return symbol;
    }

    /**
     * Case-insensitive exact match on "US"; a null exchange gives false because
     * equalsIgnoreCase(null) is false.
     */
    public boolean isUsExchange() {
        return "US".equalsIgnoreCase(exchange);
    }


    /**
     * True for "HK", "HKEX" or "HKSE" in any letter case; any other value or null gives false.
     */
    public boolean isHkExchange(){
        return "HK".equalsIgnoreCase(exchange)
                || "HKEX".equalsIgnoreCase(exchange) || "HKSE".equalsIgnoreCase(exchange);
    }

    /**
     * True only for "SZA" or "SHA", ignoring case.
     */
    public boolean isHsExchange(){
        return "SZA".equalsIgnoreCase(exchange)
                || "SHA".equalsIgnoreCase(exchange);
    }

    /**
     * Shallow copy through Object.clone: the strings and the Stock reference are shared with the
     * original. Since the class implements Cloneable, the catch branch is not reached.
     */
    @Override
    public XlggTradeProduct clone() {
        try {
            return (XlggTradeProduct) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
