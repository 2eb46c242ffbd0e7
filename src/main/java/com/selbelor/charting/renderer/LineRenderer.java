/*
 * Draws the line sets of the chart's line data. The x range the chart last set becomes a span of
 * entry positions, and the transformer of the set's axis turns those entries, scaled by the
 * animator's phases, into pixel pairs that one stroked path joins. While the chart is zoomed in
 * enough, values are drawn as text above points inside the viewport. Highlights draw a full-height
 * vertical line where the set has an entry.
 */
package com.selbelor.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.selbelor.charting.animation.ChartAnimator;
import com.selbelor.charting.data.DataSet;
import com.selbelor.charting.data.Entry;
import com.selbelor.charting.data.LineData;
import com.selbelor.charting.data.LineDataSet;
import com.selbelor.charting.highlight.Highlight;
import com.selbelor.charting.interfaces.LineDataProvider;
import com.selbelor.charting.transform.Transformer;
import com.selbelor.charting.transform.ViewPortHandler;

import java.util.List;

/**
 * Draws each visible line set as one path through its entries in view, and a vertical line at a
 * highlighted line entry.
 */
public class LineRenderer extends ChartRenderer {

    protected LineDataProvider dataProvider;

    /**
     * Pixel width of one x index from the last set drawn; 0 until a set is drawn.
     */
    private float spacing = 0f;

    public LineRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.dataProvider = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = dataProvider.getLineData();
        if (lineData == null) return;
        for (LineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, LineDataSet dataSet) {
        Transformer trans = dataProvider.getTransformer(dataSet.getAxisDependency());
        spacing = unitWidth(trans);
        List<Entry> entries = dataSet.getYVals();
        // Positions of the entries the set gives for minX and maxX, clamped to 0 and to the entry
        // count; the end is one past the last entry so that entry is drawn too.
        int minx = Math.max(dataSet.getEntryIndex(dataSet.getEntryForXIndex(minX)), 0);
        int maxx = Math.min(dataSet.getEntryIndex(dataSet.getEntryForXIndex(maxX)) + 1, entries.size());
        // An empty or reversed span draws nothing.
        if (maxx <= minx) return;
        float[] pts = trans.generateTransformedValuesLine(entries, animator.getPhaseX(), animator.getPhaseY(), minx, maxx);
        Path path = new Path();
        // pts holds x, y pairs: the first pair starts the path, each later pair extends it, and a
        // trailing odd value is never read.
        for (int j = 0; j + 1 < pts.length; j += 2) {
            if (j == 0) path.moveTo(pts[0], pts[1]);
            else path.lineTo(pts[j], pts[j + 1]);
        }
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(dataSet.getLineWidth());
        fillPaint.setColor(dataSet.getColor());
        c.drawPath(path, fillPaint);
    }

    /** the width in pixels of one x index */
    protected static float unitWidth(Transformer trans) {
        float[] pts = new float[]{0f, 0f, 1f, 0f};
        trans.transformPoints(pts);
        // The distance in pixels between x index 0 and x index 1, taken as absolute in case the
        // transform mirrors x: if 0 maps to 50 and 1 to 62, one index is 12 pixels wide.
        return Math.abs(pts[2] - pts[0]);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            DataSet<?> set = dataProvider.getData().getDataSetByIndex(h.getDataSetIndex());
            if (!(set instanceof LineDataSet) || !set.isHighlightEnabled()) continue;
            // No line is drawn for an x index at which the set gives no entry.
            if (set.getEntryForXIndexWithNull(h.getXIndex()) == null) continue;
            float[] pts = new float[]{h.getXIndex(), dataProvider.getYChartMax(), h.getXIndex(), dataProvider.getYChartMin()};
            dataProvider.getTransformer(set.getAxisDependency()).transformPoints(pts);
            highlighter.setLineColor(set.getHighLightColor());
            highlighter.drawLines(c, pts);
        }
    }

    /**
     * The touch counts as inside when it lies within the content height from offsetTop, widened by
     * Highlight.tolerance on both sides.
     */
    protected boolean isHighlightInBounds(Highlight h) {
        float low = h.getOffsetTop();
        float high = h.getOffsetTop() + viewPortHandler.contentHeight();
        // With offsetTop 100, content height 400 and tolerance 10, touches from 90 to 510 count.
        return h.getTouchY() >= low - Highlight.tolerance && h.getTouchY() <= high + Highlight.tolerance;
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = dataProvider.getLineData();
        // Values are drawn only while the line data holds fewer values than the visible maximum
        // times the horizontal zoom: with a maximum of 100 at scale 2, up to 199 values get text.
        if (lineData == null || lineData.getYValCount() >= dataProvider.getMaxVisibleCount() * viewPortHandler.getScaleX()) return;
        for (LineDataSet set : lineData.getDataSets()) {
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            applyValueStyle(set);
            List<Entry> entries = set.getYVals();
            int minx = Math.max(set.getEntryIndex(set.getEntryForXIndex(minX)), 0);
            int maxx = Math.min(set.getEntryIndex(set.getEntryForXIndex(maxX)) + 1, entries.size());
            float[] pts = dataProvider.getTransformer(set.getAxisDependency())
                    .generateTransformedValuesLine(entries, animator.getPhaseX(), animator.getPhaseY(), minx, maxx);
            for (int j = 0; j + 1 < pts.length; j += 2) {
                if (!viewPortHandler.isInBounds(pts[j], pts[j + 1])) continue;
                // Pair j / 2 of the span is entry j / 2 + minx of the set, so the text shows that
                // entry's value 5 pixels above its point.
                Entry e = entries.get(j / 2 + minx);
                c.drawText(set.getValueFormatter().getFormattedValue(e.getVal(), e, viewPortHandler), pts[j], pts[j + 1] - 5f, valuePaint);
            }
        }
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
