/*
 * Passes every renderer call on to child renderers, one per entry of the chart's draw order, so
 * bar, line, candle and volume data can share one chart. The children are created once in the
 * constructor and called in list order, so later ones paint over earlier ones. An order value
 * outside the four handled cases adds no renderer. The chart itself is given to each child as its
 * data source. Spacing comes from the first child reporting a positive value and is cached for
 * calls where none does.
 */
package com.selbelor.charting.renderer;

import android.graphics.Canvas;

import com.selbelor.charting.animation.ChartAnimator;
import com.selbelor.charting.charts.CombinedChart;
import com.selbelor.charting.highlight.Highlight;
import com.selbelor.charting.interfaces.Marker;
import com.selbelor.charting.transform.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class CombinedRenderer extends ChartRenderer {

    /** all rederers for the different kinds of data this combined-renderer can draw */
    protected List<ChartRenderer> renderers;
    /** spacing of renderers **/
    private float cachedValue =0;

    public CombinedRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        createRenderers(chart, animator, viewPortHandler);
    }

    protected void createRenderers(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        renderers = new ArrayList<ChartRenderer>();

        // Duplicate draw-order entries yield duplicate renderers, each drawing the same data.
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {
            switch (order){
                case BAR:
                    renderers.add(new BarRenderer(chart, animator, viewPortHandler));
                    break;
                case LINE:
                    renderers.add(new LineRenderer(chart, animator, viewPortHandler));
                    break;
                case CANDLE:
                    renderers.add(new CandleRenderer(chart, animator, viewPortHandler));
                    break;
                case VOLUME:
                    renderers.add(new VolumeRenderer(chart, animator, viewPortHandler));
                    break;
            }
        }
    }

    @Override
    public void initBuffers() {
        // Must run before drawData, since the candle child returns early until its buffers exist.
        for(ChartRenderer renderer:renderers){
            renderer.initBuffers();
        }
    }

    @Override
    public void drawData(Canvas c) {
        for(ChartRenderer renderer:renderers){
            renderer.drawData(c);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for(ChartRenderer renderer:renderers){
            renderer.drawValues(c);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        for(ChartRenderer renderer:renderers){
            renderer.drawExtras(c);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for(ChartRenderer renderer:renderers){
            renderer.drawHighlighted(c, indices);
        }
    }

    @Override
    public float getSpacing() {
        // Calls getSpacing twice on the matching child. cachedValue keeps the last positive
        // result: for example, 15 from a candle child is still returned after its spacing drops to
        // 0.
        for(ChartRenderer renderer:renderers){
            if(renderer.getSpacing()>0){
                return cachedValue = renderer.getSpacing();
            }
        }
        return cachedValue;
    }

    @Override
    public void reset() {
        for(ChartRenderer renderer:renderers){
            renderer.reset();
        }
    }

    @Override
    public void drawMarker(Marker marker, int width) {
        for(ChartRenderer renderer:renderers){
            renderer.drawMarker(marker, width);
        }
    }

    public List<ChartRenderer> getRenderers() {
        return renderers;
    }
}
