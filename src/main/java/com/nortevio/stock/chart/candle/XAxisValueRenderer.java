/*
 * Draws x-axis grid lines and labels from a supplied list of XAxisValue items, each giving a pixel
 * position and text, rather than from the axis's own entries. Nothing is drawn until
 * setXAxisValues has provided items. renderGridLines draws vertical lines at flagged items and
 * optionally at midpoints, and drawLabels paints a theme-colored band beneath the content before
 * placing the labels.
 */
package com.nortevio.stock.chart.candle;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortevio.stock.chart.model.XAxisValue;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class XAxisValueRenderer extends XAxisRenderer {
    /**
     * Holds the caller's list itself, not a copy. It must not be null, since both draw methods
     * call size() on it.
     */
    private List<XAxisValue> xAxisValues = new ArrayList<>();
    private Paint gridPaint = new Paint();
    public boolean drawHalfLines;

    public XAxisValueRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);

        // The band color is read once here, so later theme changes do not reach this paint.
        gridPaint.setColor(ChartTheme.current.quoteTheme.backgroundColor);
        gridPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if ( mXAxis.isEnabled()) {
            // Fewer than three items means no grid lines at all.
            if (!mXAxis.isDrawGridLinesEnabled() || xAxisValues.size() < 3) {
                return;
            }

            mGridPaint.setColor(mXAxis.getGridColor());
            mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());

            for (int i = 0; i < xAxisValues.size(); i++) {
                XAxisValue xAxisValue = xAxisValues.get(i);
                if (xAxisValue.isDrawGridLine()) {
                    c.drawLine(xAxisValue.getPosition(), mViewPortHandler.offsetTop(), xAxisValue.getPosition(), mViewPortHandler.contentBottom(), mGridPaint);
                    // A midpoint line follows each flagged item that has a successor, whether or
                    // not the successor is flagged; items at 100 and 160 give a line at 130.
                    if (drawHalfLines && i < xAxisValues.size() - 1) {
                        XAxisValue nextXAxisValue = xAxisValues.get(i + 1);
                        float halfPosition = xAxisValue.getPosition() + (nextXAxisValue.getPosition() - xAxisValue.getPosition()) / 2f;
                        c.drawLine(halfPosition, mViewPortHandler.offsetTop(), halfPosition, mViewPortHandler.contentBottom(), mGridPaint);
                    }
                }
            }
        }
    }

    private void drawBackground(Canvas c, float y) {
        c.drawRect(0, y, mViewPortHandler.getChartWidth(), mViewPortHandler.getChartHeight(), gridPaint);
    }

    @Override
    protected void drawLabels(Canvas c, float y, MPPointF labelConfig) {

        drawBackground(c, y);

        // Centers the text in the bottom offset area: offsetBottom 40 and text size 20 move y down
        // by 10.
        y += (mViewPortHandler.offsetBottom() - mAxisLabelPaint.getTextSize()) / 2;
        // The rotation angle is passed on as drawLabel's angle argument.
        float lineInterval = mXAxis.mLabelRotationAngle;

        for (int i = 0; i < xAxisValues.size(); i++) {
            // The first label is left-aligned, the last right-aligned and the rest centered; a
            // lone item counts as first.
            if (i==0) {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            } else if (i == xAxisValues.size() - 1){
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
            }
            String label = xAxisValues.get(i).getValue();
            float xPosition = xAxisValues.get(i).getPosition();

            // Shifts a label by half its text width only when it would cross the content edge: a
            // first label at x 5, 40 px wide, with contentLeft 10 moves to 25.
            if(mXAxis.isAvoidFirstLastClippingEnabled()) {
                if (i == 0) {
                    float halfTextWidth = Utils.calcTextWidth(mAxisLabelPaint, label) / 2;
                    if(xPosition - halfTextWidth < mViewPortHandler.contentLeft()) {
                        xPosition += halfTextWidth;
                    }
                } else if (i == xAxisValues.size() - 1) {
                    float halfTextWidth = Utils.calcTextWidth(mAxisLabelPaint, label) / 2;
                    if (xPosition + halfTextWidth > mViewPortHandler.contentRight()) {
                        xPosition -= halfTextWidth;
                    }
                }
            }

            drawLabel(c, label, xPosition, y, labelConfig, lineInterval);
        }
    }

    public void setDrawHalfLines(boolean drawHalfLines) {
        this.drawHalfLines = drawHalfLines;
    }

    public void setXAxisValues(List<XAxisValue> xAxisValues) {
        this.xAxisValues = xAxisValues;
    }
}
