/*
 * Style settings that axis renderers read when they draw an axis: colours, widths, an optional
 * dash effect, and flags for grid lines, the axis line and labels. Widths are stored in pixels.
 * Setters take dp and convert on the way in, so getters return pixels ready for a Paint.
 */
package com.selbelor.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.selbelor.charting.utils.Utils;

/**
 * What both axes have: grid lines, the axis line and whether labels are drawn.
 */
public abstract class AxisBase extends ComponentBase {

    private int gridColor = Color.GRAY;
    /**
     * The defaults of 1 are stored as they are, while the setters take dp and store the converted
     * value.
     */
    private float gridLineWidth = 1f;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected boolean drawLabels = true;
    /**
     * Null, the default, gives solid grid lines.
     */
    private DashPathEffect gridDashPathEffect = null;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    /** in dp */
    public void setGridLineWidth(float width) {
        gridLineWidth = Utils.convertDpToPixel(width);
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /** in dp */
    public void setAxisLineWidth(float width) {
        axisLineWidth = Utils.convertDpToPixel(width);
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        // The lengths go straight into the Android DashPathEffect as pixel intervals with no dp
        // conversion, unlike the widths. phase shifts where the pattern starts.
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }
}
