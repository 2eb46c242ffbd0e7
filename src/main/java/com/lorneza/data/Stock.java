/*
 * Holds one tradable instrument as Gson and Parcel carry it, and derives its display code, market
 * type, price precision and lot size from `exchange`, `market` and the futures type. Getters read
 * the instrument's own field first and fall back to the nested `dynaQuotation` or `stockDetail`
 * when that field is unset. `copy` merges another instance into this one: non-empty strings
 * overwrite, flags always overwrite, and nested objects are updated in place. Only the scalar
 * identity fields, the flags, `score` and `future_type` cross a Parcel, so nested objects and the
 * other doubles arrive at their defaults after unparcelling.
 */
package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Stock implements Parcelable {
    public String name;
    public String remark;  //备注
    public int subjectId;
    @SerializedName("name_en")
    public String enName;
    public String symbol;
    public String exchange;
    public String market;
    public String ei;
    public String level;
    public int status;
    public boolean checked;
    public boolean isFromSina;
    public boolean isTop;
    public boolean isAdd; // 是否是添加
    /**
     * Supplies trading-unit data to `getTradingUnit` and `getMinTradingUnit` for markets other
     * than HS; it may be null.
     */
    public Static astatic;
    public Statistics statistics;
    public DynaQuotation dynaQuotation;
    public StockDetail stockDetail;

    /**
     * Of the doubles declared here, only `score` is written to the Parcel.
     */
    public double score;
    public double sharesOut;
    public double sharesOutTotalFloat;
    public double netProfTTM;
    public double netProfNew;
    public double ttmdivshr;
    public double ttmepsxclx;
    public double nav;

    public String future_type;  //标识期货类型  GC:黄金  SI:白银  MHI:小恒指  HSI:恒指
    public String uic;
    public Icon icon;

    // for fundamental
    public double getSharesOut() {
        // A positive own value wins, and zero or a negative value falls back to the quote. For
        // example, `sharesOut` 0 with `dynaQuotation.sharesOut` 1.2e9 gives 1.2e9. With no quote
        // the result is 0.
        return sharesOut > 0 ? sharesOut : (dynaQuotation != null ? dynaQuotation.sharesOut : 0);
    }

    public double getSharesOutTotalFloat() {
        return sharesOutTotalFloat > 0 ? sharesOutTotalFloat : (dynaQuotation != null ? dynaQuotation.sharesOutTotalFloat : 0);
    }


    //for CFD
    public String getFuture_type() {
        // An empty or null own value falls back to the detail's `futureType`, and to "" when there
        // is no detail; the result can still be null if the detail carries none.
        if (!TextUtils.isEmpty(future_type))
            return future_type;
        else {
            return stockDetail != null ? stockDetail.futureType : "";
        }
    }

    public double getLastPrice() {
        // Returns 0 when no quote is attached, so callers cannot tell a missing price from a zero
        // price.
        return dynaQuotation != null ? dynaQuotation.lastPrice : 0;
    }

    /**
     * Merge rather than overwrite: empty or null strings in the source keep this object's values,
     * while `status` and the four booleans are always taken. `remark`, `subjectId`, `uic` and the
     * double fields are not touched. Nested objects are copied field by field into an existing
     * instance, so other holders of that instance see the update. A null argument throws.
     */
    public void copy(Stock stock) {
        if (!TextUtils.isEmpty(stock.name))
            this.name = stock.name;
        if (!TextUtils.isEmpty(stock.symbol))
            this.symbol = stock.symbol;
        if (!TextUtils.isEmpty(stock.market))
            this.market = stock.market;
        if (!TextUtils.isEmpty(stock.ei))
            this.ei = stock.ei;
        if (!TextUtils.isEmpty(stock.exchange))
            this.exchange = stock.exchange;
        if (!TextUtils.isEmpty(stock.enName))
            this.enName = stock.enName;
        if (!TextUtils.isEmpty(stock.level))
            this.level = stock.level;
        if (!TextUtils.isEmpty(stock.future_type))
            this.future_type = stock.future_type;
        this.status = stock.status;
        this.checked = stock.checked;
        this.isFromSina = stock.isFromSina;
        this.isTop = stock.isTop;
        this.isAdd = stock.isAdd;
        if (stock.icon != null) {
            if (this.icon == null)
                this.icon = new Icon();
            this.icon.copy(stock.icon);
        }
        if (stock.astatic != null) {
            if (this.astatic == null)
                this.astatic = new Static();
            this.astatic.copy(stock.astatic);
        }
        if (stock.statistics != null) {
            if (this.statistics == null)
                this.statistics = new Statistics();
            this.statistics.copy(stock.statistics);
        }
        if (stock.dynaQuotation != null) {
            if (this.dynaQuotation == null)
                this.dynaQuotation = new DynaQuotation();
            this.dynaQuotation.copy(stock.dynaQuotation);
        }
        if (stock.stockDetail != null) {
            // Unlike the other nested objects, the detail is assigned by reference, so both stocks
            // share one `StockDetail`.
            this.stockDetail = stock.stockDetail;
        }
    }

    /**
     * Static trading parameters of the instrument, merged by `Stock.copy`.
     */
    public static class Static {
        public String name;
        public String exchange;
        public String exchangeName;
        public int tradingUnit;
        public double minTradingUnit;
        public double maxTradingUnit;
        public int decimalBitNum;
        public int timezone;
        public ArrayList<Long> duration;

        public void copy(Stock.Static stockStatic) {
            this.name = stockStatic.name;
            this.exchange = stockStatic.exchange;
            this.exchangeName = stockStatic.exchangeName;
            this.tradingUnit = stockStatic.tradingUnit;
            this.minTradingUnit = stockStatic.minTradingUnit;
            this.maxTradingUnit = stockStatic.maxTradingUnit;
            this.decimalBitNum = stockStatic.decimalBitNum;
            this.timezone = stockStatic.timezone;
            // The list is shared, not duplicated, so changes to it show in both objects.
            this.duration = stockStatic.duration;
        }
    }

    /**
     * Previous-session and current-session prices plus split and ex-dividend data; `copy` takes
     * every field unconditionally, including nulls.
     */
    public static class Statistics {
        public long preTradingDay;
        public long tradingDay;
        public double preSettlementPrice;
        public double preClosePrice;
        public double preOpenInterest;
        public double preDelta;
        public double openPrice;
        public double closePrice;
        public double upperLimitPrice;
        public double lowerLimitPrice;
        public double settlementPrice;
        public double prePrice;
        public String splitDate;
        public double splitFrom;
        public double splitTo;
        public int splitDirection;
        public String exDividendsDate;
        public double exDividendsValue;

        public void copy(Stock.Statistics statistics) {
            this.preTradingDay = statistics.preTradingDay;
            this.tradingDay = statistics.tradingDay;
            this.preSettlementPrice = statistics.preSettlementPrice;
            this.preClosePrice = statistics.preClosePrice;
            this.preOpenInterest = statistics.preOpenInterest;
            this.preDelta = statistics.preDelta;
            this.openPrice = statistics.openPrice;
            this.closePrice = statistics.closePrice;
            this.upperLimitPrice = statistics.upperLimitPrice;
            this.lowerLimitPrice = statistics.lowerLimitPrice;
            this.settlementPrice = statistics.settlementPrice;
            this.prePrice = statistics.prePrice;
            this.splitDate = statistics.splitDate;
            this.splitFrom = statistics.splitFrom;
            this.splitTo = statistics.splitTo;
            this.splitDirection = statistics.splitDirection;
            this.exDividendsDate = statistics.exDividendsDate;
            this.exDividendsValue = statistics.exDividendsValue;
        }
    }

    public static class Icon {
        public String level;
        @SerializedName("loan_percent")
        public String loanPercent;//可以用保证金
        @SerializedName("loan_rate")
        public String loanRate;

        public void copy(Stock.Icon stockIcon) {
            this.level = stockIcon.level;
            this.loanPercent = stockIcon.loanPercent;
            this.loanRate = stockIcon.loanRate;
        }
    }

    /**
     * For an exchange starting with "HK", a five-character symbol with a leading zero loses that
     * zero, so "00700" becomes "0700". This prefix check is case-sensitive, unlike `isHkExchange`,
     * so "hk" leaves the symbol unchanged.
     */
    public String getCode() {
        String display = symbol;
        if (exchange != null && exchange.startsWith("HK")) {
            if (display != null && display.length() == 5 && display.startsWith("0")) {
                display = display.substring(1);
            }
        }
        return display;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getMarket() {
        return market == null ? "" : market;
    }

    /**
     * The market (or "") is joined directly to the trimmed code, so market "HK" with symbol
     * "00700" gives "HK0700".
     */
    public String getMarketCode() {
        return getMarket() + getCode();
    }

    /**
     * Pads a four-character symbol to five characters for HK exchanges, so "0700" becomes "00700";
     * this undoes the trimming done by `getCode`.
     */
    public String getDisplayCode() {
        String display = symbol;
        if (exchange != null && exchange.startsWith("HK")) {
            if (display != null && display.length() == 4)
                display = "0" + display;
        }
        return display;
    }

    /**
     * Overwrites `ei` and `name` even when the detail's values are null; a null detail throws.
     */
    public void setStockDetail(StockDetail stockDetail) {
        this.ei = stockDetail.ei;
        this.name = stockDetail.name;
        this.stockDetail = stockDetail;
    }

    public String getSymbolExchange() {
        // Needs a non-null `symbol`, because the `StringBuilder` constructor throws on null; a
        // null exchange appears as "null".
        return new StringBuilder(symbol).append('.').append(exchange).toString();
    }

    /**
     * Values returned by `getType`; the three futures types depend on the value of
     * `getFuture_type`.
     */
    public static final int TYPE_HS = 0;
    public static final int TYPE_HK = 1;
    public static final int TYPE_US = 2;
    public static final int TYPE_FU_GOLD_COMEX = 3;
    public static final int TYPE_FU_SIVILER_COMEX = 4;
    public static final int TYPE_FU_SMALLHENGZHI = 5;
    public static final int TYPE_FU_HENGZHI = 6;
    public static final int TYPE_NOT_SUPPORT = 7;

    /**
     * Checks run in the order HS, US, HK, futures, and an instrument matching none of them stays
     * `TYPE_HS`. A futures instrument with an unrecognised type gets `TYPE_NOT_SUPPORT`. For
     * example, exchange "FU" with an empty own type and a detail type of "SI" gives
     * `TYPE_FU_SIVILER_COMEX`.
     */
    public int getType() {
        int type = TYPE_HS;
        if (isHsExchange()){
            type = TYPE_HS;
        }else if(isUsExchange()){
            type = TYPE_US;
        }else if (isHkExchange()) {
            type = TYPE_HK;
        } else if (isFuExchange()) {
            if ("GC".equals(getFuture_type()))
                type = TYPE_FU_GOLD_COMEX;
            else if ("SI".equals(getFuture_type()))
                type = TYPE_FU_SIVILER_COMEX;
            else if ("MHI".equals(getFuture_type()))
                type = TYPE_FU_SMALLHENGZHI;
            else if ("HSI".equals(getFuture_type()))
                type = TYPE_FU_HENGZHI;
            else
                type = TYPE_NOT_SUPPORT;
        }
        return type;
    }

    /**
     * Futures get GC 1, SI 3, MHI and HSI 0, and any other type 1. Every non-futures instrument
     * gets 3.
     */
    public int getDecimalBitNum() {
        if (isFuExchange()) {
            if ("GC".equals(getFuture_type()))
                return 1;
            else if ("SI".equals(getFuture_type()))
                return 3;
            else if ("MHI".equals(getFuture_type()))//mini 恒生
                return 0;
            else if ("HSI".equals(getFuture_type()))
                return 0;
            else
                return 1;
        }
        return 3;
    }

    public boolean isFuExchange() {
        // Case-sensitive, unlike the exchange checks below; either a COMEX market or an FU
        // exchange is enough.
        return "COMEX".equals(market) || "FU".equals(exchange);
    }

    public boolean isUsExchange() {
        return "US".equalsIgnoreCase(exchange) || "NASDAQ".equalsIgnoreCase(exchange) || "NYSE".equalsIgnoreCase(exchange)
                || "AMEX".equalsIgnoreCase(exchange);
    }

    public boolean isHsExchange() {
        return "SZ".equalsIgnoreCase(exchange) || "SH".equalsIgnoreCase(exchange) || "SZA".equalsIgnoreCase(exchange) || "SHA".equalsIgnoreCase(exchange);
    }

    public boolean isHkExchange() {
        return "HK".equalsIgnoreCase(exchange) || "HKEX".equalsIgnoreCase(exchange) || "HKSE".equalsIgnoreCase(exchange);
    }

    public boolean isSzExchange() {
        return "SZ".equalsIgnoreCase(exchange) || "SZA".equalsIgnoreCase(exchange);
    }

    public boolean isShExchange() {
        return "SH".equalsIgnoreCase(exchange) || "SHA".equalsIgnoreCase(exchange);
    }

    /**
     * True for sector-style markets, matched without regard to case.
     */
    public boolean isPlate() {
        return "HKSECTOR".equalsIgnoreCase(market) || "USSECTOR".equalsIgnoreCase(market);
    }

    public boolean isJFIndex(){
        return "AHZSECTOR".equalsIgnoreCase(market)&&("RH_GN1226".equalsIgnoreCase(symbol)||"RH_GN1229".equalsIgnoreCase(symbol)||"RH_GN1231".equalsIgnoreCase(symbol));
    }
    /**
     * For futures with no type anywhere, a COMEX instrument gets 1 digit if its name is empty or
     * contains 黄金, and 3 otherwise; a non-COMEX futures instrument gets 0. Futures with a type
     * defer to `getDecimalBitNum`, and all other instruments get 3.
     */
    public int getDecimalDigits() {
        if (isFuExchange()) {
            if (TextUtils.isEmpty(getFuture_type())) {
                if ("COMEX".equals(market)) {
                    return TextUtils.isEmpty(name) || name.contains("黄金") ? 1 : 3;
                }
                return 0;
            }
            return getDecimalBitNum();
        }
        return 3;
    }

    public int getTradingUnit() {
        // HS markets always trade in lots of 100; other markets use the static data, or 0 when it
        // is absent.
        return isHsExchange() ? 100 : (astatic != null ? astatic.tradingUnit : 0);
    }

    public double getMinTradingUnit() {
        // Same rule as `getTradingUnit`, with a fixed 0.01 for HS markets.
        return isHsExchange() ? 0.01 : (astatic != null ? astatic.minTradingUnit : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.remark);
        dest.writeInt(this.subjectId);
        dest.writeString(this.enName);
        dest.writeString(this.symbol);
        dest.writeString(this.exchange);
        dest.writeString(this.market);
        dest.writeString(this.ei);
        dest.writeString(this.level);
        dest.writeInt(this.status);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFromSina ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAdd ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.score);
        dest.writeString(this.future_type);
    }

    public Stock() {
    }

    /**
     * Reads values in the order `writeToParcel` wrote them; fields not written keep their
     * defaults.
     */
    protected Stock(Parcel in) {
        this.name = in.readString();
        this.remark = in.readString();
        this.subjectId = in.readInt();
        this.enName = in.readString();
        this.symbol = in.readString();
        this.exchange = in.readString();
        this.market = in.readString();
        this.ei = in.readString();
        this.level = in.readString();
        this.status = in.readInt();
        this.checked = in.readByte() != 0;
        this.isFromSina = in.readByte() != 0;
        this.isTop = in.readByte() != 0;
        this.isAdd = in.readByte() != 0;
        this.score = in.readDouble();
        this.future_type = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Stock> CREATOR = new Creator<Stock>() {
        @Override
        public Stock createFromParcel(Parcel source) {
            return new Stock(source);
        }

        @Override
        public Stock[] newArray(int size) {
            return new Stock[size];
        }
    };
}
