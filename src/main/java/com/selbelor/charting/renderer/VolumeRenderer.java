/*
 * Draws bars as BarRenderer does but on the chart's lowest y value, so each bar rises from the
 * chart's bottom and its colour is judged against that value.
 */
package com.selbelor.charting.renderer;

import com.selbelor.charting.animation.ChartAnimator;
import com.selbelor.charting.interfaces.BarDataProvider;
import com.selbelor.charting.transform.ViewPortHandler;

/**
 * Volume bars: bars that stand on the bottom of the chart (its lowest value), whatever the axis
 * starts at.
 */
public class VolumeRenderer extends BarRenderer {

    public VolumeRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected float getBarBase() {
        return dataProvider.getYChartMin();
    }
}
