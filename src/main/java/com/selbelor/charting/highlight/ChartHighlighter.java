/*
 * Finds the entry to highlight for a touch at pixel x, y. getHighlight first maps x to an x index,
 * then collects one highlight for each highlight-enabled set with an entry at exactly that index,
 * holding its pixel position and set index. The axis whose points lie nearest the touch vertically
 * is chosen, and among that axis's points the one nearest in straight-line distance wins.
 */
package com.selbelor.charting.highlight;

import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.data.CombinedData;
import com.selbelor.charting.data.DataSet;
import com.selbelor.charting.data.Entry;
import com.selbelor.charting.interfaces.BarLineScatterCandleDataProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a touch point into the highlight of the nearest entry: the x index under the touch, then
 * of the sets' entries there the one nearest the touch, on the axis whose entries lie nearest.
 */
public class ChartHighlighter<T extends BarLineScatterCandleDataProvider> {

    protected final T chart;

    public ChartHighlighter(T chart) {
        this.chart = chart;
    }

    public Highlight getHighlight(float x, float y) {
        int xIndex = getXIndex(x);
        List<Highlight> points = getHighlightsAtXIndex(xIndex);
        // No data, or no entry at this index, means no highlight.
        if (points.isEmpty()) return null;
        float left = minDistance(points, y, YAxis.AxisDependency.LEFT);
        float right = minDistance(points, y, YAxis.AxisDependency.RIGHT);
        // Ties go to the left axis. With a touch at y 100, a left point at 140 and a right point
        // at 110, the right axis wins, 10 against 40.
        YAxis.AxisDependency axis = left <= right ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT;
        // Float.MAX_VALUE as the cut-off lets any point on that axis qualify.
        return getNearestEntry(points, x, y, axis, Float.MAX_VALUE);
    }

    /** the x index under the pixel, rounded to the nearest and kept inside the chart's range */
    protected int getXIndex(float x) {
        float[] pts = new float[]{x, 0f};
        chart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);
        // Only pts[0] is read after the call. 3.4 rounds to 3 and 3.6 to 4, then the index is
        // clamped to 0..getXChartMax.
        int xIndex = Math.round(pts[0]);
        xIndex = (int) Math.min(xIndex, chart.getXChartMax());
        return Math.max(xIndex, 0);
    }

    /** one highlight for each set that has an entry at this x index, with its pixel position */
    protected List<Highlight> getHighlightsAtXIndex(int xIndex) {
        List<Highlight> points = new ArrayList<>();
        CombinedData data = chart.getData();
        if (data == null) return points;
        List<DataSet<? extends Entry>> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            DataSet<? extends Entry> set = sets.get(i);
            if (!set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXIndexWithNull(xIndex);
            if (e == null) continue;
            float[] pts = new float[]{e.getXIndex(), e.getVal()};
            chart.getTransformer(set.getAxisDependency()).transformPoints(pts);
            // i is the set's position in CombinedData.getDataSets: candles, then bars, then lines.
            points.add(new Highlight(xIndex, i, pts[0], pts[1], set.getAxisDependency()));
        }
        return points;
    }

    /** the smallest distance between pos and a highlight's position on this axis */
    protected float minDistance(List<Highlight> points, float pos, YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        for (Highlight h : points) {
            if (h.getAxis() == axis) {
                min = Math.min(min, Math.abs(getHighlightPos(h) - pos));
            }
        }
        // Gives Float.MAX_VALUE when the axis has no point, so that axis loses to one that has.
        return min;
    }

    protected float getHighlightPos(Highlight h) {
        return h.getYPx();
    }

    public Highlight getNearestEntry(List<Highlight> points, float x, float y,
                                     YAxis.AxisDependency axis, float minDistance) {
        Highlight closest = null;
        float distance = minDistance;
        for (Highlight h : points) {
            if (axis == null || h.getAxis() == axis) {
                float d = getDistance(x, y, h.getXPx(), h.getYPx());
                // Strict < keeps the earlier of two equally near points. A null axis matches every
                // point, and when nothing is nearer than minDistance the result is null.
                if (d < distance) {
                    distance = d;
                    closest = h;
                }
            }
        }
        return closest;
    }

    protected float getDistance(float x1, float y1, float x2, float y2) {
        // Straight-line distance: (0,0) to (3,4) is 5.
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }
}
