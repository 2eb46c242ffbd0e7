/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        this.mYAxis = yAxis;
    }

    /** The pixel pairs of the axis entries: (0, y0, 0, y1, ...). */
    protected float[] getTransformedPositions() {
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = mYAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        float[] positions = getTransformedPositions();
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        float xOffset = mYAxis.getXOffset();
        float yOffset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.getYOffset();
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float xPos;
        if (left == inside) {
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            xPos = (left ? mViewPortHandler.offsetLeft() : mViewPortHandler.contentRight()) + xOffset;
        } else {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            xPos = (left ? mViewPortHandler.offsetLeft() : mViewPortHandler.contentRight()) - xOffset;
        }
        drawYLabels(c, xPos, positions, yOffset);
    }

    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : (mYAxis.mEntryCount - 1);
        for (int i = from; i < to; i++) {
            c.drawText(mYAxis.getFormattedLabel(i), fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) return;
        // The library draws the zero line after the grid, with its own paint and the zero-line
        // colour and width; here it uses the grid paint as last set.
        if (mYAxis.isDrawZeroLineEnabled()) {
            float[] zero = {0f, 0f};
            mTrans.pointValuesToPixel(zero);
            c.drawLine(mViewPortHandler.contentLeft(), zero[1], mViewPortHandler.contentRight(), zero[1], mGridPaint);
        }
        if (!mYAxis.isDrawGridLinesEnabled()) return;
        float[] positions = getTransformedPositions();
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
        for (int i = 0; i < positions.length; i += 2) {
            c.drawLine(mViewPortHandler.contentLeft(), positions[i + 1], mViewPortHandler.contentRight(), positions[i + 1], mGridPaint);
        }
    }
}
