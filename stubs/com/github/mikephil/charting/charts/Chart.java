/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A chart view: holds its data, its viewport and the renderer that draws the data. */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator = new ChartAnimator();
    protected DataRenderer mRenderer;
    protected Highlight[] mIndicesToHighlight;
    protected XAxis mXAxis;
    protected Legend mLegend;
    protected Description mDescription = new Description();
    protected OnChartGestureListener mGestureListener;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected boolean mDrawMarkers = true;
    protected Paint mInfoPaint;
    protected com.github.mikephil.charting.components.MarkerView mMarkerView;
    private String mNoDataText = "No chart data available.";

    public Chart(Context context) {
        this(context, null, 0);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mXAxis = new XAxis();
        mLegend = new Legend();
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() { return mData; }

    /** Room (dp) kept free around what the chart draws. */
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;

    /**
     * These offsets are only stored; nothing in this stub adds them to the content area, while
     * MPAndroidChart adds them when it calculates the chart offsets.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }

    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = Utils.convertDpToPixel(offset); }
    public void setExtraTopOffset(float offset) { mExtraTopOffset = Utils.convertDpToPixel(offset); }
    public void setExtraRightOffset(float offset) { mExtraRightOffset = Utils.convertDpToPixel(offset); }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = Utils.convertDpToPixel(offset); }

    /** The stand-in does not animate: the chart is redrawn at once, fully drawn. */
    public void animateY(int durationMillis) { invalidate(); }
    /**
     * The easing option is ignored here; MPAndroidChart runs the y phase through that curve.
     */
    public void animateY(int durationMillis, com.github.mikephil.charting.animation.Easing.EasingOption easing) { invalidate(); }
    public void animateX(int durationMillis) { invalidate(); }

    public abstract void notifyDataSetChanged();

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public RectF getContentRect() { return mViewPortHandler.getContentRect(); }
    public XAxis getXAxis() { return mXAxis; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description desc) { mDescription = desc; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { mRenderer = renderer; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mInfoPaint.setColor(color); }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighLightPerTapEnabled = enabled; }
    public void setDrawMarkers(boolean enabled) { mDrawMarkers = enabled; }
    public boolean isDrawMarkersEnabled() { return mDrawMarkers; }
    /**
     * This stub ignores the flag; MPAndroidChart uses it to turn on debug logging.
     */
    public void setLogEnabled(boolean enabled) { }
    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }
    public OnChartGestureListener getOnChartGestureListener() { return mGestureListener; }
    public Highlight[] getHighlighted() { return mIndicesToHighlight; }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Highlights one value (null clears) and redraws. */
    public void highlightValue(Highlight high) {
        mIndicesToHighlight = high == null ? null : new Highlight[]{high};
        if (mMarkerView != null && mDrawMarkers) {
            Entry e = null;
            if (high != null && mData != null && mData.getDataSetByIndex(high.getDataSetIndex()) != null) {
                e = mData.getDataSetByIndex(high.getDataSetIndex()).getEntryForXValue(high.getX(), high.getY());
            }
            mMarkerView.refreshContent(e, e == null ? null : high);
        }
        invalidate();
    }

    /** Customised copy: the marker that shows the highlighted entry. */
    public void setMarkerView(com.github.mikephil.charting.components.MarkerView markerView) { mMarkerView = markerView; }
    public com.github.mikephil.charting.components.MarkerView getMarkerView() { return mMarkerView; }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    protected void drawNoData(Canvas canvas) {
        canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            mViewPortHandler.setChartDimens(w, h);
        }
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Child views are never laid out in this stub, unlike MPAndroidChart, which lays each child
     * over the whole chart.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
