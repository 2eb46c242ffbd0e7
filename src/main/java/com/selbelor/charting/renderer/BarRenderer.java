/*
 * Draws the bar sets of the chart's bar data as one filled rectangle per entry in the x range the
 * chart last set. It also draws a full-height vertical line at each highlighted bar entry. A bar's
 * value is scaled by the animator's y phase and laid between that value and getBarBase, which
 * subclasses may move. The transformer of the set's axis turns each bar into pixels.
 */
package com.selbelor.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.selbelor.charting.animation.ChartAnimator;
import com.selbelor.charting.data.BarData;
import com.selbelor.charting.data.BarDataSet;
import com.selbelor.charting.data.BarEntry;
import com.selbelor.charting.data.DataSet;
import com.selbelor.charting.highlight.Highlight;
import com.selbelor.charting.interfaces.BarDataProvider;
import com.selbelor.charting.transform.Transformer;
import com.selbelor.charting.transform.ViewPortHandler;

import java.util.List;

/**
 * Draws each bar from its base (0) to its value over its x slot less the set's bar space; a bar
 * with its own colour takes it, else the set's rise colour at or above the base and its fall
 * colour below (the set's colour where those are not set).
 */
public class BarRenderer extends ChartRenderer {

    protected BarDataProvider dataProvider;

    /**
     * Pixel width of one x index, recomputed each time a set is drawn; it holds the last drawn
     * set's value and stays 0 until a set is drawn.
     */
    private float spacing = 0f;

    public BarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.dataProvider = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = dataProvider.getBarData();
        if (barData == null) return;
        for (BarDataSet set : barData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    /** the value the bars stand on */
    protected float getBarBase() {
        return 0f;
    }

    protected void drawDataSet(Canvas c, BarDataSet dataSet) {
        Transformer trans = dataProvider.getTransformer(dataSet.getAxisDependency());
        spacing = LineRenderer.unitWidth(trans);
        // Half the bar space is cut from each side: x index 3 with bar space 0.2 spans 2.6 to 3.4.
        float space = dataSet.getBarSpace() / 2f;
        float base = getBarBase();
        fillPaint.setStyle(Paint.Style.FILL);
        List<BarEntry> entries = dataSet.getYVals();
        for (BarEntry e : entries) {
            if (e.getXIndex() < minX || e.getXIndex() > maxX) continue;
            float val = e.getVal() * animator.getPhaseY();
            // Top and bottom are the larger and smaller of value and base, so a negative value
            // hangs below the base: value -5 on base 0 spans 0 down to -5.
            float[] rect = new float[]{e.getXIndex() - 0.5f + space, Math.max(val, base),
                    e.getXIndex() + 0.5f - space, Math.min(val, base)};
            trans.transformPoints(rect);
            fillPaint.setColor(barColor(dataSet, e));
            // The bottom is kept at least 1 pixel below the top, so a bar whose value equals its
            // base still shows as a thin line.
            c.drawRect(rect[0], rect[1], rect[2], Math.max(rect[3], rect[1] + 1f), fillPaint);
        }
    }

    protected int barColor(BarDataSet set, BarEntry e) {
        if (e.isUseColor()) return e.getColor();
        int color = e.getVal() >= getBarBase() ? set.getIncreaseColor() : set.getDecreaseColor();
        // A colour of 0 counts as unset and falls back to the set's colour.
        return color != 0 ? color : set.getColor();
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            DataSet<?> set = dataProvider.getData().getDataSetByIndex(h.getDataSetIndex());
            // Highlight indices refer to all of the chart's sets, so sets that are not bar sets
            // are skipped here, and so is a missing set, since instanceof is false for null.
            if (!(set instanceof BarDataSet) || !set.isHighlightEnabled()) continue;
            float[] pts = new float[]{h.getXIndex(), dataProvider.getYChartMax(), h.getXIndex(), dataProvider.getYChartMin()};
            dataProvider.getTransformer(set.getAxisDependency()).transformPoints(pts);
            highlighter.setLineColor(set.getHighLightColor());
            highlighter.drawLines(c, pts);
        }
    }

    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void reset() {
    }

    @Override
    public float getSpacing() {
        return spacing;
    }
}
