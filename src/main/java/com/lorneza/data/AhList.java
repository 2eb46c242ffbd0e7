/*
 * Carries a rate string and a list of AhInfo entries. Each entry pairs one listing with a second
 * listing whose fields carry an a_ prefix, plus a premium figure and two Stock references. Every
 * field is private and reached through plain getters and setters that store and return the value
 * as given, so the list and the Stock objects are shared by reference rather than copied. Nothing
 * here computes premium or checks that the two halves of a pair agree; callers fill and read every
 * field.
 */
package com.lorneza.data;

import java.util.List;

public class AhList {

    /**
     * Starts as an empty string rather than null, so reading it before setRate never gives null;
     * setRate can still store null.
     */
    private String rate = "";
    /**
     * Null until setList is called; getList hands back the same list object, so changes made
     * through it show in this instance.
     */
    private List<AhInfo> list;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public List<AhInfo> getList() {
        return list;
    }

    public void setList(List<AhInfo> list) {
        this.list = list;
    }


    /**
     * One pairing: symbol, name, name_en, display, exchange and market describe one side, and the
     * a_ fields describe the other side, with a_ei having no unprefixed partner.
     */
    public static class AhInfo {

        private String name;
        private String name_en;
        private String display;
        private String symbol;
        private String a_symbol;
        private String exchange;
        private String market;
        private String a_name;
        private String a_name_en;
        private String a_display;
        private String a_ei;
        private String a_market;
        private String a_exchange;
        /**
         * Defaults to 0.0, so an entry whose premium was never set reads the same as one set to
         * zero.
         */
        private double premium = 0.00D;

        public double getPremium() {
            return premium;
        }

        public void setPremium(double premium) {
            this.premium = premium;
        }


        /**
         * Both Stock references start null and are stored as passed, with no link kept to the
         * string fields above.
         */
        private Stock hk_stock;
        private Stock hs_stock;
        public Stock getHk_stock() {
            return hk_stock;
        }

        public void setHk_stock(Stock hk_stock) {
            this.hk_stock = hk_stock;
        }

        public Stock getHs_stock() {
            return hs_stock;
        }

        public void setHs_stock(Stock hs_stock) {
            this.hs_stock = hs_stock;
        }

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

        public String getName_en() {
            return name_en;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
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

        public String getA_symbol() {
            return a_symbol;
        }

        public void setA_symbol(String a_symbol) {
            this.a_symbol = a_symbol;
        }

        public String getA_display() {
            return a_display;
        }

        public void setA_display(String a_display) {
            this.a_display = a_display;
        }

        public String getA_name() {
            return a_name;
        }

        public void setA_name(String a_name) {
            this.a_name = a_name;
        }

        public String getA_name_en() {
            return a_name_en;
        }

        public void setA_name_en(String a_name_en) {
            this.a_name_en = a_name_en;
        }

        public String getA_exchange() {
            return a_exchange;
        }

        public void setA_exchange(String a_exchange) {
            this.a_exchange = a_exchange;
        }

        public String getA_market() {
            return a_market;
        }

        public void setA_market(String a_market) {
            this.a_market = a_market;
        }

        public String getA_ei() {
            return a_ei;
        }

        public void setA_ei(String a_ei) {
            this.a_ei = a_ei;
        }
    }
}
