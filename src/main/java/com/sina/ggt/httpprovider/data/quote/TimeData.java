/*
 * Mutable, Serializable record of one intraday time-sharing point, with ten primitive fields
 * behind getters and setters. Which fields hold real values depends on the constructor used,
 * because each fills a different subset and Java leaves the rest at 0. Nothing derives one field
 * from another: avgPrice, change and rate are only what a caller passes in or sets.
 */
package com.sina.ggt.httpprovider.data.quote;

import java.io.Serializable;

/**
 * 分时数据
 */
public class TimeData implements Serializable {
    private long tradingDay;
    private long time;
    private double price;
    private double volume;
    private double totalVolume;
    private double totalAmount;
    private double avgPrice;
    private double amount;
    private double change;
    private double rate;

    public TimeData() {
    }

    /**
     * Fills the time, price and running totals. tradingDay, volume, amount, avgPrice, change and
     * rate stay 0.
     */
    public TimeData(long time, double price, double totalVolume, double totalAmount) {
        this.time = time;
        this.price = price;
        this.totalVolume = totalVolume;
        this.totalAmount = totalAmount;
    }

    /**
     * Same as the four-argument form, but also records tradingDay.
     */
    public TimeData(long tradingDay, long time, double price, double totalVolume, double totalAmount) {
        this.tradingDay = tradingDay;
        this.time = time;
        this.price = price;
        this.totalVolume = totalVolume;
        this.totalAmount = totalAmount;
    }


    /**
     * Fills the per-point volume and amount plus avgPrice, change and rate. tradingDay,
     * totalVolume and totalAmount stay 0, so the totals read back as 0 for points built this way.
     */
    public TimeData(long time, double price, double volume, double amount, double avgPrice,double change,double rate) {
        this.time = time;
        this.price = price;
        this.volume = volume;
        this.amount = amount;
        this.avgPrice = avgPrice;
        this.change = change;
        this.rate = rate;
    }


    public long getTradingDay() {
        return tradingDay;
    }

    public void setTradingDay(long tradingDay) {
        this.tradingDay = tradingDay;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }


    public double getChange() {
        return change;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }




    public double getTotalVolume() {
        return totalVolume;
    }

    public void setTotalVolume(double totalVolume) {
        this.totalVolume = totalVolume;
    }


    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAvgPrice() {
        return avgPrice;
    }


    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    /**
     * Leaves out tradingDay, so two points with equal other values but different days print
     * identically.
     */
    @Override
    public String toString() {
        return "TimeData{" +
                "time=" + time +
                ", price=" + price +
                ", volume=" + volume +
                ", amount=" + amount +
                ", totalVolume=" + totalVolume +
                ", totalAmount=" + totalAmount +
                ", avgPrice=" + avgPrice +
                ", change=" + change +
                ", rate=" + rate +
                '}';
    }
}
