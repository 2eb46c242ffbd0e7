/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** The combined chart's renderer for a data type the app never fills: it draws nothing. */
public class BubbleChartRenderer extends BarLineScatterCandleBubbleRenderer {
    public BubbleChartRenderer(BarLineScatterCandleBubbleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    @Override public void initBuffers() { }
    /**
     * Every method is empty, so bubble data is never drawn, unlike the library renderer.
     */
    @Override public void drawData(Canvas c) { }
    @Override public void drawValues(Canvas c) { }
    @Override public void drawExtras(Canvas c) { }
    @Override public void drawHighlighted(Canvas c, Highlight[] indices) { }
}
