/*
 * Groups a security's capital-flow figures with its performance, analyst rating and target-price
 * data in one mutable holder. The outer class only stores and returns six references. It does no
 * parsing, arithmetic or checking, and every numeric quantity in the nested classes is kept as a
 * String. The day and distribution classes start each amount at "0.000", so a reader that runs
 * before any setter gets a zero-looking string rather than null. The minute, performance, rating
 * and price classes start every field at null. Code that computes with these values has to parse
 * the strings itself.
 */
package com.sina.ggt.httpprovider.data.quote;

import java.util.ArrayList;
import java.util.List;

/**
 * Getters return the stored references directly, so changing a returned nested object or the
 * minute list also changes this instance. Setters store whatever they receive, including null.
 */
public class CapitalAnalysis {

    /**
     * Both single-value capital sections stay null until a setter supplies them, unlike
     * capitalMinData.
     */
    private CapitalDayData capitalDayData;
    private CapitalDistributionData capitalDistributionData;
    /**
     * Starts as an empty ArrayList, so a freshly built instance can be iterated without a null
     * check. Calling setCapitalMinData(null) removes that guarantee.
     */
    private List<CapitalMinData> capitalMinData = new ArrayList<>();


    public PerformInfo getPerformInfo() {
        return performInfo;
    }

    public void setPerformInfo(PerformInfo performInfo) {
        this.performInfo = performInfo;
    }

    public RatingPrediction getRatingPrediction() {
        return ratingPrediction;
    }

    public void setRatingPrediction(RatingPrediction ratingPrediction) {
        this.ratingPrediction = ratingPrediction;
    }

    public PricePrediction getPricePrediction() {
        return pricePrediction;
    }

    public void setPricePrediction(PricePrediction pricePrediction) {
        this.pricePrediction = pricePrediction;
    }

    /**
     * These three sections are declared after their accessors, which has no effect on behaviour.
     * Like the capital day and distribution sections, they start as null.
     */
    private PerformInfo performInfo;
    private RatingPrediction ratingPrediction;
    private PricePrediction pricePrediction;


    public CapitalDayData getCapitalDayData() {
        return capitalDayData;
    }

    public void setCapitalDayData(CapitalDayData capitalDayData) {
        this.capitalDayData = capitalDayData;
    }

    public CapitalDistributionData getCapitalDistributionData() {
        return capitalDistributionData;
    }

    public void setCapitalDistributionData(CapitalDistributionData capitalDistributionData) {
        this.capitalDistributionData = capitalDistributionData;
    }

    /**
     * Returns the live list, not a copy, so items added through it become part of this object.
     */
    public List<CapitalMinData> getCapitalMinData() {
        return capitalMinData;
    }

    /**
     * Replaces the list reference outright instead of copying items into the current list. Later
     * changes made to the passed list therefore show through getCapitalMinData.
     */
    public void setCapitalMinData(List<CapitalMinData> capitalMinData) {
        this.capitalMinData = capitalMinData;
    }


     /**
      * Holds one day's flows, split into in and out, by big, mid and little size, plus an in total
      * and an out total. Each amount is a decimal string that defaults to "0.000". Nothing here
      * keeps the totals equal to the sum of the parts: if setFlowInBigCapital("5.000") is the only
      * call, getFlowInTotalCapital still returns "0.000". date is the only field that starts as
      * null.
      */
     public static class CapitalDayData {

        private String date;

        /**
         * The "0.000" default means an unset total reads back as a zero string. Setting null
         * through the setter replaces it with null.
         */
        private String FlowInTotalCapital = "0.000";

        public String getFlowInLittleCapital() {
            return FlowInLittleCapital;
        }

        public void setFlowInLittleCapital(String FlowInLittleCapital) {
            this.FlowInLittleCapital = FlowInLittleCapital;
        }

        public String getFlowInBigCapital() {
            return FlowInBigCapital;
        }

        public void setFlowInBigCapital(String FlowInBigCapital) {
            this.FlowInBigCapital = FlowInBigCapital;
        }

        public String getFlowInMidCapital() {
            return FlowInMidCapital;
        }

        public void setFlowInMidCapital(String FlowInMidCapital) {
            this.FlowInMidCapital = FlowInMidCapital;
        }

        public String getFlowInTotalCapital() {
            return FlowInTotalCapital;
        }

        public void setFlowInTotalCapital(String FlowInTotalCapital) {
            this.FlowInTotalCapital = FlowInTotalCapital;
        }

        public String getFlowOutLittleCapital() {
            return FlowOutLittleCapital;
        }

        public void setFlowOutLittleCapital(String FlowOutLittleCapital) {
            this.FlowOutLittleCapital = FlowOutLittleCapital;
        }

        public String getFlowOutTotalCapital() {
            return FlowOutTotalCapital;
        }

        public void setFlowOutTotalCapital(String FlowOutTotalCapital) {
            this.FlowOutTotalCapital = FlowOutTotalCapital;
        }

        public String getFlowOutMidCapital() {
            return FlowOutMidCapital;
        }

        public void setFlowOutMidCapital(String FlowOutMidCapital) {
            this.FlowOutMidCapital = FlowOutMidCapital;
        }

        public String getFlowOutBigCapital() {
            return FlowOutBigCapital;
        }

        public void setFlowOutBigCapital(String FlowOutBigCapital) {
            this.FlowOutBigCapital = FlowOutBigCapital;
        }

        /**
         * These six fields share the "0.000" default. Declaring them after the accessors changes
         * nothing at run time.
         */
        private String FlowInBigCapital = "0.000";
        private String FlowInMidCapital = "0.000";
        private String FlowOutBigCapital = "0.000";
        private String FlowOutMidCapital = "0.000";
        private String FlowOutTotalCapital = "0.000";
        private String FlowInLittleCapital = "0.000";
        private String FlowOutLittleCapital = "0.000";

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

    }

     /**
      * Holds a distribution snapshot: one string per size band plus a total, all starting at
      * "0.000". Unlike CapitalDayData it has no date and no in/out split. It does not recompute
      * FlowTotalCapital from the bands; each value is only what a setter last stored.
      */
     public static class CapitalDistributionData {
        private String FlowBigCapital = "0.000";

        public String getFlowBigCapital() {
            return FlowBigCapital;
        }

        public void setFlowBigCapital(String FlowBigCapital) {
            this.FlowBigCapital = FlowBigCapital;
        }

        public String getFlowMidCapital() {
            return FlowMidCapital;
        }

        public void setFlowMidCapital(String FlowMidCapital) {
            this.FlowMidCapital = FlowMidCapital;
        }

        public String getFlowLittleCapital() {
            return FlowLittleCapital;
        }

        public void setFlowLittleCapital(String FlowLittleCapital) {
            this.FlowLittleCapital = FlowLittleCapital;
        }

        public String getFlowTotalCapital() {
            return FlowTotalCapital;
        }

        public void setFlowTotalCapital(String FlowTotalCapital) {
            this.FlowTotalCapital = FlowTotalCapital;
        }

        private String FlowMidCapital = "0.000";
        private String FlowLittleCapital = "0.000";
        private String FlowTotalCapital = "0.000";
    }


     /**
      * Holds one point of the minute series kept in the outer list. None of its three strings has
      * a default, so a point never filled returns null from every getter. The list does not sort
      * or deduplicate points by TradingDay or Time; they stay in the order they were added.
      */
     public static class CapitalMinData {
        private String TradingDay;
        private String Time;
        private String FlowTotalCapital;

        public String getTradingDay() {
            return TradingDay;
        }

        public void setTradingDay(String TradingDay) {
            this.TradingDay = TradingDay;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getFlowTotalCapital() {
            return FlowTotalCapital;
        }

        public void setFlowTotalCapital(String FlowTotalCapital) {
            this.FlowTotalCapital = FlowTotalCapital;
        }
    }

    /**
     * Holds twelve return figures, for horizons from one day to since inception. Each is a String
     * that starts as null and is passed through unchanged, with no format or percentage conversion
     * applied.
     */
    public static class PerformInfo {

        private String return_one_day;
        private String return_one_week;
        private String return_one_mth;
        private String return_three_mth;
        private String return_six_mth;
        private String return_one_yr;
        private String return_three_yr;
        private String return_five_yr;
        private String return_ten_yr;
        private String return_fifteen_yr;
        private String return_twenty_yr;
        private String return_since_inception;

        public String getReturn_one_day() {
            return return_one_day;
        }

        public void setReturn_one_day(String return_one_day) {
            this.return_one_day = return_one_day;
        }

        public String getReturn_one_week() {
            return return_one_week;
        }

        public void setReturn_one_week(String return_one_week) {
            this.return_one_week = return_one_week;
        }

        public String getReturn_one_mth() {
            return return_one_mth;
        }

        public void setReturn_one_mth(String return_one_mth) {
            this.return_one_mth = return_one_mth;
        }

        public String getReturn_three_mth() {
            return return_three_mth;
        }

        public void setReturn_three_mth(String return_three_mth) {
            this.return_three_mth = return_three_mth;
        }

        public String getReturn_six_mth() {
            return return_six_mth;
        }

        public void setReturn_six_mth(String return_six_mth) {
            this.return_six_mth = return_six_mth;
        }

        public String getReturn_one_yr() {
            return return_one_yr;
        }

        public void setReturn_one_yr(String return_one_yr) {
            this.return_one_yr = return_one_yr;
        }

        public String getReturn_three_yr() {
            return return_three_yr;
        }

        public void setReturn_three_yr(String return_three_yr) {
            this.return_three_yr = return_three_yr;
        }

        public String getReturn_five_yr() {
            return return_five_yr;
        }

        public void setReturn_five_yr(String return_five_yr) {
            this.return_five_yr = return_five_yr;
        }

        public String getReturn_ten_yr() {
            return return_ten_yr;
        }

        public void setReturn_ten_yr(String return_ten_yr) {
            this.return_ten_yr = return_ten_yr;
        }

        public String getReturn_fifteen_yr() {
            return return_fifteen_yr;
        }

        public void setReturn_fifteen_yr(String return_fifteen_yr) {
            this.return_fifteen_yr = return_fifteen_yr;
        }

        public String getReturn_twenty_yr() {
            return return_twenty_yr;
        }

        public void setReturn_twenty_yr(String return_twenty_yr) {
            this.return_twenty_yr = return_twenty_yr;
        }

        public String getReturn_since_inception() {
            return return_since_inception;
        }

        public void setReturn_since_inception(String return_since_inception) {
            this.return_since_inception = return_since_inception;
        }

    }

    /**
     * Holds analyst rating counts and a mean label, all as strings. total is stored as given, not
     * summed from buy, hold, sell, under_perform and out_perform, so the two can disagree.
     */
    public static class RatingPrediction {

        private String mean_label;
        private String total;
        private String hold;
        private String buy;
        private String sell;
        private String under_perform;
        private String out_perform;
        private String as_of_date;

        public String getAs_of_date() {
            return as_of_date;
        }

        public void setAs_of_date(String as_of_date) {
            this.as_of_date = as_of_date;
        }

        public String getBuy() {
            return buy;
        }

        public void setBuy(String buy) {
            this.buy = buy;
        }

        public String getMean_label() {
            return mean_label;
        }

        public void setMean_label(String mean_label) {
            this.mean_label = mean_label;
        }

        public String getHold() {
            return hold;
        }

        public void setHold(String hold) {
            this.hold = hold;
        }

        public String getOut_perform() {
            return out_perform;
        }

        public void setOut_perform(String out_perform) {
            this.out_perform = out_perform;
        }

        public String getUnder_perform() {
            return under_perform;
        }

        public void setUnder_perform(String under_perform) {
            this.under_perform = under_perform;
        }

        public String getSell() {
            return sell;
        }

        public void setSell(String sell) {
            this.sell = sell;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }

    /**
     * Holds target-price estimates: high, low and mean, with an as-of date and an estimate count.
     * Nothing checks that estimate_low is at or below estimate_mean or estimate_high.
     */
    public static class PricePrediction {
        private String estimate_high;
        private String estimate_low;
        private String asof_date;

        public String getNumber_of_estimates() {
            return number_of_estimates;
        }

        public void setNumber_of_estimates(String number_of_estimates) {
            this.number_of_estimates = number_of_estimates;
        }

        /**
         * The count is a String like the estimates, so it must be parsed before any arithmetic. A
         * value such as "12" reads back exactly as stored.
         */
        private String number_of_estimates;

        public String getAsof_date() {
            return asof_date;
        }

        public void setAsof_date(String asof_date) {
            this.asof_date = asof_date;
        }

        public String getEstimate_high() {
            return estimate_high;
        }

        public void setEstimate_high(String estimate_high) {
            this.estimate_high = estimate_high;
        }

        public String getEstimate_low() {
            return estimate_low;
        }

        public void setEstimate_low(String estimate_low) {
            this.estimate_low = estimate_low;
        }

        public String getEstimate_mean() {
            return estimate_mean;
        }

        public void setEstimate_mean(String estimate_mean) {
            this.estimate_mean = estimate_mean;
        }

        private String estimate_mean;
    }

}
