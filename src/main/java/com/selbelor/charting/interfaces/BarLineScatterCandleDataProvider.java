/*
 * The chart-side queries a renderer makes while drawing, mostly about scale and the visible range.
 */
package com.selbelor.charting.interfaces;

import android.graphics.RectF;

import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.data.CombinedData;
import com.selbelor.charting.transform.Transformer;

/**
 * What the renderers and the highlighter read of the chart they work for.
 */
public interface BarLineScatterCandleDataProvider {

    Transformer getTransformer(YAxis.AxisDependency axis);

    CombinedData getData();

    int getMaxVisibleCount();

    RectF getContentRect();

    float getYChartMin();

    float getYChartMax();

    float getXChartMin();

    float getXChartMax();

    /**
     * Together with the highest visible index, this sets the x range that DataRenderer.calcXBounds
     * hands to the renderers.
     */
    int getLowestVisibleXIndex();

    int getHighestVisibleXIndex();
}
