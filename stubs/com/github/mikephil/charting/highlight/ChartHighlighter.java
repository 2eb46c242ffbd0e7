/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.List;

/** Finds the entry nearest to a touch: the x value under the finger, then the closest data set. */
public class ChartHighlighter {
    protected final BarLineChartBase<?> mChart;

    public ChartHighlighter(BarLineChartBase<?> chart) {
        mChart = chart;
    }

    public Highlight getHighlight(float x, float y) {
        if (mChart.getData() == null) return null;
        MPPointD touched = mChart.getValuesByTouchPoint(x, y);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = mChart.getData().getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IDataSet<? extends Entry> set = sets.get(i);
            if (!set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
            Entry e = set.getEntryForXValue((float) touched.x, Float.NaN);
            if (e == null) continue;
            MPPointD px = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            // The nearest entry is returned however far off it lies, while the library's
            // highlighter drops entries beyond the chart's maximum highlight distance.
            float distance = (float) Math.hypot(px.x - x, px.y - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, i, set.getAxisDependency());
            }
        }
        return best;
    }
}
