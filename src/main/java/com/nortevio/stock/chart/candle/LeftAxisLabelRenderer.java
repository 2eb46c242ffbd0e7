/*
 * Draws the left y-axis labels, coloring each by its index against a computed center: lower
 * indexes use riseColor, higher ones fallColor, and the center entry textColor. When edge labels
 * must stay inside, labels near the top or bottom are shifted into the content area.
 */
package com.nortevio.stock.chart.candle;

import android.graphics.Canvas;

import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.FloatUtils;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 左Y轴的文字绘制
 */
public class LeftAxisLabelRenderer extends YAxisRenderer {

    public LeftAxisLabelRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, com.github.mikephil.charting.utils.Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to= mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : (mYAxis.mEntryCount-1);

        // Integer division: to = 4 gives 2.5, between entries 2 and 3, so entries 0–2 rise and 3
        // falls; to = 5 gives 2, so entry 2 takes textColor.
        double centerLineIndex=to % 2 == 0 ? 0.5 + to / 2 : to / 2 + 1 -1;

        for (int i = from; i < to; i++) {
            int color;
            if(FloatUtils.almostEqual(i, (float) centerLineIndex)) {
                color = ChartTheme.current.iconTheme.textColor;
            }else if(i<centerLineIndex) {
                color = ChartTheme.current.iconTheme.riseColor;
            }else {
                color = ChartTheme.current.iconTheme.fallColor;
            }
            mAxisLabelPaint.setColor(color);

            String text = mYAxis.getFormattedLabel(i);

            // positions holds x,y pairs, so entry i's y sits at index 2i+1.
            float offsetPos = positions[(i * 2) + 1] + offset;

            if (mYAxis.isKeepEdgeLabelsInside()) {
                // The shift is 2.5 × (offset − yOffset), for example 15 px with offset 10 and
                // yOffset 4. A label is pushed down if lifting it would cross contentTop, and
                // lifted if it lies below contentBottom.
                float checkY = offsetPos - ((offset - mYAxis.getYOffset()) * 2.5f);
                if(checkY < mViewPortHandler.contentTop()){ // 上边框
                    offsetPos += (offset - mYAxis.getYOffset()) * 2.5f;
                }else if(offsetPos > mViewPortHandler.contentBottom()){ // 下边框
                    offsetPos = checkY;
                }
            }

            c.drawText(text, fixedPosition, offsetPos, mAxisLabelPaint);
        }
    }

}
