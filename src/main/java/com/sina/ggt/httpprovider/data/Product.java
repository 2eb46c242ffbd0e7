/*
 * Models one holding in a trading account's position list as plain String fields with getters and
 * setters, plus an optional Stock quote. It can cross Android component boundaries as a
 * Parcelable, and the Parcel constructor and writeToParcel must handle fields in the same order. A
 * few derived getters normalise values: a default contract unit, a zero-padded display code, and
 * exchange-category tests based on the exchange and market strings. clone gives a shallow copy.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorneza.data.Stock;

/**
 * 交易账户中持仓列表里的个股
 */
public class Product implements Parcelable, Cloneable {
    /**
     * Quantities, prices and values are all kept as Strings as received, so arithmetic needs
     * parsing first, and any of them may be null.
     */
    private String exchange;
    private String symbol;
    private String name_en;
    private String market;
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
    private String asset_type;//资产类型
    private String loan_percent;//担保比例
    private String margin_value;//融资金额
    private String level;//级别
    private String ei;
    private String ccy;//币种
    /**
     * future_type, contract_unit, is_etf and derivative_type are not written by writeToParcel, so
     * a Product rebuilt from a Parcel has all four null, and getContract_unit then returns 1.
     */
    private String future_type;//期货属性
    private String contract_unit;
    private String is_etf;
    private String derivative_type;

    private String rate;
    /**
     * 个股行情
     */
    private Stock stock;

    public Product() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with rate before asset_type
     * even though they are declared the other way round; a field added to one side must go in the
     * same position on the other, or every later value shifts.
     */
    protected Product(Parcel in) {
        exchange = in.readString();
        symbol = in.readString();
        name_en = in.readString();
        market = in.readString();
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
        loan_percent = in.readString();
        margin_value = in.readString();
        level = in.readString();
        ei = in.readString();
        ccy = in.readString();
        rate = in.readString();
        asset_type = in.readString();
        // Stock is read last, using Stock's own class loader so its Parcelable creator can be
        // found; a null stock written by writeParcelable comes back as null.
        stock = in.readParcelable(Stock.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR by name when unparcelling; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    public String getFuture_type() {
        return future_type;
    }

    public void setFuture_type(String future_type) {
        this.future_type = future_type;
    }

    public String getDerivative_type() {
        return derivative_type;
    }

    public void setDerivative_type(String derivative_type) {
        this.derivative_type = derivative_type;
    }

    public String getIs_etf() {
        return is_etf;
    }

    public void setIs_etf(String is_etf) {
        this.is_etf = is_etf;
    }

    public String getContract_unit() {
        // Returns the stored unit only when it is non-empty and every character is a digit, so 100
        // stays 100, while null, empty, 0.5 or -1 all become 1 and can be used as a multiplier
        // without a zero-length or sign check.
        return (!TextUtils.isEmpty(contract_unit) && TextUtils.isDigitsOnly(contract_unit)) ? contract_unit : "1";
    }

    public void setContract_unit(String contract_unit) {
        this.contract_unit = contract_unit;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getEi() {
        return ei;
    }

    public void setEi(String ei) {
        this.ei = ei;
    }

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

    public String getDisPlayCode() {
        // Applies to any exchange starting with HK, including HKEX and HKSE; a four-character
        // symbol gets one leading zero, so 0700 becomes 00700, while 5-character codes and all
        // non-HK symbols pass through unchanged; with an HK exchange a null symbol throws
        // NullPointerException.
        if (exchange != null && exchange.startsWith("HK") && symbol.length() == 4) {
            return "0" + symbol;
        }
        return symbol;
    }

    public String getAsset_type() {
        return asset_type;
    }

    public void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    public boolean isUsExchange() {
        // Case-insensitive exact match, so us also counts but USA does not.
        return "US".equalsIgnoreCase(exchange);
    }

    public boolean isHkExchange() {
        // Only these three codes match, ignoring case; unlike getDisPlayCode, a code such as HKX
        // that merely starts with HK is not counted.
        return "HK".equalsIgnoreCase(exchange) || "HKEX".equalsIgnoreCase(exchange) || "HKSE".equalsIgnoreCase(exchange);
    }

    public boolean isHsExchange() {
        // The two accepted codes are compared case-insensitively; any other exchange returns
        // false.
        return "SZA".equalsIgnoreCase(exchange) || "SHA".equalsIgnoreCase(exchange);
    }

    public boolean isFuExchange() {
        // Unlike the other checks, this one is case-sensitive and also looks at market, so COMEX
        // in market is enough even when exchange holds something else.
        return "COMEX".equals(market) || "FU".equals(exchange);
    }

    @Override
    public Product clone() {
        try {
            // Object.clone copies fields shallowly, so the clone shares the same Stock instance;
            // changing that quote through one copy is visible in the other, while reassigning a
            // String field affects only one copy.
            return (Product) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the Parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract that Product(Parcel) reads back; reorder both
        // together or not at all.
        dest.writeString(exchange);
        dest.writeString(symbol);
        dest.writeString(name_en);
        dest.writeString(market);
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
        dest.writeString(loan_percent);
        dest.writeString(margin_value);
        dest.writeString(level);
        dest.writeString(ei);
        dest.writeString(ccy);
        dest.writeString(rate);
        dest.writeString(asset_type);
        dest.writeParcelable(stock, flags);
    }
}
