/*
 * Holds the fixed description of one traded item: market, security id, previous close, trading
 * unit, decimal digits and a nested TradeTime with timezone, pre and tail values, two dates and a
 * duration array. Both classes are filled only through their Builder, whose setters write straight
 * into one wrapped instance and whose build() hands back that same instance. Calling builder() on
 * an existing object wraps that object rather than a copy, so setters called later change the
 * object every holder already sees. The id from formatCategoryIdFrom is the key CategoryProvider
 * stores and looks items up by.
 */
package com.nortevio.chart.data;

import org.joda.time.DateTime;

public class Category {

    private String market;
    private String securityId;
    /**
     * Default kept when the builder never calls preClose; the other numeric fields default to 0
     * and the references to null.
     */
    private float preClose = 1200f;
    private int tradingUnit;
    private int decimalDigits;
    private TradeTime tradeTime;

    private Category() {
    }

    public Builder builder() {
        return new Builder(this);
    }

    public String getMarket() {
        return market;
    }

    public String getSecurityId() {
        return securityId;
    }

    public float getPreClose() {
        return preClose;
    }

    public int getTradingUnit() {
        return tradingUnit;
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    public TradeTime getTradeTime() {
        return tradeTime;
    }

    /**
     * 使用market.securityId作为category的id
     */
    public String getCategoryId() {
        return formatCategoryIdFrom(market, securityId);
    }

    /**
     * Joins the two parts with a dot, e.g. market "ABC" and securityId "123" give "ABC.123"; a
     * null part becomes the text "null" through string concatenation.
     */
    public static String formatCategoryIdFrom(String market, String securityId) {
        return market + "." + securityId;
    }

    /**
     * Calls equals on market, so market must be set first or a NullPointerException is thrown.
     */
    public boolean isSHHJ(){
        return market.equals("SSGE") || market.equals("SGE");
    }

    public static class TradeTime {
        /**
         * Defaults kept unless the builder sets them.
         */
        private int timezone = 8;
        private int pre = 15;
        private int tail = 15;

        private DateTime tradeDate;
        private DateTime lastTradeDate;
        private int[] duration;

        private TradeTime() {
        }

        public int getTimezone() {
            return timezone;
        }

        public int getPre() {
            return pre;
        }

        public int getTail() {
            return tail;
        }

        public int[] getDuration() {
            return duration;
        }

        public DateTime getTradeDate() {
            return tradeDate;
        }

        public DateTime getLastTradeDate() {
            return lastTradeDate;
        }

        public Builder builder() {
            return new Builder(this);
        }

        public static class Builder {
            TradeTime tradeTime;

            public Builder() {
                tradeTime = new TradeTime();
            }

            private Builder(TradeTime tradeTime) {
                this.tradeTime = tradeTime;
            }

            public Builder timezone(final int timezone) {
                tradeTime.timezone = timezone;
                return this;
            }

            public Builder pre(final int pre) {
                tradeTime.pre = pre;
                return this;
            }

            public Builder tail(final int tail) {
                tradeTime.tail = tail;
                return this;
            }

            /**
             * Both dates are set together, and neither is checked for null.
             */
            public Builder tradeDate(final DateTime tradeDate, final DateTime lastTradeDate) {
                tradeTime.tradeDate = tradeDate;
                tradeTime.lastTradeDate = lastTradeDate;
                return this;
            }

            /**
             * Stores the array as given, without copying, so later writes to it show through
             * getDuration().
             */
            public Builder duration(final int[] duration) {
                tradeTime.duration = duration;
                return this;
            }

            public TradeTime build() {
                return tradeTime;
            }

        }

    }

    public static class Builder {
        Category category;

        public Builder() {
            category = new Category();
        }

        private Builder(Category category) {
            this.category = category;
        }

        public Builder market(final String market) {
            category.market = market;
            return this;
        }

        public Builder securityId(final String securityId) {
            category.securityId = securityId;
            return this;
        }

        public Builder preClose(final float preClose) {
            category.preClose = preClose;
            return this;
        }

        public Builder tradingUnit(final int tradingUnit) {
            category.tradingUnit = tradingUnit;
            return this;
        }

        public Builder decimalDigits(final int decimalDigits) {
            category.decimalDigits = decimalDigits;
            return this;
        }

        public Builder tradeTime(final TradeTime tradeTime) {
            category.tradeTime = tradeTime;
            return this;
        }


        /**
         * Returns the same instance on every call, so building twice gives one shared object and
         * setters used afterwards still change it.
         */
        public Category build() {
            return category;
        }
    }
}
