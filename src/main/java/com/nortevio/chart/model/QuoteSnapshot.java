/*
 * Holds the current and previous open, high, low, close and last values with their timestamps,
 * filled from parallel five-element lists.
 */
package com.nortevio.chart.model;

import java.util.List;

public class QuoteSnapshot {

    /**
     * No setter in this class assigns price.
     */
    public float price;
    public float open;
    public float high;
    public float low;
    public float close;
    public float last;

    public long openTime;
    public long highTime;
    public long lowTime;
    public long closeTime;
    public long lastTime;

    public float prevOpen;
    public float prevHigh;
    public float prevLow;
    public float prevClose;
    public float prevLast;

    public long prevOpenTime;
    public long prevHighTime;
    public long prevLowTime;
    public long prevCloseTime;
    public long prevLastTime;


    public void setPrices(List<Double> prices) {
        // Both price setters need at least five entries in the order open, high, low, close, last;
        // fewer throws IndexOutOfBoundsException. Each Double passes through its string form, so
        // 1.25 becomes "1.25" and then 1.25f, and a null entry fails to parse with
        // NumberFormatException.
        open = Float.valueOf(String.valueOf(prices.get(0)));
        high = Float.valueOf(String.valueOf(prices.get(1)));
        low = Float.valueOf(String.valueOf(prices.get(2)));
        close = Float.valueOf(String.valueOf(prices.get(3)));
        last = Float.valueOf(String.valueOf(prices.get(4)));
    }

    public void setPrevPrices(List<Double> prevPrices) {
        prevOpen = Float.valueOf(String.valueOf(prevPrices.get(0)));
        prevHigh = Float.valueOf(String.valueOf(prevPrices.get(1)));
        prevLow = Float.valueOf(String.valueOf(prevPrices.get(2)));
        prevClose = Float.valueOf(String.valueOf(prevPrices.get(3)));
        prevLast = Float.valueOf(String.valueOf(prevPrices.get(4)));
    }

    public void setTimes(List<Long> times) {
        // Uses the same five-slot order as setPrices; a null entry fails when it is unboxed to
        // long.
        openTime = times.get(0);
        highTime = times.get(1);
        lowTime = times.get(2);
        closeTime = times.get(3);
        lastTime = times.get(4);
    }

    public void setPrevTimes(List<Long> prevTimes) {
        prevOpenTime = prevTimes.get(0);
        prevHighTime = prevTimes.get(1);
        prevLowTime = prevTimes.get(2);
        prevCloseTime = prevTimes.get(3);
        prevLastTime = prevTimes.get(4);
    }
}
