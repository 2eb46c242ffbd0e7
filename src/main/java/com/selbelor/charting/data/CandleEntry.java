package com.selbelor.charting.data;

/**
 * One candle; its value is the middle of high and low.
 */
public class CandleEntry extends Entry {
    private float high;
    private float low;
    private float open;
    private float close;
    private long time;

    public CandleEntry(int xIndex, float high, float low, float open, float close) {
        super((high + low) / 2f, xIndex);
        this.high = high;
        this.low = low;
        this.open = open;
        this.close = close;
    }

    /**
     * A candle of the given time (millis) built from data (the quote point it shows).
     */
    public CandleEntry(int xIndex, float high, float low, float open, float close, long time, Object data) {
        this(xIndex, high, low, open, close);
        this.time = time;
        setData(data);
    }

    public float getHigh() {
        return high;
    }

    public float getLow() {
        return low;
    }

    public float getOpen() {
        return open;
    }

    public float getClose() {
        return close;
    }

    public long getTime() {
        return time;
    }
}
