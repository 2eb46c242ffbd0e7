/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

/**
 * Maps chart values to pixels: value matrix (range to content size), then the viewport's touch
 * matrix, then the offset matrix (content origin, y flipped); pixelsToValue runs the inverse.
 */
public class Transformer {
    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final Matrix mMatrixOffset = new Matrix();
    protected final ViewPortHandler mViewPortHandler;
    private final Matrix mPixelToValueMatrixBuffer = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /** Customised copy: the number of x steps the content width shows (0: the whole data range). */
    private int mVisibleCount;
    private YAxis mYAxis;
    private XAxis mXAxis;

    public void setVisibleCount(int count) { mVisibleCount = count; }
    public int getVisibleCount() { return mVisibleCount; }

    /** Customised copy: the axes whose formatters label a highlighted value. */
    public void setAxes(YAxis yAxis, XAxis xAxis) {
        mYAxis = yAxis;
        mXAxis = xAxis;
    }

    /** The y axis label of a value, through the y axis formatter. */
    public String getYLabel(float value) {
        if (mYAxis == null || mYAxis.getValueFormatter() == null) return String.valueOf(value);
        return mYAxis.getValueFormatter().getFormattedValue(value, mYAxis);
    }

    /** The x axis label of an entry, through the x axis entry formatter ("" without one). */
    public String getXLabel(Entry entry) {
        if (mXAxis == null || mXAxis.getEntryLabelFormatter() == null) return "";
        return mXAxis.getEntryLabelFormatter().getFormattedLabel(entry, mXAxis);
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        if (mVisibleCount > 0) deltaX = mVisibleCount;
        // With a zero delta the scale is 1 here; the library divides anyway and turns the infinite
        // scale into 0.
        float scaleX = deltaX == 0 ? 1f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0 ? 1f : mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset(boolean inverted) {
        mMatrixOffset.reset();
        if (!inverted) {
            mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(),
                    mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
        } else {
            mMatrixOffset.setTranslate(mViewPortHandler.offsetLeft(), -mViewPortHandler.offsetTop());
            mMatrixOffset.postScale(1.0f, -1.0f);
        }
    }

    /** Turns value pairs (x0, y0, x1, y1, ...) into pixel pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
        mViewPortHandler.getMatrixTouch().mapPoints(pts);
        mMatrixOffset.mapPoints(pts);
    }

    /** Turns pixel pairs into value pairs in place. */
    public void pixelsToValue(float[] pixels) {
        Matrix tmp = mPixelToValueMatrixBuffer;
        tmp.reset();
        mMatrixOffset.invert(tmp);
        tmp.mapPoints(pixels);
        mViewPortHandler.getMatrixTouch().invert(tmp);
        tmp.mapPoints(pixels);
        mMatrixValueToPx.invert(tmp);
        tmp.mapPoints(pixels);
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return MPPointD.getInstance(pts[0], pts[1]);
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        float[] pts = {x, y};
        pixelsToValue(pts);
        return MPPointD.getInstance(pts[0], pts[1]);
    }

    /** Pixel pairs (x, high) of the candles from index from to to, for value labels. */
    public float[] generateTransformedValuesCandle(ICandleDataSet data, float phaseX, float phaseY, int from, int to) {
        int count = (int) ((to - from) * phaseX + 1) * 2;
        float[] valuePoints = new float[Math.max(0, count)];
        for (int j = 0; j < count; j += 2) {
            CandleEntry e = data.getEntryForIndex(j / 2 + from);
            if (e != null) {
                valuePoints[j] = e.getX();
                valuePoints[j + 1] = e.getHigh() * phaseY;
            }
        }
        pointValuesToPixel(valuePoints);
        return valuePoints;
    }
}
