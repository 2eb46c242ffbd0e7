package com.nortevio.chart.renderer;

import android.graphics.Canvas;

import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.model.QuotePoint;
import com.selbelor.charting.data.Entry;
import com.selbelor.charting.data.LineDataSet;

/**
 * 折线图的高亮线
 */
public class LineHighlightRenderer extends com.selbelor.charting.g.j {

    /**
     * Theme marker colours are read once here, so a theme change after construction does not reach
     * this renderer.
     */
    public LineHighlightRenderer(com.selbelor.charting.e.e_2 chartProvider, com.selbelor.charting.a.a_2 animator, com.selbelor.charting.h.f_2 viewPortHandler) {
        super(chartProvider, animator, viewPortHandler);
        h.a(ChartTheme.current.marker.background);
        h.c(ChartTheme.current.marker.labelColor);
        h.b(ChartTheme.current.marker.textColor);
    }

    @Override
    public void a(Canvas c, com.selbelor.charting.d.c_2[] indices) {
        for (int i = 0; i < indices.length; i++) {
            LineDataSet dataSet = a.getLineData().getDataSetByIndex(indices[i].f());
            if (dataSet == null || !dataSet.isHighlightEnabled()) continue;

            // The highlighted x index doubles as the chart x value for the vertical line below.
            int xIndex = indices[i].g();
            Entry e = dataSet.getEntryForXIndex(xIndex);
            if (e == null) continue;

            // Skips indices beyond the part of the x range revealed so far by the animation phase.
            if (xIndex > a.getXChartMax() * this.e.b()) continue;

            com.selbelor.charting.d.c_2 highlight = indices[i];
            float width = a.getContentRect().width();
            // Horizontal line height is the highlight's a() minus its b(); it is not clamped to
            // the content area here.
            float y = highlight.a() - highlight.b();
            float[] pts = new float[]{
                    xIndex, a.getYChartMax(),
                    xIndex, a.getYChartMin()
            };
            a.a(dataSet.getAxisDependency()).a(pts);
            h.a(c, pts);

            if (e.getData() != null && e.getData() instanceof QuotePoint) {
                String text = ((QuotePoint) e.getData()).time.toString("HH:mm");
                float w = h.a(text);
                // Centres the time label on the line, then clamps it to start at 0 or later and
                // end at the right edge, e.g. line at x=5, w=40 gives 0.
                float positionX = Math.min(Math.max(0, pts[0] - w / 2), l.g() - w);
                h.a(c, text, positionX, l.h());
            }

            // The vertical line and time label are drawn even when this visibility check fails;
            // only the horizontal line and price texts need it.
            if (!a(highlight)) continue;

            float[] Y = new float[]{
                    0, y,
                    a.getContentRect().width(), y
            };
            h.a(c, Y);

            float[] downPoints = new float[]{
                    pts[0], y
            };
            // Converts the pixel y back to a value on the left axis so both side labels show the
            // price under the touch.
            a.a(com.selbelor.charting.components.f_2.a_2.LEFT).b(downPoints);
            String downText = a.a(com.selbelor.charting.components.f_2.a_2.LEFT).a(downPoints[1]);
            h.a(c, downText, 0, y - h.e / 2);

            // The right axis formats the same left-axis value, so both texts differ only in
            // formatting.
            String upText = a.a(com.selbelor.charting.components.f_2.a_2.RIGHT).a(downPoints[1]);
            float upWith = h.a(upText);
            float upPositionX = width - upWith;
            h.a(c, upText, upPositionX, y - h.e / 2);
        }
    }

    @Override
    protected boolean a(com.selbelor.charting.d.c_2 h) {
        float lowestVisibleX = h.b();
        float highestVisibleX = h.b() + l.j();
        return (h.a() >= lowestVisibleX - com.selbelor.charting.d.c_2.a &&
                h.a() <= highestVisibleX + com.selbelor.charting.d.c_2.a);
    }

    @Override
    public void a(com.selbelor.charting.e.b_2 chartView, int second) {
        // 将可见范围的起止下标按步长对齐
        int startIndex = chartView.getLowestVisibleXIndex();
        int endIndex = chartView.getHighestVisibleXIndex();
        // When start is already on a step boundary the start is pulled back one extra step.
        int offsetStart = startIndex % second == 0 ? second : 0;
        // Example with step 5: start 12 gives 10, start 10 gives 5, never below 0.
        this.m = Math.max((startIndex / second) * second - offsetStart, 0);
        // Rounding end up one step and then taking the minimum always yields endIndex itself.
        this.n = Math.min((endIndex / second) * second + second, endIndex);
    }
}
