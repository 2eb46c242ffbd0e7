/*
 * Holds what the x and y axis renderers share: the viewport to draw in, the transformer from
 * values to pixels, and three paints made here with defaults. Subclasses set each paint's colour,
 * width and dash from their axis before drawing with it.
 */
package com.selbelor.charting.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import com.selbelor.charting.transform.Transformer;
import com.selbelor.charting.transform.ViewPortHandler;

/**
 * Base of the axis renderers: the paints of grid lines, labels and the axis line, and the
 * transformer that places values.
 */
public abstract class AxisRenderer {

    protected ViewPortHandler viewPortHandler;
    protected Transformer transformer;
    protected Paint gridPaint;
    protected Paint axisLabelPaint;
    protected Paint axisLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.transformer = transformer;
        gridPaint = new Paint();
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(1f);
        gridPaint.setStyle(Paint.Style.STROKE);
        axisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisLinePaint = new Paint();
        axisLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Returns the paint itself, not a copy.
     */
    public Paint getPaintAxisLabels() {
        return axisLabelPaint;
    }
}
