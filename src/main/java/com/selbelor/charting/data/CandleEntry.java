/*
 * Holds one candle's high, low, open and close at an x index, with an optional time and source
 * object; its entry value is the middle of high and low.
 */
package com.selbelor.charting.data;

import android.graphics.Paint;

/**
 * One candle; its value is the middle of high and low.
 */
public class CandleEntry extends Entry {
    private float high;
    private float low;
    private float open;
    private float close;
    /**
     * Stays 0 unless the seven-argument constructor is used.
     */
    private long time;
    /** colour and paint style of this candle alone; null: those of its set */
    private Integer color;
    private Paint.Style paintStyle;

    public CandleEntry(int xIndex, float high, float low, float open, float close) {
        // The middle value: high 12 and low 10 give 11. Open and close play no part in it.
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
        // Stored through Entry's setData, so getData returns it.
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

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public Paint.Style getPaintStyle() {
        return paintStyle;
    }

    public void setPaintStyle(Paint.Style paintStyle) {
        this.paintStyle = paintStyle;
    }

    public long getTime() {
        return time;
    }
}
