/*
 * Renders the x axis from the labels that computeAxis stores on the XAxis; until computeAxis has
 * run, the stored values are null and no labels or grid lines are drawn. Labels and grid lines
 * share one walk over the x indices. Each index is turned into a pixel x by the transformer and
 * kept only when it falls inside the content horizontally. The axis position decides the baseline
 * of the labels and which edge gets the axis line.
 */
package com.selbelor.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.selbelor.charting.components.XAxis;
import com.selbelor.charting.transform.Transformer;
import com.selbelor.charting.transform.ViewPortHandler;
import com.selbelor.charting.utils.Utils;

import java.util.List;

/**
 * Draws the x labels (one each labelsToSkip + 1 indices, centred under their index), vertical grid
 * lines at them and the axis line.
 */
public class XAxisRenderer extends AxisRenderer {

    protected XAxis xAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans);
        this.xAxis = xAxis;
        axisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Takes the data's x values and measures the widest label (xValMaximumLength characters). */
    public void computeAxis(float xValMaximumLength, List<String> xValues) {
        axisLabelPaint.setTypeface(xAxis.getTypeface());
        axisLabelPaint.setTextSize(xAxis.getTextSize());
        StringBuilder widest = new StringBuilder();
        // The label width is measured on a run of 'h' characters as long as the widest label; a
        // fractional length rounds up, so 4.5 gives five characters.
        for (int i = 0; i < xValMaximumLength; i++) widest.append('h');
        xAxis.labelWidth = Utils.calcTextWidth(axisLabelPaint, widest.toString());
        // The label height comes from the glyph bounds of "Q"; the BOTTOM and TOP_INSIDE positions
        // add it because text is drawn from its baseline.
        xAxis.labelHeight = Utils.calcTextHeight(axisLabelPaint, "Q");
        xAxis.values = xValues;
    }

    public void renderAxisLabels(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) return;
        float yOffset = xAxis.getYOffset();
        axisLabelPaint.setTypeface(xAxis.getTypeface());
        axisLabelPaint.setTextSize(xAxis.getTextSize());
        axisLabelPaint.setColor(xAxis.getTextColor());
        switch (xAxis.getPosition()) {
            case TOP:
                drawLabels(c, viewPortHandler.contentTop() - yOffset);
                break;
            case BOTTOM:
                drawLabels(c, viewPortHandler.getBottom() + yOffset + xAxis.labelHeight);
                break;
            case BOTTOM_INSIDE:
                drawLabels(c, viewPortHandler.getBottom() - yOffset);
                break;
            case TOP_INSIDE:
                drawLabels(c, viewPortHandler.contentTop() + yOffset + xAxis.labelHeight);
                break;
            default:
                drawLabels(c, viewPortHandler.contentTop() - yOffset);
                // Any other position draws two rows: one above the content and one below the
                // bottom at 1.6 times the offset.
                drawLabels(c, viewPortHandler.getBottom() + yOffset * 1.6f);
                break;
        }
    }

    /** draws the labels in view on the baseline pos */
    protected void drawLabels(Canvas c, float pos) {
        List<String> values = xAxis.values;
        if (values == null) return;
        float[] position = new float[2];
        // Only every step-th index is drawn: labelsToSkip 2 gives indices 0, 3, 6 and so on.
        int step = xAxis.getLabelsToSkip() + 1;
        for (int i = 0; i < values.size(); i += step) {
            position[0] = i;
            // The point is transformed in place, so both coordinates are set again on each pass.
            position[1] = 0f;
            transformer.transformPoints(position);
            if (viewPortHandler.isInBoundsX(position[0]) && values.get(i) != null) {
                c.drawText(values.get(i), position[0], pos, axisLabelPaint);
            }
        }
    }

    public void renderGridLines(Canvas c) {
        if (!xAxis.isDrawGridLinesEnabled() || !xAxis.isEnabled() || xAxis.values == null) return;
        gridPaint.setColor(xAxis.getGridColor());
        gridPaint.setStrokeWidth(xAxis.getGridLineWidth());
        gridPaint.setPathEffect(xAxis.getGridDashPathEffect());
        float[] position = new float[2];
        // Same stepping as the labels, so each grid line stands under a label.
        int step = xAxis.getLabelsToSkip() + 1;
        for (int i = 0; i < xAxis.values.size(); i += step) {
            position[0] = i;
            position[1] = 0f;
            transformer.transformPoints(position);
            if (viewPortHandler.isInBoundsX(position[0])) {
                c.drawLine(position[0], viewPortHandler.contentTop(), position[0], viewPortHandler.getBottom(), gridPaint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!xAxis.isDrawAxisLineEnabled() || !xAxis.isEnabled()) return;
        axisLinePaint.setColor(xAxis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(xAxis.getAxisLineWidth());
        XAxis.XAxisPosition pos = xAxis.getPosition();
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.getRight(), viewPortHandler.contentTop(), axisLinePaint);
        }
        // BOTH_SIDED passes both tests and gets a line at the top and at the bottom.
        if (pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE) {
            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.getBottom(), viewPortHandler.getRight(), viewPortHandler.getBottom(), axisLinePaint);
        }
    }
}
