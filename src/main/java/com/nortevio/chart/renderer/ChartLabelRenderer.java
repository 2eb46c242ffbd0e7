/*
 * Base for labels drawn near the top-left of a chart. The constructor copies the axis typeface and
 * text size into its own paint and fixes the drawing offsets from the viewport once. Subclasses
 * implement drawLabel using the shared paint, offsets and optional label view.
 */
package com.nortevio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortevio.chart.model.TextEntry;
import com.nortevio.chart.view.ChartLabelView;

import java.util.List;

public abstract class ChartLabelRenderer {
    protected final com.selbelor.charting.components.YAxis axis;
    protected com.selbelor.charting.formatter.DefaultValueFormatter transformer;
    protected ChartLabelView labelView;

    protected float offsetLeft;
    protected float offsetTop;
    protected float textBaseline;
    protected Paint labelPaint;

    public ChartLabelRenderer(com.selbelor.charting.components.YAxis axis, com.selbelor.charting.transform.ViewPortHandler viewPortHandler) {

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        // Offsets are copied at construction, so later viewport changes do not move the label.
        offsetTop = viewPortHandler.contentTop() + 10;
        offsetLeft = viewPortHandler.contentLeft() + axis.getXOffset();
        this.axis = axis;
        // Baseline sits 0.8 of the height of "A" below offsetTop; a 20 px height puts it 16 px
        // down.
        textBaseline = offsetTop + com.selbelor.charting.utils.Utils.calcTextHeight(labelPaint, "A") * 2 / 2.5f;
        this.transformer = new com.selbelor.charting.formatter.DefaultValueFormatter(2);
    }

    public com.selbelor.charting.formatter.ValueFormatter getTransformer() {
        return transformer;
    }

    public void setLabelView(ChartLabelView view) {
        labelView = view;
    }

    abstract public void drawLabel(Canvas c, List<TextEntry> textEntryList);
}
