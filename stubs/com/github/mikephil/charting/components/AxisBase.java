/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Axis settings: range, label values and their formatter, grid look. */
public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter mAxisValueFormatter;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private DashPathEffect mGridDashPathEffect;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawLabels = true;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    /** The label values of the axis as computed for the current range. */
    public float[] mEntries = new float[0];
    public float[] mCenteredEntries = new float[0];
    public int mEntryCount;
    public int mDecimals;
    private int mLabelCount = 6;
    protected boolean mForceLabels;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;

    /**
     * This stub returns null until a formatter is set, while the library's getter falls back to a
     * default formatter built from mDecimals.
     */
    public IAxisValueFormatter getValueFormatter() { return mAxisValueFormatter; }
    public void setValueFormatter(IAxisValueFormatter f) { mAxisValueFormatter = f; }

    /** The label of entry index through the axis's formatter (the plain number without one). */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) return "";
        return mAxisValueFormatter == null ? String.valueOf(mEntries[index])
                : mAxisValueFormatter.getFormattedValue(mEntries[index], this);
    }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }
    public float getGridLineWidth() { return mGridLineWidth; }
    /**
     * This stub stores the width as given, while the library converts it from dp to pixels.
     */
    public void setGridLineWidth(float width) { mGridLineWidth = width; }
    public DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }
    public int getLabelCount() { return mLabelCount; }
    public void setLabelCount(int count) { setLabelCount(count, false); }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    private boolean mDrawAxisLine = true;
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f;
    protected float mSpaceMin;
    protected float mSpaceMax;
    protected float mGranularity = 1f;
    protected boolean mCenterAxisLabels;

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public int getAxisLineColor() { return mAxisLineColor; }
    /**
     * This stub stores the width as given, while the library converts it from dp to pixels.
     */
    public void setAxisLineWidth(float width) { mAxisLineWidth = width; }
    public float getAxisLineWidth() { return mAxisLineWidth; }
    public void setSpaceMin(float space) { mSpaceMin = space; }
    public void setSpaceMax(float space) { mSpaceMax = space; }
    /**
     * This stub only stores the value, while the library's setter also turns granularity on, which
     * is off there by default.
     */
    public void setGranularity(float granularity) { mGranularity = granularity; }
    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }
    public boolean isCenterAxisLabelsEnabled() { return mCenterAxisLabels; }
    public boolean isForceLabelsEnabled() { return mForceLabels; }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public void setAxisMinimum(float min) { mCustomAxisMin = true; mAxisMinimum = min; mAxisRange = Math.abs(mAxisMaximum - min); }
    public void setAxisMaximum(float max) { mCustomAxisMax = true; mAxisMaximum = max; mAxisRange = Math.abs(max - mAxisMinimum); }
    public void resetAxisMinimum() { mCustomAxisMin = false; }
    public void resetAxisMaximum() { mCustomAxisMax = false; }
    public boolean isAxisMinCustom() { return mCustomAxisMin; }
    public boolean isAxisMaxCustom() { return mCustomAxisMax; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public float getAxisMaximum() { return mAxisMaximum; }

    /** Takes the data range unless a custom minimum or maximum is set. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - mSpaceMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + mSpaceMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }
}
