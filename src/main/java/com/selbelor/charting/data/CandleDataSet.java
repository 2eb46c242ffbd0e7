/*
 * Holds a candle series and how it is drawn: shadow width, the space around a body, colours for
 * rising, falling and unchanged candles, and the paint style of rising and falling bodies (rising
 * hollow and falling filled by default). It also holds the BOLL flag and whether the high and low
 * values are marked. Its range spans each candle's low and high, not only its middle value.
 */
package com.selbelor.charting.data;

import android.graphics.Paint;

import java.util.List;

/**
 * A candle series: its range runs from the lowest low to the highest high. Rising, falling and
 * unchanged candles take their own colours; a BOLL set draws its candles in one colour as a
 * background to the bands.
 */
public class CandleDataSet extends DataSet<CandleEntry> {
    /**
     * Unlike the sizes in ComponentBase, these numbers are stored as given, with no conversion.
     */
    private float shadowWidth = 3f;
    private float bodySpace = 0.1f;
    /**
     * The three colours stay 0 until set.
     */
    private int increasingColor;
    private int decreasingColor;
    private int immobileColor;
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private boolean isBoll;
    private boolean drawHighAndLowValue = true;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * DataSet's constructor calls calcMinMax, which calls these before this class's fields are
     * set, so they may read only the entry.
     */
    @Override
    protected float entryLow(CandleEntry e) {
        return e.getLow();
    }

    @Override
    protected float entryHigh(CandleEntry e) {
        // A candle with high 12 and low 10 widens the range to 10..12 instead of stopping at its
        // value of 11.
        return e.getHigh();
    }

    public float getShadowWidth() {
        return shadowWidth;
    }

    public void setShadowWidth(float shadowWidth) {
        this.shadowWidth = shadowWidth;
    }

    public float getBodySpace() {
        return bodySpace;
    }

    public void setBodySpace(float bodySpace) {
        this.bodySpace = bodySpace;
    }

    public int getIncreasingColor() {
        return increasingColor;
    }

    public void setIncreasingColor(int increasingColor) {
        this.increasingColor = increasingColor;
    }

    public int getDecreasingColor() {
        return decreasingColor;
    }

    public void setDecreasingColor(int decreasingColor) {
        this.decreasingColor = decreasingColor;
    }

    public int getImmobileColor() {
        return immobileColor;
    }

    public void setImmobileColor(int immobileColor) {
        this.immobileColor = immobileColor;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return increasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style increasingPaintStyle) {
        this.increasingPaintStyle = increasingPaintStyle;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return decreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style decreasingPaintStyle) {
        this.decreasingPaintStyle = decreasingPaintStyle;
    }

    public boolean isBoll() {
        return isBoll;
    }

    public void setIsBoll(boolean isBoll) {
        this.isBoll = isBoll;
    }

    public boolean isDrawHighAndLowValue() {
        return drawHighAndLowValue;
    }

    public void setDrawHighAndLowValue(boolean drawHighAndLowValue) {
        this.drawHighAndLowValue = drawHighAndLowValue;
    }
}
