/*
 * Drives a paged candlestick view from chart gestures. It keeps a window [startIndex, endIndex)
 * over dataCount items and publishes it to KlineObserver instances whenever a drag or pinch
 * changes it. Drags are turned into whole-candle steps and applied by moveRange, which clamps the
 * window to the data and calls ChartCallback near the start or past the end. Pinches set pageSize
 * through contract. A long press switches to highlight mode, where movement is forwarded as
 * highlight events instead of scrolling. resetData must run before gestures so dataCount and the
 * window are set; updateDataCount and shiftRange keep the window consistent as data grows.
 */
package com.nortevio.stock.chart.listener;

import android.database.Observable;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class KlineGestureListener implements com.github.mikephil.charting.listener.OnChartGestureListener {
    public interface ChartCallback {


        /**
         * Default callback that does nothing, so moveRange can report edges before setCallback is
         * called.
         */
        ChartCallback NO_OP = new ChartCallback() {

            @Override
            public void onReachStart() {

            }

            @Override
            public void onReachEnd() {

            }
        };

        void onReachStart();

        void onReachEnd();

    }

    /**
     * Page size that resetData restores; a new value from setDefaultPageSize only takes effect on
     * the next resetData.
     */
    private int defaultPageSize = 66;
    private int startIndex;
    private int endIndex;
    private int dataCount;
    /**
     * Current number of items per page; a pinch changes it in onChartScale, and resetData sets it
     * back to defaultPageSize.
     */
    private int pageSize = defaultPageSize;


    public int getDefaultPageSize() {
        return defaultPageSize;
    }

    public void setDefaultPageSize(int defaultPageSize) {
        this.defaultPageSize = defaultPageSize;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getDataCount() {
        return dataCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * onRangeChanged gets the page size (0 for drags), the new window and the action, which is
     * scale or drag.
     */
    public interface KlineObserver {
        void onClear();

        void onRangeChanged(int pagesize, int start, int end, String action);

        void onHighlight(MotionEvent event);
    }

    public final class KlineObservable extends Observable {

        @Override
        public void unregisterObserver(Object observer) {
            removeObserver((KlineObserver) observer);
        }

        /**
         * Passes the listener's current startIndex and endIndex, so both must be updated before
         * dispatching.
         */
        public void dispatchRangeChanged(int pagesize, String action) {
            for (int i = 0; i < mObservers.size(); i++) {
                ((KlineObserver) mObservers.get(i)).onRangeChanged(pagesize, startIndex, endIndex, action);
            }
        }

        public void dispatchHighlight(MotionEvent event) {
            for (int i = 0; i < mObservers.size(); i++) {
                ((KlineObserver) mObservers.get(i)).onHighlight(event);
            }
        }

        public void dispatchClear() {
            for (int i = 0; i < mObservers.size(); i++) {
                ((KlineObserver) mObservers.get(i)).onClear();
            }
        }

        /**
         * Ignores null and unregistered observers instead of throwing; unregisterObserver is
         * routed here too.
         */
        public void removeObserver(KlineObserver observer) {
            if (observer == null) {
                return;
            }
            synchronized (mObservers) {
                int index = mObservers.indexOf(observer);
                if (index == -1) {
                    return;
                }
                mObservers.remove(index);
            }
        }

    }

    private ChartTapListener tapListener;
    private HighlightStateListener stateListener;
    private DragListener dragListener;

    private rx.Subscription resetTimer;

    private boolean resetOnRelease = true;
    private boolean scaleEnabled = true;

    private boolean moved;
    private boolean doubleTapped;
    private boolean highlighting;
        /**
         * True during a gesture that did not begin after a double tap; long-press highlighting
         * needs it.
         */
        private boolean pressed;

    /**
     * Set back to (0, 0) at gesture end; onChartTranslate treats x == 0 as having no active
     * gesture.
     */
    private PointF lastTouch = new PointF(); // 上次touch的坐标
    /**
     * Pixels of drag already turned into range moves during this gesture, so each translate
     * handles only the new part.
     */
    private float accumulatedDrag; // 累积touch的坐标
    private final KlineObservable observable = new KlineObservable();

    private ChartCallback callback = ChartCallback.NO_OP;

    public void setDragListener(DragListener listener) {
        this.dragListener = listener;
    }

    public void setResetOnRelease(boolean reset) {
        this.resetOnRelease = reset;
    }

    public void setTapListener(ChartTapListener listener) {
        this.tapListener = listener;
    }

    public void setStateListener(HighlightStateListener listener) {
        this.stateListener = listener;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastGesture) {
        android.util.Log.i("TAG", "----TouchEvent onChartGestureStart " + me.getAction());
        if (!doubleTapped) {
            pressed = true;
        }
        moved = false;
        // Drag deltas are measured from this point, minus what has already been applied.
        lastTouch.set(me.getX(), me.getY());
        accumulatedDrag = 0;
        // A pending delayed clear is cancelled and run at once, so a new touch drops the old
        // highlight immediately.
        if (resetTimer != null && !resetTimer.isUnsubscribed()) {
            resetTimer.unsubscribe();
            clearHighlight();
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastGesture) {
        android.util.Log.i("TAG", "----TouchEvent onChartGestureEnd " + me.getAction());
        pressed = false;
        doubleTapped = false;
        // Zeroing lastTouch makes later translate events ignored until the next gesture start.
        lastTouch.set(0, 0);
        accumulatedDrag = 0;
        if (resetOnRelease) {
            clearHighlight();
        } else {
            if (resetTimer != null && !resetTimer.isUnsubscribed()) {
                resetTimer.unsubscribe();
            }
            resetTimer = rx.Observable.timer(3L, TimeUnit.SECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long tick) {
                    clearHighlight();
                }
            });
        }

        // moved is set only when a drag actually shifted the range, so taps and long presses do
        // not send onDragEnd.
        if (moved) {
            moved = false;
            if (dragListener != null) {
                dragListener.onDragEnd();
            }
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        // Only one onHighlightStart per highlight session; further long presses while highlighting
        // are ignored.
        if (pressed && !highlighting) {
            highlighting = true;
            android.util.Log.i("TAG", "----TouchEvent performHighlight " + me.getAction());
            notifyHighlight(me);
            if (stateListener != null) {
                stateListener.onHighlightStart();
            }
        }
    }

    @Override
    public void onChartDoubleTapped(Chart chart, MotionEvent me) {
        // Clearing pressed stops a long press in this gesture from highlighting. doubleTapped
        // keeps pressed false at the next gesture start until a gesture end clears it.
        pressed = false;
        doubleTapped = true;
        android.util.Log.i("TAG", "----TouchEvent onChartDoubleTapped " + me.getAction());
        if (tapListener != null) {
            tapListener.onDoubleTap(chart, me);
        }
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }

    @Override
    public void onChartFling(MotionEvent me, MotionEvent lastOne, float velocityX, float velocityY) {
    }

    @Override
    public void onChartTranslate(MotionEvent me,
                  BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart) {

        // In highlight mode, movement moves the highlight and never scrolls the range.
        if (highlighting) {
            notifyHighlight(me);
            return;
        }

        if (lastTouch.x == 0) return;

        final float width = chart.getDistanceBetweenData();
        // Example: with scaleX 1 and a candle spacing of 10, moving from x 100 to 75 gives delta
        // 25 and a step of -2, so moveRange moves startIndex forward by 2. The next event at x 70
        // gives delta 100 - 70 - 25 = 5, which is ignored.
        float delta = lastTouch.x - me.getX() - accumulatedDrag;
        float scaledDelta = chart.getScaleX() * delta;
        if (Math.abs(scaledDelta) < width) return; // 忽略小于candle宽度的移动
        // Sets the field so gesture end reports onDragEnd; the local named moved below is the step
        // count.
        moved = true;
        accumulatedDrag += delta;
        // The cast truncates toward zero, so part of a candle of movement is dropped. Dragging
        // left gives a negative count, which moveRange turns into a later start.
        int moved = (int) (-scaledDelta / width);
        moveRange(moved, chart);
        if (dragListener != null) {
            dragListener.onDrag();
        }
    }

    @Override
    public void onChartSingleTapped(Chart chart, MotionEvent me) {
        // When highlights are cleared on release, a tap has nothing left to clear.
        if (!resetOnRelease) {
            clearHighlight();
        }
        if (tapListener != null) {
            tapListener.onSingleTap(chart, me);
        }
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY,
                  BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart) {
        // Pinches are ignored while highlighting.
        if (highlighting || !scaleEnabled) {
            return;
        }
        // leftIndex is 0, so the window stays anchored to the start only when it already begins at
        // index 0; otherwise the end stays fixed and the start moves.
        int leftIndex = 0;
        int rightIndex = chart.getRendererXAxis().getTransformer().getVisibleCount();
        // Example: 66 visible items with scaleX 1.5 give 60, and with scaleX 0.5 give ceil(66 /
        // 0.9) = 74.
        pageSize = contract(rightIndex, scaleX);
        Log.d("KlineGestureListener", "dataNumberOnePage: " + pageSize);
        if (pageSize != rightIndex) {
            if (leftIndex == startIndex) {
                endIndex = clampEnd(startIndex + pageSize);
            } else {
                startIndex = clampStart(endIndex - pageSize);
            }
            notifyRangeChanged(pageSize, "scale");
        }
    }

    // Page size for the given zoom factor, kept between 20 and 160
    private int contract(int dataNumberOnePage, float scale) {
        // The zoom factor is damped by five: scaleX 1.5 divides the page by 1.1, not by 1.5.
        float n = (scale - 1.0f) / 5.0f + 1.0f;
        return (int) Math.ceil(Math.min(Math.max(dataNumberOnePage / n, 20.0f), 160.0f));
    }

    private int clampEnd(int val) {
        return Math.min(val, dataCount);
    }

    private int clampStart(int val) {
        return Math.max(val, 0);
    }

    public void addObserver(KlineObserver observer) {
        observable.registerObserver(observer);
    }

    public void removeObserver(KlineObserver observer) {
        observable.removeObserver(observer);
    }

    /**
     * Example: 200 items with the default of 66 give the window [134, 200); 30 items give [0, 30).
     */
    public void resetData(int length) {
        pageSize = defaultPageSize;
        dataCount = length;
        endIndex = dataCount;
        startIndex = clampStart(endIndex - pageSize);
    }

    public void updateDataCount(int length) {
        if (endIndex == dataCount) { // 之前滚动到最后一屏
            // Example: a window [134, 200) over 200 items with a new length of 205 becomes [139,
            // 205); a window that does not touch the end keeps its indices.
            int delta = length - dataCount;
            startIndex = Math.max(0, startIndex + delta);
            endIndex = Math.max(0, endIndex + delta);
        }
        dataCount = length;
    }

    /**
     * Moves the start by the growth in length, e.g. dataCount 200, start 10 and a new length of
     * 300 give start 110. The end is rebuilt as start + pageSize, capped at the new length.
     */
    public void shiftRange(int length) {
        int delta = length - dataCount;
        dataCount = length;
        startIndex += delta;
        endIndex = clampEnd(startIndex + pageSize);
    }

    @SuppressWarnings("rawtypes")
    private void moveRange(int move, BarLineChartBase chart) {
        // Converts the right edge of the content area to an x value through the left-axis
        // transformer and truncates it; that value plus one is the span used below.
        final float[] point = new float[]{0f, 0f};
        point[0] = chart.getViewPortHandler().contentRight();
        chart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT).pixelsToValue(point);
        int visible = (int) point[0];
        // Half of that span is the fewest items kept on screen once the window reaches the end.
        int margin = halfPageSize(visible + 1);
        int start = startIndex - move;
        int end = start + Math.min(dataCount - start, visible + 1);
        Log.d("KlineGestureListener", String.format(
                "===onDrag, startIndex:%d, endIndex:%d, moved:%d, start:%d, end:%d, time:%s",
                startIndex, endIndex, move, start, end, DateTime.now().toString()));
        // Fires whenever the unclamped start is 50 or less, so each drag step near the start calls
        // onReachStart again.
        if (start <= 50) {
            if (callback != null) {
                callback.onReachStart();
            }
        }
        // Past the start, the window is pinned at 0 with pageSize items, capped at dataCount.
        if (start < 0) {
            start = 0;
            end = clampEnd(start + pageSize);
        }
        if (end > dataCount) {
            end = dataCount;
            if (callback != null) {
                callback.onReachEnd();
            }
        }

        // Example: dataCount 200 and a visible value of 65 give a margin of 33, so a window [190,
        // 200) is widened to [167, 200).
        if (end == dataCount) {
            if (end - start < margin)
                start = clampStart(end - margin);
        }
        startIndex = start;
        endIndex = end;
        Log.d("KlineGestureListener", "===onDrag complete, startIndex: " + startIndex + ", endIndex: " + endIndex);
        // Drags pass a page size of 0, while scale passes the new page size.
        notifyRangeChanged(0, "drag");
    }

    public int halfPageSize(int pageSize) {
        // Integer division, so 67 gives 33.
        return pageSize / 2;
    }

    private void notifyRangeChanged(int pagesize, String action) {
        observable.dispatchRangeChanged(pagesize, action);
    }

    /**
     * Dispatches only while highlighting is set, unlike clearHighlight.
     */
    private void notifyHighlight(MotionEvent event) {
        if (!highlighting) {
            return;
        }
        observable.dispatchHighlight(event);
    }

    /**
     * Sends onClear and onHighlightEnd even when no highlight is active.
     */
    public void clearHighlight() {
        if (observable != null) {
            highlighting = false;
            observable.dispatchClear();
            if (stateListener != null) {
                stateListener.onHighlightEnd();
            }
        }
    }

    /**
     * Null is tolerated, because moveRange checks for it before each edge callback.
     */
    public void setCallback(ChartCallback callback) {
        this.callback = callback;
    }
}
