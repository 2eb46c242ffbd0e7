/*
 * Draws the crosshair for highlighted candles. A vertical line runs through the touched candle,
 * with its date label at the bottom. When the touch lies inside the bounds check, a horizontal
 * line is also drawn at the touch height, labelled with the left-axis value at that height. Text
 * goes through the HighlightTextRenderer installed by the constructor. Lines and boxes go through
 * the inherited highlighter, whose colours are reset from ChartTheme.defaultTheme for each
 * highlight.
 */
package com.nortevio.chart.renderer;

import android.graphics.Canvas;

import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.model.QuotePoint;
import com.selbelor.charting.data.CandleDataSet;
import com.selbelor.charting.data.CandleEntry;
import com.selbelor.charting.data.DataSet;

/**
 * k线展示区域的线
 */
public class CandleHighlightRenderer extends com.selbelor.charting.renderer.CandleRenderer {

    public CandleHighlightRenderer(com.selbelor.charting.interfaces.CandleDataProvider dataProvider, com.selbelor.charting.animation.ChartAnimator animator, com.selbelor.charting.transform.ViewPortHandler viewPortHandler) {
        super(dataProvider, animator, viewPortHandler);
        // Replaces the inherited label renderer so that highlight text is kept within the
        // viewport.
        this.labelRenderer = new HighlightTextRenderer(viewPortHandler);
    }

    @Override
    public void drawHighlighted(Canvas c, com.selbelor.charting.highlight.Highlight[] indices) {
        if (dataProvider.getCandleData() == null)
            return;

        for (int i = 0; i < indices.length; i++) {
            int xIndex = indices[i].getXIndex();

            DataSet set = dataProvider.getData().getDataSetByIndex(indices[i].getDataSetIndex());

            // A data set that is not a CandleDataSet ends the loop, so no later highlight in the
            // array is drawn either.
            if (!(set instanceof CandleDataSet))
                break;
            CandleDataSet candleDataSet = (CandleDataSet) set;
            if (candleDataSet == null || !candleDataSet.isHighlightEnabled())
                continue;
            highlighter.setBoxColor(ChartTheme.defaultTheme.markerColors.background);
            highlighter.setLineColor(ChartTheme.defaultTheme.markerColors.labelColor);
            highlighter.setTextColor(ChartTheme.defaultTheme.markerColors.textColor);
            // get the candle entry for the current index x xIndex
            CandleEntry e = candleDataSet.getEntryForXIndex(xIndex);

            if (e == null)
                continue;

            com.selbelor.charting.highlight.Highlight highlight = indices[i];
            float height = dataProvider.getContentRect().height();
            // Touch y relative to the content top, clamped to [0, content height]; with height
            // 400, touch 450 and offset 20 it becomes 430, then 400.
            float y = highlight.getTouchY() - highlight.getOffsetTop();
            if (y > height) {
                y = height;
            } else if (y < 0) {
                y = 0;
            }
            float yMin = dataProvider.getYChartMin();
            float yMax = dataProvider.getYChartMax();
            // The x index is paired with the axis max and min and transformed to pixels, giving a
            // line over the whole value range at that candle.
            float[] pts = new float[]{
                    xIndex, yMax,
                    xIndex, yMin
            };
            dataProvider.getTransformer(candleDataSet.getAxisDependency()).transformPoints(pts);
            highlighter.drawLines(c, pts);

            if (e.getData() != null && e.getData() instanceof QuotePoint) {
                String text = ((QuotePoint) e.getData()).time.toString("yyyy/MM/dd");
                float w = highlighter.measureLabelWidth(text);
                // Centres the date on the line, then keeps it inside [0, right − w]; min is
                // applied last, so near the right edge the label ends at the viewport right.
                float positionX = Math.min(Math.max(0, pts[0] - w / 2), viewPortHandler.getRight() - w);
                highlighter.drawLabel(c, text, positionX, viewPortHandler.getBottom());
            }

            // Everything below is skipped when the touch falls outside the inherited bounds check;
            // the vertical line and date are already drawn.
            if (!isHighlightInBounds(highlight))
                continue;

            float[] Y = new float[]{
                    0, y,
                    dataProvider.getContentRect().width(), y
            };
            highlighter.drawLines(c, Y);

            // Pixel point at the clamped touch height, turned back into a left-axis value; its
            // label is drawn at x 0, raised by half a label height so it centres on the line.
            float[] downPoints = new float[]{
                    pts[0], y
            };
            dataProvider.getTransformer(com.selbelor.charting.components.YAxis.AxisDependency.LEFT).pixelsToValue(downPoints);
            String downText = dataProvider.getTransformer(com.selbelor.charting.components.YAxis.AxisDependency.LEFT).formatValue(downPoints[1]);
            highlighter.drawLabel(c, downText, 0, y - highlighter.labelHeight / 2);
        }
    }


}
