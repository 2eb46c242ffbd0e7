/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

import java.util.List;

/** Candles; its y range runs from the lowest low to the highest high. */
public class CandleDataSet extends DataSet<CandleEntry> implements ICandleDataSet {
    /** The "no colour set" value: the renderer falls back to the data set colour. */
    public static final int COLOR_NONE = 1122867;

    private float shadowWidth = 3f;
    private boolean showCandleBar = true;
    private float barSpace = 0.1f;
    private boolean shadowColorSameAsCandle;
    private int shadowColor = COLOR_NONE;
    private int increasingColor = COLOR_NONE;
    private int decreasingColor = COLOR_NONE;
    private int neutralColor = COLOR_NONE;
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    /** Customised copy: the labels of the highest high and lowest low. */
    private boolean drawHighAndLowValue;
    private boolean drawHighAndLowLine;
    private int highAndLowDecimal = -1;
    private int highAndLowColor;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected void calcMinMax(CandleEntry e) {
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, e.getLow());
        mYMax = Math.max(mYMax, e.getHigh());
    }

    public float getShadowWidth() { return shadowWidth; }
    /**
     * This stub stores the width as given, while the library converts the shadow width from dp to
     * pixels.
     */
    public void setShadowWidth(float width) { this.shadowWidth = width; }
    public boolean getShowCandleBar() { return showCandleBar; }
    public void setShowCandleBar(boolean show) { this.showCandleBar = show; }
    public float getBarSpace() { return barSpace; }
    /**
     * This stub stores any value, while the library clamps the bar space to the range 0 to 0.45.
     */
    public void setBarSpace(float space) { this.barSpace = space; }
    public boolean getShadowColorSameAsCandle() { return shadowColorSameAsCandle; }
    public void setShadowColorSameAsCandle(boolean same) { this.shadowColorSameAsCandle = same; }
    public int getShadowColor() { return shadowColor; }
    public void setShadowColor(int color) { this.shadowColor = color; }
    public int getIncreasingColor() { return increasingColor; }
    public void setIncreasingColor(int color) { this.increasingColor = color; }
    public int getDecreasingColor() { return decreasingColor; }
    public void setDecreasingColor(int color) { this.decreasingColor = color; }
    public int getNeutralColor() { return neutralColor; }
    public void setNeutralColor(int color) { this.neutralColor = color; }
    public Paint.Style getIncreasingPaintStyle() { return increasingPaintStyle; }
    public void setIncreasingPaintStyle(Paint.Style style) { this.increasingPaintStyle = style; }
    public Paint.Style getDecreasingPaintStyle() { return decreasingPaintStyle; }
    public void setDecreasingPaintStyle(Paint.Style style) { this.decreasingPaintStyle = style; }
    public boolean isDrawHighAndLowValue() { return drawHighAndLowValue; }
    public void setDrawHighAndLowValue(boolean draw) { this.drawHighAndLowValue = draw; }
    public boolean isDrawHighAndLowLine() { return drawHighAndLowLine; }
    public void setDrawHighAndLowLine(boolean draw) { this.drawHighAndLowLine = draw; }
    public int getHighAndLowDecimal() { return highAndLowDecimal; }
    public void setHighAndLowDecimal(int decimal) { this.highAndLowDecimal = decimal; }
    public int getHighAndLowColor() { return highAndLowColor; }
    public void setHighAndLowColor(int color) { this.highAndLowColor = color; }
}
