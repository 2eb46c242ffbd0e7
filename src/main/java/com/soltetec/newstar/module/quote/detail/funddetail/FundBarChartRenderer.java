/*
 * Subclasses MPAndroidChart's BarChartRenderer. Its constructor hands the chart, animator and view
 * port handler straight to the base class, which does the drawing. A bar chart uses it once it is
 * set as that chart's renderer.
 */
package com.soltetec.newstar.module.quote.detail.funddetail;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the fund flow bars, each in its entry's own colour.
 */
public class FundBarChartRenderer extends BarChartRenderer {

    public FundBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
