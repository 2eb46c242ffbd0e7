/*
 * Narrows the charting library's highlight search for the average-price chart view. minDistance
 * returns the smallest horizontal pixel gap between a touch x and the highlights on one axis.
 * getNearestEntry picks the highlight nearest in both coordinates within a width limit. Both skip
 * null items in the list.
 */
package com.nortevio.chart.widget;

import com.nortevio.chart.view.AvgChartView;
import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.highlight.ChartHighlighter;
import com.selbelor.charting.highlight.Highlight;

import java.util.List;

public class AvgChartHighlighter extends ChartHighlighter<AvgChartView> {


    public AvgChartHighlighter(AvgChartView chart) {
        super(chart);
    }

    @Override
    protected float minDistance(List<Highlight> points, float pixelX, YAxis.AxisDependency axis) {

        // Starting at Float.MAX_VALUE means that an empty list, or one with no highlight on the
        // given axis, returns that value unchanged.
        float min = Float.MAX_VALUE;

        for (int i = 0; i < points.size(); i++) {

            Highlight entry = points.get(i);

            if (entry == null) continue;

            if (entry.getAxis() == axis) {

                float entryX = getHighlightPos(entry);
                float distance = Math.abs(entryX - pixelX);

                if (distance < min) {
                    min = distance;
                }
            }
        }

        return min;
    }

    @Override
    public Highlight getNearestEntry(List<Highlight> c, float x, float y,
                                         YAxis.AxisDependency closestAxis, float minWidth) {

        Highlight closest = null;
        // Seeding with minWidth means only highlights strictly closer than minWidth can win, and
        // if none is, null is returned. A null closestAxis accepts highlights on any axis.
        float distance = minWidth;

        for (int i = 0; i < c.size(); i++) {

            Highlight entry = c.get(i);

            if (entry == null) continue;

            if (closestAxis == null || entry.getAxis() == closestAxis) {

                float eX = getDistance(x, y, entry.getXPx(), entry.getYPx());

                if (eX < distance) {
                    distance = eX;
                    closest = entry;
                }
            }
        }

        return closest;
    }
}
