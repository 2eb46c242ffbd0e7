/*
 * Carries the detail payload for one instrument as Gson maps it: identity fields, exchange rates,
 * deposits, CFD and short-selling data, events and status notices. Most numeric values stay
 * strings, so callers parse them. `Stock.setStockDetail` copies `ei` and `name` from here into a
 * `Stock`, and `Stock.getFuture_type` falls back to `futureType`. `getStock` goes the other way,
 * building and caching a lightweight `Stock` from the identity fields.
 */
package com.lorneza.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockDetail {
    public String name;
    public String symbol;
    public String exchange;
    public String market;
    public String level;
    public String ei;
    @SerializedName("per_hand")
    public String perHand;
    public String aprice2bk;
    public String price2bk;
    public String peexclxor;
    public String ttmdivshr;
    public String ttmepsxclx;
    public String usd_cny_rate;//人民币兑美元汇率
    public String hkd_cny_rate;//人民币兑港币汇率
    public String twd_cny_rate;//人民币兑台币汇率
    public String eur_cny_rate;//人民币兑欧元汇率

    /**
     * Declared as `Object`, so Gson keeps whatever JSON shape arrives rather than mapping it to
     * `EarningRelease`.
     */
    public Object earning_release;

    public String getEur_cny_rate() {
        return eur_cny_rate;
    }

    public void setEur_cny_rate(String eur_cny_rate) {
        this.eur_cny_rate = eur_cny_rate;
    }

    public String getTwd_cny_rate() {
        return twd_cny_rate;
    }

    public void setTwd_cny_rate(String twd_cny_rate) {
        this.twd_cny_rate = twd_cny_rate;
    }

    public String getUsd_cny_rate() {
        return usd_cny_rate;
    }

    public void setUsd_cny_rate(String usd_cny_rate) {
        this.usd_cny_rate = usd_cny_rate;
    }

    public String getHkd_cny_rate() {
        return hkd_cny_rate;
    }

    public void setHkd_cny_rate(String hkd_cny_rate) {
        this.hkd_cny_rate = hkd_cny_rate;
    }

    /**
     * Deposit amounts and their currency, filled by Gson through the private fields; every value
     * is a string.
     */
    public static class Deposit {
        private String initial;
        private String maintenance;
        private String ccy;

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public String getMaintenance() {
            return maintenance;
        }

        public void setMaintenance(String maintenance) {
            this.maintenance = maintenance;
        }

        public String getCcy() {
            return ccy;
        }

        public void setCcy(String ccy) {
            this.ccy = ccy;
        }
    }

    @SerializedName("trade_as_cfd")
    public String tradeAsCfd;

    @SerializedName("going_short")
    public ShortDetail shortDetail;

    @SerializedName("is_etf")
    public int isEtf; //0-不是ETF证券   1-是ETF证券
    @SerializedName("transfer_deposit")
    public StockDetail.Deposit transferDeposit;
    @SerializedName("basic_deposit")
    public StockDetail.Deposit basicDeposit;
    /**
     * Holds the raw "derivative_type" string, not a boolean.
     */
    @SerializedName("derivative_type")
    public String isDerivative;

    /**
     * These keys are capitalised in the payload; the values are strings here, whereas `Stock`
     * holds the same figures as doubles.
     */
    @SerializedName("SharesOut")
    public String sharesOut;
    @SerializedName("SharesOutTotalFloat")
    public String sharesOutTotalFloat;

    public String uic;
    @SerializedName("future_type")
    public String futureType;

    @SerializedName("contract_unit")
    public String contractUnit;

    @SerializedName("DivYield_CurTTM")
    public String divYield_curTTM; //股息率

    public List<StockEvent> events;

    @SerializedName("cfd_info")
    public CfdInfo cfdInfo;
    public WarningInfo warning_info;
    @SerializedName("set_reminder")
    public String reminder;  //'0:不可设置提示或取消提醒  1：可设置提醒  2：已设置提醒 3：已取消提醒'
    @SerializedName("name_en")
    public String enName;
    @SerializedName("loan_percent")
    public String loanPercent;
    @SerializedName("loan_rate")
    public String loanRate;
    public Ipo ipo;
    public OpenTime open_time;
    public Mortgage mortgage;//美元融资
    public RelationStock relation_stock;

    public static class CfdInfo {
        public String leverage_ratio;//杠杆倍数
        public String enable_empty; //是否可以做空   1是 ，0 否
        public String empty_rate;//做空费用率
    }

    public static class Ipo {
        public String disc; //新股描述
        public String status;//0:可申购、1:可查询、2:申购结束;
    }

    public static class StockEvent {
        public String date;
        public String content;
        public String type;
    }

    //停牌信息
    public static class WarningInfo {
        public String is_warning;
        public String trade_msg;

        // 控牌
        public String is_start_up;
        public String start_up_msg;
    }

    public static class OpenTime {
        public String seconds;
        public String time;
    }

    public static class EarningRelease {
        public String action; //ADD：事件已添加，REMOVE：事件已取消
        public String begin_time;
        public String desc;
    }

    public static class Mortgage {//美元融资
        public String is_mortgage; //1是 0 否
        public String rate; //利率
    }

    /**
     * The linked instrument, with private fields and accessors; `rate` is kept as a string.
     */
    public static class RelationStock {
        private String symbol;
        private String display;
        private String name;
        private String exchange;
        private String market;
        private String ei;
        private String rate; //交换兑换率

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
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

        public String getEi() {
            return ei;
        }

        public void setEi(String ei) {
            this.ei = ei;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        @Override
        public String toString() {
            return "RelationStock{" +
                    "symbol='" + symbol + '\'' +
                    "display='" + display + '\'' +
                    "name='" + name + '\'' +
                    "exchange='" + exchange + '\'' +
                    "market='" + market + '\'' +
                    "ei='" + ei + '\'' +
                    "rate='" + rate + '\'' +
                    '}';
        }
    }

    /**
     * Cache for `getStock`; it is null until the first call.
     */
    private Stock stock;

    /**
     * The first call builds a `Stock` from symbol, exchange, market, name, ei and level, plus an
     * `Icon` made from level and the loan fields. Later calls return that same instance, so
     * changes made here afterwards are not reflected. `enName`, `futureType` and `uic` are not
     * carried over.
     */
    public Stock getStock() {
        if (stock == null) {
            stock = new Stock();
            stock.symbol = this.symbol;
            stock.exchange = this.exchange;
            stock.market = this.market;
            stock.name = this.name;
            stock.ei = this.ei;
            stock.level = this.level;
            Stock.Icon icon = new Stock.Icon();
            icon.level = this.level;
            icon.loanPercent = this.loanPercent;
            icon.loanRate = this.loanRate;
            stock.icon = icon;
        }
        return stock;
    }
}
