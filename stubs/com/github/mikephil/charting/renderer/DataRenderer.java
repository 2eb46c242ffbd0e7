/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws one kind of data, its values and its highlights. */
public abstract class DataRenderer extends Renderer {
    protected ChartAnimator mAnimator;
    protected Paint mRenderPaint;
    protected Paint mHighlightPaint;
    protected Paint mValuePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.mAnimator = animator;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    public abstract void initBuffers();

    /** Values are drawn only while fewer entries than the chart's limit are on screen. */
    protected boolean isDrawingValuesAllowed(com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider chart) {
        // The library compares the total entry count with the max visible count times the
        // viewport's x scale; this stub compares the visible x span with the max visible count.
        return chart.getMaxVisibleCount() > 0
                && chart.getHighestVisibleX() - chart.getLowestVisibleX() < chart.getMaxVisibleCount();
    }

    protected boolean shouldDrawValues(com.github.mikephil.charting.interfaces.datasets.IDataSet<?> set) {
        return set.isVisible() && set.isDrawValuesEnabled();
    }

    protected void applyValueTextStyle(com.github.mikephil.charting.interfaces.datasets.IDataSet<?> set) {
        mValuePaint.setColor(set.getValueTextColor(0));
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    public void drawValue(Canvas c, IValueFormatter formatter, float value, Entry entry, int dataSetIndex, float x, float y, int color) {
        mValuePaint.setColor(color);
        // A null formatter falls back to String.valueOf here, whereas the library calls the
        // formatter directly.
        String text = formatter == null ? String.valueOf(value) : formatter.getFormattedValue(value, entry, dataSetIndex, mViewPortHandler);
        c.drawText(text, x, y, mValuePaint);
    }
}
