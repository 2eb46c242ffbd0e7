/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Candles: shadow from low to high, body from open to close. */
public class CandleStickRenderer extends LineScatterCandleRadarRenderer {
    protected CandleDataProvider mChart;
    /** Customised copy: labels of the highest and lowest price. */
    protected HighLowValueRenderer mHighLowValueRenderer = new HighLowValueRenderer();
    /** Customised copy: height of the value boxes drawn at the highlight lines. */
    protected float mHighlightLabelHeight = Utils.convertDpToPixel(16f);
    private final Paint mHighlightLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHighlightLabelBgPaint = new Paint();

    public CandleStickRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
        mHighlightLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        for (ICandleDataSet set : data.getDataSets()) {
            if (set.isVisible()) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ICandleDataSet dataSet) {
        // Unlike the library, the shadow always takes the body colour (the shadow colour setting
        // is ignored), equal open and close counts as rising instead of using the neutral colour,
        // and showCandleBar is ignored.
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        mXBounds.set(mChart, dataSet);
        mRenderPaint.setStrokeWidth(dataSet.getShadowWidth());
        for (int i = mXBounds.min; i <= mXBounds.range + mXBounds.min; i++) {
            CandleEntry e = dataSet.getEntryForIndex(i);
            if (e == null) continue;
            boolean rising = e.getClose() >= e.getOpen();
            int color = rising ? dataSet.getIncreasingColor() : dataSet.getDecreasingColor();
            mRenderPaint.setColor(color);
            float[] shadow = {e.getX(), e.getHigh() * phaseY, e.getX(), e.getLow() * phaseY};
            trans.pointValuesToPixel(shadow);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            c.drawLines(shadow, mRenderPaint);
            float[] body = {e.getX() - 0.5f + dataSet.getBarSpace(), e.getClose() * phaseY,
                    e.getX() + 0.5f - dataSet.getBarSpace(), e.getOpen() * phaseY};
            trans.pointValuesToPixel(body);
            mRenderPaint.setStyle(rising ? dataSet.getIncreasingPaintStyle() : dataSet.getDecreasingPaintStyle());
            c.drawRect(body[0], Math.min(body[1], body[3]), body[2], Math.max(body[1], body[3]), mRenderPaint);
        }
    }

    /**
     * Empty here, so candle values are never drawn, unlike the library.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CandleData data = mChart.getCandleData();
        for (Highlight high : indices) {
            ICandleDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            CandleEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            high.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }

    protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet<?> set) {
        if (e == null) return false;
        float entryIndex = ((IBarLineScatterCandleBubbleDataSet<Entry>) set).getEntryIndex(e);
        return entryIndex < set.getEntryCount() * mAnimator.getPhaseX();
    }

    /** Customised copy: whether an entry lies in the left half of the content. */
    protected boolean isInLeftHalf(Entry e) {
        CandleData data = mChart.getCandleData();
        Transformer trans = mChart.getTransformer(data.getDataSetByIndex(0).getAxisDependency());
        return trans.getPixelForValues(e.getX(), e.getY()).x < mViewPortHandler.contentLeft() + mViewPortHandler.contentWidth() / 2f;
    }

    protected void drawHighlightLines(Canvas c, float x, float y, ICandleDataSet set) {
        // In the library the line width, dash effect and which of the two lines to draw come from
        // the data set; here the width is fixed at 1.
        drawHighlightLines(c, x, y, set.getHighLightColor(), 1f);
    }

    /** Customised copy: width of a value box at the highlight lines. */
    protected float calcHighlightLabelWidth(String label) {
        return mHighlightLabelPaint.measureText(label) + Utils.convertDpToPixel(6f);
    }

    protected float calcHighlightXLabelWidth(String label) {
        return calcHighlightLabelWidth(label);
    }

    /** Customised copy: the y value box at the horizontal highlight line. */
    protected void drawHighlightYLabel(Canvas c, String label, float x, float y, ICandleDataSet set) {
        drawLabelBox(c, label, x, y, set);
    }

    /** Customised copy: the x value box below the vertical highlight line. */
    protected void drawHighlightXLabel(Canvas c, String label, float x, float y, ICandleDataSet set) {
        drawLabelBox(c, label, x, y, set);
    }

    private void drawLabelBox(Canvas c, String label, float x, float y, ICandleDataSet set) {
        float width = calcHighlightLabelWidth(label);
        mHighlightLabelBgPaint.setColor(set.getHighlightLabelBgColor());
        c.drawRect(x, y, x + width, y + mHighlightLabelHeight, mHighlightLabelBgPaint);
        mHighlightLabelPaint.setColor(set.getHighlightLabelColor());
        c.drawText(label, x + Utils.convertDpToPixel(3f),
                y + (mHighlightLabelHeight + Utils.calcTextHeight(mHighlightLabelPaint, label)) / 2f, mHighlightLabelPaint);
    }
}
