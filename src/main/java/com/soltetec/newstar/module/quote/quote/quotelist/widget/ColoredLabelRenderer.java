/*
 * Draws chart x-axis labels where each label gets its own color, chosen by treating the entry's x
 * value as an index into a supplied color list. drawLabels builds an interleaved x/y buffer from
 * the axis entries and converts it to pixels with the transformer. Then, for each label inside the
 * viewport, it formats the text, sets the label paint color through colorAt, optionally moves the
 * first and last labels inward, and hands off to the inherited drawLabel.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.widget;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class ColoredLabelRenderer extends XAxisRenderer {
    /**
     * Colors indexed by the truncated x value of each axis entry; the list is kept by reference,
     * so later changes to it show on the next draw.
     */
    List<Integer> valueColors;

    public ColoredLabelRenderer(ViewPortHandler viewPortHandler,
                                XAxis xAxis, Transformer trans,
                                List<Integer> valueColors) {
        super(viewPortHandler, xAxis, trans);
        this.valueColors = valueColors;
    }

    @Override
    protected void drawLabels(Canvas c, float xOffset, MPPointF yOffset) {

        // Rotation angle passed unchanged to drawLabel for every label.
        float from = mXAxis.mLabelRotationAngle;
        boolean drawIcons = mXAxis.isCenterAxisLabelsEnabled();

        // The buffer holds x,y pairs as pointValuesToPixel expects; only the even (x) slots are
        // filled, so the odd (y) slots stay 0.
        int count = mXAxis.mEntryCount * 2;

        float[] positions = new float[count];

        for (int i = 0; i < count; i += 2) {
            if (drawIcons) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        // Converts the buffer in place, so after this call the even slots hold pixel x positions.
        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < count; i += 2) {

            float x = positions[i];


            if (mViewPortHandler.isInBoundsX(x)) {
                IAxisValueFormatter formatter = mXAxis.getValueFormatter();

                String val = formatter.getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);
                // For example, an entry at x 2.7 uses valueColors.get(2); the color is set on the
                // paint before each label so every label can differ.
                int color = colorAt((int) mXAxis.mEntries[i / 2]);
                mAxisLabelPaint.setColor(color);
                // 避免首尾标签被裁剪
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    // Here i steps by 2, so it is halved before comparing with mXAxis.mEntryCount, the entry
                    // count.
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, val);
                        // The last label is shifted left by half its width only when it is wider
                        // than twice the right offset and would run past the chart width.
                        if (width > mViewPortHandler.offsetRight() * 2 && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2;
                    } else if (i == 0) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, val);
                        x += width / 2;
                    }
                }
                drawLabel(c, val, x, xOffset, yOffset, from);

            }
        }
    }

    private int colorAt(int index) {
        // Indexes outside the list fall back to the color returned by mXAxis.getTextColor().
        if (index >= valueColors.size()) {
            return mXAxis.getTextColor();
        }
        if (index < 0) {
            return mXAxis.getTextColor();
        }
        return valueColors.get(index);
    }

}
