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
public class CandleHighlightRenderer extends com.selbelor.charting.g.c_2 {

    public CandleHighlightRenderer(com.selbelor.charting.e.c_2 dataProvider, com.selbelor.charting.a.a_2 animator, com.selbelor.charting.h.f_2 viewPortHandler) {
        super(dataProvider, animator, viewPortHandler);
        // Swaps in a text renderer that keeps highlight labels inside the view width.
        this.b = new HighlightTextRenderer(viewPortHandler);
    }

    @Override
    public void a(Canvas c, com.selbelor.charting.d.c_2[] indices) {
        if (a.getCandleData() == null)
            return;

        for (int i = 0; i < indices.length; i++) {
            int xIndex = indices[i].g();

            DataSet set = a.getData().getDataSetByIndex(indices[i].f());

            // A data set that is not a candle set ends the whole loop, skipping later indices as
            // well.
            if (!(set instanceof CandleDataSet))
                break;
            CandleDataSet candleDataSet = (CandleDataSet) set;
            if (candleDataSet == null || !candleDataSet.isHighlightEnabled())
                continue;
            // Theme colours are reapplied on every draw, so theme changes take effect immediately.
            h.a(ChartTheme.current.marker.background);
            h.c(ChartTheme.current.marker.labelColor);
            h.b(ChartTheme.current.marker.textColor);
            // get the candle entry for the current index x xIndex
            CandleEntry e = candleDataSet.getEntryForXIndex(xIndex);

            if (e == null)
                continue;

            com.selbelor.charting.d.c_2 highlight = indices[i];
            float height = a.getContentRect().height();
            float y = highlight.a() - highlight.b();
            // Clamps the horizontal line to the content height, e.g. y of -8 becomes 0.
            if (y > height) {
                y = height;
            } else if (y < 0) {
                y = 0;
            }
            float yMin = a.getYChartMin();
            float yMax = a.getYChartMax();
            float[] pts = new float[]{
                    xIndex, yMax,
                    xIndex, yMin
            };
            a.a(candleDataSet.getAxisDependency()).a(pts);
            h.a(c, pts);

            if (e.getData() != null && e.getData() instanceof QuotePoint) {
                // Candle labels show the date where the line chart shows the time of day.
                String text = ((QuotePoint) e.getData()).time.toString("yyyy/MM/dd");
                float w = h.a(text);
                // Clamped so the date label starts at 0 or later and ends inside the right edge.
                float positionX = Math.min(Math.max(0, pts[0] - w / 2), l.g() - w);
                h.a(c, text, positionX, l.h());
            }

            if (!a(highlight))
                continue;

            float[] Y = new float[]{
                    0, y,
                    a.getContentRect().width(), y
            };
            h.a(c, Y);

            float[] downPoints = new float[]{
                    pts[0], y
            };
            // Only the left-axis price is drawn; candles get no right-side label.
            a.a(com.selbelor.charting.components.f_2.a_2.LEFT).b(downPoints);
            String downText = a.a(com.selbelor.charting.components.f_2.a_2.LEFT).a(downPoints[1]);
            h.a(c, downText, 0, y - h.e / 2);
        }
    }


}
