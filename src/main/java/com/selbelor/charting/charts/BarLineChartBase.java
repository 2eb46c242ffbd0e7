/*
 * setData triggers notifyDataSetChanged, which works out the x span and each y axis range from the
 * data, lays out axis labels, and builds both transformers' value matrices. onDraw rebuilds those
 * matrices every frame and then draws in fixed layers: axes and grid, clipped data, highlights,
 * labels, description, markers. Subclasses set renderer in init, and everything tolerates it being
 * null. Touches go to a GestureDetector for taps and flings, and a small NONE/DRAG/PINCH state
 * machine turns moves into translate and scale callbacks. Highlights live in indicesToHighlight
 * and are drawn by both the renderer and the marker view.
 */
package com.selbelor.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.selbelor.charting.animation.ChartAnimator;
import com.selbelor.charting.components.Legend;
import com.selbelor.charting.components.MarkerView;
import com.selbelor.charting.components.XAxis;
import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.data.CombinedData;
import com.selbelor.charting.data.DataSet;
import com.selbelor.charting.data.Entry;
import com.selbelor.charting.highlight.ChartHighlighter;
import com.selbelor.charting.highlight.Highlight;
import com.selbelor.charting.interfaces.BarLineScatterCandleDataProvider;
import com.selbelor.charting.listener.OnChartGestureListener;
import com.selbelor.charting.renderer.ChartRenderer;
import com.selbelor.charting.renderer.CombinedRenderer;
import com.selbelor.charting.renderer.XAxisRenderer;
import com.selbelor.charting.renderer.YAxisRenderer;
import com.selbelor.charting.transform.Transformer;
import com.selbelor.charting.transform.ViewPortHandler;
import com.selbelor.charting.utils.Utils;

/**
 * A chart over x indices with a left and a right y axis. It lays out its axes from the data's
 * range, draws grid, data, highlights, labels and the marker view through its renderers, and
 * reports touches as gestures to its OnChartGestureListener (the app's handlers pick the visible
 * range; the chart itself does not pan or zoom). With full screen the x axis spans all x values,
 * else it keeps the transformer's points per screen.
 */
public abstract class BarLineChartBase extends View implements BarLineScatterCandleDataProvider {

    /**
     * Null until setData; onDraw then shows noDataText and touches fall through to View.
     */
    protected CombinedData data;
    /** true until data is set */
    protected boolean dataNotSet = true;

    protected ViewPortHandler viewPortHandler;
    protected ChartAnimator animator;
    protected ChartRenderer renderer;
    protected ChartHighlighter highlighter;

    protected XAxis xAxis;
    protected YAxis axisLeft;
    protected YAxis axisRight;
    protected Legend legend;
    protected Transformer leftAxisTransformer;
    protected Transformer rightAxisTransformer;
    protected YAxisRenderer axisRendererLeft;
    protected YAxisRenderer axisRendererRight;
    protected XAxisRenderer xAxisRenderer;

    /**
     * x span in x-index units, set by calcMinMax; deltaX is its width and never 0.
     */
    protected float xChartMin = 0f;
    protected float xChartMax = 0f;
    protected float deltaX = 1f;

    /** the highlighted entries, null when none */
    protected Highlight[] indicesToHighlight;

    protected MarkerView markerView;
    protected boolean drawMarkerViews = true;

    private OnChartGestureListener gestureListener;
    private GestureDetector gestureDetector;

    /**
     * Only returned by getMaxVisibleCount; this class does not use it itself.
     */
    private int maxVisibleCount = 100;
    /**
     * Passed to the transformers on each prepareValuePx, so a change shows on the next draw.
     */
    private boolean fullScreen = false;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom = false;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean logEnabled = false;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawGridBackground = false;
    private String description = "";
    private String noDataText = "No chart data available.";
    /**
     * Kept so onSizeChanged can apply the same offsets again to the new size.
     */
    private float[] viewPortOffsets = new float[4];

    private Paint gridBackgroundPaint;
    private Paint infoPaint;

    /**
     * NONE until a move passes touch slop (DRAG) or a second finger lands (PINCH).
     */
    private static final int NONE = 0, DRAG = 1, PINCH = 2;
    private int touchMode = NONE;
    /**
     * Where the gesture's first finger went down; moves are measured from here to tell a drag from
     * a tap.
     */
    private float touchStartX, touchStartY;
    /**
     * Finger distance at the previous pinch move; each move reports the ratio to it.
     */
    private float lastPinchDistance;

    public BarLineChartBase(Context context) {
        this(context, null, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init runs inside the View constructor, before any subclass field initialisers, so init
     * overrides must not rely on fields with initialisers.
     */
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Makes the axes, transformers, renderers and highlighter; subclasses replace parts after. */
    protected void init() {
        // Clears the will-not-draw flag so the system calls onDraw for this view.
        setWillNotDraw(false);
        animator = new ChartAnimator();
        viewPortHandler = new ViewPortHandler();
        xAxis = new XAxis();
        axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        legend = new Legend();
        // Both transformers share the one ViewPortHandler, so a content rect change reaches both
        // axes.
        leftAxisTransformer = new Transformer(viewPortHandler, axisLeft);
        rightAxisTransformer = new Transformer(viewPortHandler, axisRight);
        axisRendererLeft = new YAxisRenderer(viewPortHandler, axisLeft, leftAxisTransformer);
        axisRendererRight = new YAxisRenderer(viewPortHandler, axisRight, rightAxisTransformer);
        // x positions are mapped through the left transformer, so x labels follow the left axis'
        // matrices.
        xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, leftAxisTransformer);
        highlighter = new ChartHighlighter<>(this);
        gridBackgroundPaint = new Paint();
        gridBackgroundPaint.setStyle(Paint.Style.FILL);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(Utils.convertDpToPixel(12f));
        // Tap, long press, double tap and fling are only forwarded to the listener; the chart
        // itself neither highlights nor zooms on them.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (gestureListener != null) gestureListener.onChartLongPressed(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes without a second tap, so a double
                // tap is reported once as onChartDoubleTapped and not as two single taps.
                if (gestureListener != null) gestureListener.onChartSingleTapped(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (gestureListener != null) gestureListener.onChartDoubleTapped(e);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (gestureListener != null) gestureListener.onChartFling(e1, e2, velocityX, velocityY);
                return true;
            }
        });
    }

    public void setData(CombinedData data) {
        this.data = data;
        // With null, notifyDataSetChanged returns at once, so the axes keep their old ranges, and
        // onDraw shows noDataText.
        dataNotSet = data == null;
        notifyDataSetChanged();
        invalidate();
    }

    @Override
    public CombinedData getData() {
        return data;
    }

    /** Lays the axes out again from the data. */
    public void notifyDataSetChanged() {
        if (data == null) return;
        // Buffers are rebuilt before the ranges so the next draw feeds them the new entries.
        if (renderer != null) renderer.initBuffers();
        // Order matters: calcMinMax writes axisMinimum and axisMaximum, which computeAxis reads
        // next. The other way round, the labels would use the old range.
        calcMinMax();
        axisRendererLeft.computeAxis(axisLeft.axisMinimum, axisLeft.axisMaximum);
        axisRendererRight.computeAxis(axisRight.axisMinimum, axisRight.axisMaximum);
        // Longest x label in characters, at least 1 so null or empty labels still get room.
        // Example: labels "9", "10", null give 2.
        int maxLength = 1;
        if (data.getXVals() != null) {
            for (String x : data.getXVals()) {
                if (x != null) maxLength = Math.max(maxLength, x.length());
            }
        }
        xAxisRenderer.computeAxis(maxLength, data.getXVals());
        // Last, because the matrices need deltaX and both axis ranges set above.
        prepareValuePx();
    }

    /** the x range from the x values (candles and bars take half a slot more on each side) and each axis' y range */
    protected void calcMinMax() {
        xChartMin = 0f;
        // Example: 20 x values give 0..19. With candles or bars present, this widens to -0.5..19.5
        // (deltaX 20) so the first and last slot are drawn whole. No x values give 0..0, and
        // deltaX is forced to 1.
        xChartMax = Math.max(data.getXValCount() - 1, 0);
        if (data.getCandleData() != null || data.getBarData() != null) {
            xChartMin = -0.5f;
            xChartMax += 0.5f;
        }
        deltaX = Math.abs(xChartMax - xChartMin);
        if (deltaX == 0f) deltaX = 1f;

        float minLeft = getYMinOfLeftAxis();
        float maxLeft = getYMaxOfLeftAxis();
        // A right axis with no non-empty data set of its own copies the left range, so both axes
        // show the same scale.
        boolean hasRight = hasRightAxisData();
        float minRight = hasRight ? data.getYMin(YAxis.AxisDependency.RIGHT) : minLeft;
        float maxRight = hasRight ? data.getYMax(YAxis.AxisDependency.RIGHT) : maxLeft;
        computeAxisRange(axisLeft, minLeft, maxLeft);
        computeAxisRange(axisRight, minRight, maxRight);
    }

    private boolean hasRightAxisData() {
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getAxisDependency() == YAxis.AxisDependency.RIGHT && set.getEntryCount() > 0) return true;
        }
        return false;
    }

    private static void computeAxisRange(YAxis axis, float min, float max) {
        // With start at zero, all-negative data gets a ceiling of 0 and non-negative data a floor
        // of 0. Mixed signs are left as they are, e.g. -3..5.
        if (axis.isStartAtZeroEnabled()) {
            if (min < 0 && max < 0) {
                max = 0f;
            } else if (min >= 0) {
                min = 0f;
            }
        }
        float range = Math.abs(max - min);
        // Flat data gets a usable span. Example: all values 5 without start at zero give 4..6. All
        // values 0 with start at zero give 0..1.
        if (range == 0f) {
            max = max + 1f;
            if (!axis.isStartAtZeroEnabled()) min = min - 1f;
            range = Math.abs(max - min);
        }
        // Space top and bottom are percentages of the range. Example: 0..100 with spaceTop 10
        // gives an axis maximum of 110.
        float top = range / 100f * axis.getSpaceTop();
        float bottom = range / 100f * axis.getSpaceBottom();
        axis.axisMaximum = max + top;
        // A floor of 0 from start at zero gets no bottom space, so the axis starts exactly at 0.
        // Otherwise the bottom space is taken off min.
        axis.axisMinimum = axis.isStartAtZeroEnabled() && min == 0f ? 0f : min - bottom;
        axis.axisRange = Math.abs(axis.axisMaximum - axis.axisMinimum);
    }

    /** the lowest value of the data on the left axis */
    protected float getYMinOfLeftAxis() {
        return data.getYMin(YAxis.AxisDependency.LEFT);
    }

    protected float getYMaxOfLeftAxis() {
        return data.getYMax(YAxis.AxisDependency.LEFT);
    }

    /** the highest limit value of the left axis, -Float.MAX_VALUE when it has none */
    protected float getLeftAxisLimitLineMax() {
        float max = -Float.MAX_VALUE;
        for (float v : axisLeft.getLimitValues()) max = Math.max(max, v);
        return max;
    }

    protected float getLeftAxisLimitLineMin() {
        // Float.MAX_VALUE when the left axis has no limit values.
        float min = Float.MAX_VALUE;
        for (float v : axisLeft.getLimitValues()) min = Math.min(min, v);
        return min;
    }

    protected boolean hasBarData() {
        // True only when data is set, has bar data, and that bar data has at least one data set.
        return data != null && data.getBarData() != null && data.getBarData().getDataSetCount() > 0;
    }

    protected void prepareValuePx() {
        // Both transformers get the same x span, each with its own y range and minimum, so left
        // and right data line up in x.
        leftAxisTransformer.prepareMatrixValue(xChartMin, deltaX, axisLeft.axisRange, axisLeft.axisMinimum, fullScreen);
        rightAxisTransformer.prepareMatrixValue(xChartMin, deltaX, axisRight.axisRange, axisRight.axisMinimum, fullScreen);
        leftAxisTransformer.prepareMatrixOffset(false);
        rightAxisTransformer.prepareMatrixOffset(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The content rect is rebuilt from the stored offsets so they hold at the new size. The
        // axes are then laid out again, since label layout may depend on the size.
        viewPortHandler.setChartDimens(w, h);
        viewPortHandler.setContentRect(viewPortOffsets[0], viewPortOffsets[1], viewPortOffsets[2], viewPortOffsets[3]);
        if (data != null) notifyDataSetChanged();
    }

    /** the room (px) left free around the content on each side */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[]{left, top, right, bottom};
        viewPortHandler.setContentRect(left, top, right, bottom);
        // Only the matrices depend on the offsets; the axis ranges stay as they are.
        if (data != null) prepareValuePx();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        // Rebuilt each frame so changes to offsets, fullScreen or the transformers show without
        // notifyDataSetChanged.
        prepareValuePx();
        if (drawGridBackground) {
            canvas.drawRect(viewPortHandler.getContentRect(), gridBackgroundPaint);
        }
        xAxisRenderer.renderAxisLine(canvas);
        axisRendererLeft.renderAxisLine(canvas);
        axisRendererRight.renderAxisLine(canvas);
        xAxisRenderer.renderGridLines(canvas);
        axisRendererLeft.renderGridLines(canvas);
        axisRendererRight.renderGridLines(canvas);
        axisRendererLeft.renderLimitLines(canvas);
        axisRendererRight.renderLimitLines(canvas);

        // Each sub-renderer of a combined renderer works out its own visible x range, since each
        // draws its own kind of data.
        if (renderer instanceof CombinedRenderer) {
            for (ChartRenderer r : ((CombinedRenderer) renderer).getRenderers()) {
                r.calcXBounds(this, 1);
            }
        } else if (renderer != null) {
            renderer.calcXBounds(this, 1);
        }
        // Only the data is clipped to the content rect, so lines and candles past its edge are
        // cut. Highlights, extras, labels and values are drawn after restoreToCount and are not
        // clipped.
        int save = canvas.save();
        canvas.clipRect(viewPortHandler.getContentRect());
        if (renderer != null) renderer.drawData(canvas);
        canvas.restoreToCount(save);
        if (renderer != null) {
            if (valuesToHighlight()) renderer.drawHighlighted(canvas, indicesToHighlight);
            renderer.drawExtras(canvas);
        }
        xAxisRenderer.renderAxisLabels(canvas);
        axisRendererLeft.renderAxisLabels(canvas);
        axisRendererRight.renderAxisLabels(canvas);
        if (renderer != null) renderer.drawValues(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Draws the description at the bottom right (none when it is empty). */
    protected void drawDescription(Canvas canvas) {
        if (description != null && !description.isEmpty()) {
            // Right-aligned so the text ends 10 px inside the right offset. The align goes back to
            // CENTER after, which noDataText relies on.
            infoPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - viewPortHandler.offsetRight() - 10f,
                    getHeight() - viewPortHandler.offsetBottom() - 10f, infoPaint);
            infoPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    /** Fills the marker view with each highlighted entry and draws it. */
    protected void drawMarkers(Canvas canvas) {
        if (markerView == null || !drawMarkerViews || !valuesToHighlight()) return;
        for (Highlight h : indicesToHighlight) {
            DataSet<? extends Entry> set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null) continue;
            Entry e = set.getEntryForXIndexWithNull(h.getXIndex());
            // Skips highlights with no entry at that x index and those past deltaX × phaseX.
            // Example: deltaX 20 with phaseX 0.5 shows markers only up to x index 10.
            if (e == null || h.getXIndex() > deltaX * animator.getPhaseX()) continue;
            markerView.refreshContent(e, h);
            markerView.draw(canvas, getWidth(), getHeight());
        }
    }

    public boolean valuesToHighlight() {
        // An array whose first slot is null counts as no highlight.
        return indicesToHighlight != null && indicesToHighlight.length > 0 && indicesToHighlight[0] != null;
    }

    public Highlight[] getHighlighted() {
        return indicesToHighlight;
    }

    /** Highlights these entries (null: none, and the marker view is hidden) and redraws. */
    public void highlightValues(Highlight[] highs) {
        indicesToHighlight = highs;
        // The marker view is hidden only when nothing is left highlighted.
        if (!valuesToHighlight() && markerView != null) markerView.hide();
        invalidate();
    }

    /** Highlights the entry nearest the touch, keeping where the touch was. */
    public void highlightTouch(MotionEvent event) {
        Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
        // The touch y and the content top go into the highlight. A miss (null) clears every
        // highlight.
        if (h != null) h.setTouch(event.getY(), viewPortHandler.contentTop());
        highlightValues(h == null ? null : new Highlight[]{h});
    }

    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null) return null;
        // x and y are pixels. Without data there is no highlight.
        return highlighter.getHighlight(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled touch or no data falls back to plain View handling, so no gesture callbacks
        // fire.
        if (!touchEnabled || data == null) return super.onTouchEvent(event);
        // Sees every event before the state machine below, so taps and flings are reported
        // alongside drags and pinches.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                touchStartY = event.getY();
                // Every gesture starts in NONE; a finger that never passes touch slop stays a tap.
                touchMode = NONE;
                if (gestureListener != null) gestureListener.onChartGestureStart(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch only when scaling is on. Its starting distance
                // becomes the baseline.
                if (event.getPointerCount() >= 2 && scaleEnabled) {
                    touchMode = PINCH;
                    lastPinchDistance = pinchDistance(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == PINCH && event.getPointerCount() >= 2) {
                    float distance = pinchDistance(event);
                    // Reports the change since the last move, not since the pinch began. Example:
                    // 200 px to 220 px gives 1.1. The y factor is always 1. A zero distance is
                    // skipped to avoid dividing by it.
                    if (lastPinchDistance > 0f && distance > 0f && gestureListener != null) {
                        gestureListener.onChartScale(distance / lastPinchDistance, 1f, this);
                    }
                    lastPinchDistance = distance;
                } else if (touchMode == DRAG || Math.hypot(event.getX() - touchStartX, event.getY() - touchStartY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    touchMode = DRAG;
                    if (dragEnabled && gestureListener != null) gestureListener.onChartTranslate(event, this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The pointer count still includes the finger being lifted, so 2 or fewer means at
                // most one finger stays down. The next move is judged against the original down
                // point.
                if (event.getPointerCount() <= 2) touchMode = NONE;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                if (gestureListener != null) gestureListener.onChartGestureEnd(event);
                break;
        }
        // Always consumed while enabled with data, so the rest of the gesture keeps coming here.
        return true;
    }

    private static float pinchDistance(MotionEvent event) {
        // Uses pointer indices 0 and 1, i.e. the first two fingers down.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /** Back to the default points per screen (the transformers forget a fitted scale). */
    public void fitScreen() {
        // Clears the touch matrix and the transformers' own state, then rebuilds the value
        // matrices at the default points per screen.
        viewPortHandler.getMatrixTouch().reset();
        leftAxisTransformer.reset();
        rightAxisTransformer.reset();
        if (data != null) prepareValuePx();
        invalidate();
    }

    public void setFullScreen(boolean fullScreen) {
        // No redraw here; the next prepareValuePx, as in onDraw, picks it up.
        this.fullScreen = fullScreen;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    @Override
    public int getLowestVisibleXIndex() {
        // Maps the content's left edge to a value with the left transformer and rounds to the
        // nearest index, never below 0. Example: -0.4 gives 0.
        float[] pts = new float[]{viewPortHandler.contentLeft(), viewPortHandler.getBottom()};
        getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);
        return Math.max(Math.round(pts[0]), 0);
    }

    @Override
    public int getHighestVisibleXIndex() {
        float[] pts = new float[]{viewPortHandler.getRight(), viewPortHandler.getBottom()};
        getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);
        // Clamped to floor(xChartMax), so with bars or candles (xChartMax 19.5) the extra half
        // slot never counts. Example: 23.6 gives min(24, 19) = 19.
        return Math.max(Math.min(Math.round(pts[0]), (int) Math.floor(xChartMax)), 0);
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        // Anything but RIGHT, null included, gets the left transformer.
        return axis == YAxis.AxisDependency.RIGHT ? rightAxisTransformer : leftAxisTransformer;
    }

    @Override
    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    @Override
    public RectF getContentRect() {
        return viewPortHandler.getContentRect();
    }

    @Override
    public float getYChartMin() {
        // The lower of both axes' minimums, so callers see the range that covers both axes.
        return Math.min(axisLeft.axisMinimum, axisRight.axisMinimum);
    }

    @Override
    public float getYChartMax() {
        return Math.max(axisLeft.axisMaximum, axisRight.axisMaximum);
    }

    @Override
    public float getXChartMin() {
        return xChartMin;
    }

    @Override
    public float getXChartMax() {
        return xChartMax;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ChartRenderer getRenderer() {
        return renderer;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setHighlighter(ChartHighlighter highlighter) {
        // getHighlightByTouchPoint uses whichever highlighter was set last.
        this.highlighter = highlighter;
    }

    public void setMarkerView(MarkerView v) {
        // Takes effect on the next redraw.
        markerView = v;
    }

    public void setDrawMarkerViews(boolean enabled) {
        drawMarkerViews = enabled;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        gestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    public void setDescription(String desc) {
        // Null or empty hides the description.
        description = desc;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        // Used only while the grid background is drawn.
        gridBackgroundPaint.setColor(color);
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // Clamped to 0..0.999. Example: 1.5 becomes 0.999 and -1 becomes 0.
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }
}
