/*
 * Turns chart gestures into a visible window of start and end indices over totalCount data points
 * and reports it to registered ScrollObservers. Drags turn pixel movement into whole data-point
 * steps and move the window through scrollBy. Pinch scaling resizes the window to 20 to 160
 * points: it keeps the left edge when that edge is at 0 and otherwise keeps the right edge. A long
 * press starts a touching mode in which moves go to observers as raw touch events instead of
 * scrolling, until endTouch runs. setTotalCount, updateTotalCount and shiftTotalCount adjust the
 * window when the data size changes.
 */
package com.nortevio.chart.listener;

import android.database.Observable;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.selbelor.charting.charts.BarLineChartBase;
import com.selbelor.charting.listener.OnChartGestureListener;

public class DragScaleHandler implements
        OnChartGestureListener {

    private final ScrollObservers observers;
    /**
     * When true, every gesture end leaves touching mode; when false, touching mode lasts until a
     * single tap.
     */
    private boolean autoReset;
    /**
     * Set by a long press and cleared by endTouch; while set, translations are forwarded and
     * scaling is ignored.
     */
    private boolean touching;

    private int totalCount;
    /**
     * Number of points shown; setTotalCount resets it to 66 and onChartScale sets it.
     */
    private int visibleCount = 66;
    private int startIndex;
    private int endIndex;

    // 缓存一下开始滑动时的位置信息，用于计算滑动的偏移
    private PointF lastPoint = new PointF();
    // 记录当前事件中的拖动偏差
    private float dragOffset = 0f;

    /**
     * Starts as a no-op listener so edge callbacks work without setup; setEdgeListener may still
     * set null, which the checks in scrollBy cover.
     */
    private EdgeListener edgeListener = EdgeListener.EMPTY3;
    private GestureStateListener stateListener;
    private TouchEventListener touchListener;

    public DragScaleHandler() {
        observers = new ScrollObservers();
        autoReset = true;
    }

    public void setAutoReset(boolean autoReset) {
        this.autoReset = autoReset;
    }

    @Override
    public void onChartLongPressed(MotionEvent event) {
        // Only the first long press in a touching mode dispatches and signals gesture start;
        // repeats are ignored until endTouch.
        if (!touching) {
            touching = true;
            dispatchTouch(event);
            if (stateListener != null) {
                stateListener.onGestureStart();
            }
        }
    }

    @Override
    public void onChartDoubleTapped(MotionEvent e) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent event) {
        // With autoReset on, a tap does not end touching mode here, because gesture end already
        // does; the touch listener is told in both cases.
        if (!autoReset) {
            endTouch();
        }
        if (touchListener != null) {
            touchListener.onTouchFinished();
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent e) {
        // 开始滑动时记录当前点击的点信息，后续计算偏移时会用到
        lastPoint.set(e.getX(), e.getY());
        // Clearing dragOffset starts each gesture with no movement used up.
        dragOffset = 0f;
    }

    @Override
    public boolean onChartGestureEnd(MotionEvent e) {
        // 单次滑动结束，数据归零
        lastPoint.set(0f, 0f);
        dragOffset = 0f;
        if (autoReset) {
            endTouch();
        }
        return true;
    }

    @Override
    public boolean onChartTranslate(MotionEvent event, BarLineChartBase chart) {
        if (touching) {
            dispatchTouch(event);
        } else {
            // lastPoint.x of 0 counts as no recorded gesture start, since onChartGestureEnd sets
            // it back to 0; in that case the translation is ignored.
            boolean firstDrag = lastPoint.x != 0;

            if (!firstDrag) {
                return true;
            }
            // 每个数据点占用的像素宽度
            float dataOffset = chart.getRenderer().getSpacing();
            // 拖动偏移，记录的坐标与当前坐标之差
            float touchOffset = lastPoint.x - event.getX() - dragOffset;
            // 乘以本身缩放比例，是由chart和数据展示的viewport共同控制
            float scaledOffset = chart.getScaleX() * touchOffset;
            // Example: spacing 10 px, scaleX 2 and a finger moved 3 px left give touchOffset 3 and
            // scaledOffset 6, which is below 10, so nothing scrolls and those 3 px still count
            // toward the next step.
            if (Math.abs(scaledOffset) < dataOffset) {
                // 小于最小单位，不进行滑动
                return true;
            }
            // 更新滑动进度
            dragOffset += touchOffset;
            // 更新滑动的点数
            int deltaIndex = (int) (-scaledOffset / dataOffset);
            // Continuing the example at 8 px: scaledOffset 16 gives deltaIndex (int)-1.6 = -1, so
            // the window moves one point toward later data; dragOffset takes the full 8 px, so the
            // leftover 0.6 step is dropped.
            scrollBy(deltaIndex, chart);
        }
        return true;
    }

    @Override
    public void onChartScale(float scaleX, float scaleY, BarLineChartBase chart) {
        // Scaling is ignored while touching mode is active.
        if (touching) {
            return;
        }
        // 当前缩放比例
        float scale = chart.getRenderer().getSpacing() * scaleX;
        // 当前比例下可展示的最小单元值
        float currUnit = chart.getViewPortHandler().contentWidth() / scale;
        // 可展示的点数，限制在20到160之间并向上取整
        int minCount = (int) Math.ceil(Math.min(Math.max(currUnit, 20), 160));
        // Example: content width 1000 px, spacing 10 and scaleX 2 give scale 20 and 50 visible
        // points; a width that gives 12.3 is raised to 20.
        visibleCount = minCount;
        // A window at index 0 keeps its start and changes its end, capped at totalCount; any other
        // window keeps its end and moves its start, never below 0.
        if (startIndex == 0) {
            endIndex = clampToTotal(startIndex + minCount);
        } else {
            startIndex = clampToStart(endIndex - minCount);
        }
        notifyChanged("scale");
    }

    private void scrollBy(int offset, BarLineChartBase chart) {
        float[] values = new float[]{0f, 0f};
        float leftOffset = chart.getViewPortHandler().getChartWidth();
        values[0] = leftOffset;
        // The chart width in pixels is converted through the left-axis transformer into an x
        // value; its integer part plus one is taken as the number of points that fit, and half of
        // that is the least the window may show at the end.
        chart.getTransformer(com.selbelor.charting.components.YAxis.AxisDependency.LEFT).pixelsToValue(values);
        // 将视口像素位置换算成数据点数量
        int ceilValue = (int) (values[0]) + 1;
        int half = ceilValue / 2;
        // 左边
        int newStart = startIndex - offset;
        // 右边 最大值为当前类目的总数
        int newEnd = newStart + Math.min((totalCount - newStart), ceilValue);
        // Fires whenever the new start is within 50 points of the beginning, negative starts
        // included, so it can fire on every drag step there.
        if (newStart <= 50 && edgeListener != null) {
            edgeListener.onReachStart();
        }
        // Dragging past the beginning pins the start at 0 and sets the end to visibleCount, capped
        // at totalCount.
        if (newStart < 0) {
            newStart = 0;
            newEnd = newStart + clampToTotal(visibleCount + newStart);
        } else if (newEnd > totalCount) {
            newEnd = totalCount;
            if (edgeListener != null) {
                edgeListener.onReachEnd();
            }
        }

        boolean reachEnd = newEnd == totalCount;
        // 不足半屏
        if (reachEnd && (newEnd - newStart) < half) {
            // Example: totalCount 200 and ceilValue 61 give half 30; a start of 190 gives end 200
            // and only 10 points, so the start is pulled back to 170.
            newStart = clampToStart(newEnd - half);
        }
        startIndex = newStart;
        endIndex = newEnd;
        // Always announced with reason "drag", even when clamping leaves the window unchanged.
        notifyChanged("drag");
    }

    private int clampToTotal(int num) {
        return Math.min(num, totalCount);
    }

    private int clampToStart(int num) {
        return Math.max(num, 0);
    }

    /**
     * Resets to the last 66 points: a total of 100 gives start 34 and end 100, and a total of 40
     * gives start 0.
     */
    public void setTotalCount(int total) {
        visibleCount = 66;
        totalCount = total;
        endIndex = total;
        startIndex = clampToStart(total - visibleCount);
    }

    /**
     * A window that ends at the old total follows new data: the total going from 100 to 103 moves
     * window 34–100 to 37–103. A window elsewhere keeps its indices, with the end capped at the
     * new total.
     */
    public void updateTotalCount(int total) {
        if (endIndex == totalCount) {
            int delta = total - totalCount;
            startIndex = clampToStart(startIndex + delta);
            endIndex += delta;
        }
        totalCount = total;
        endIndex = clampToTotal(endIndex);
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    /**
     * Moves the start by the size change and rebuilds the end from visibleCount; for example, a
     * total going from 100 to 150 with start 34 and 66 visible gives start 84 and end 150.
     */
    public void shiftTotalCount(int total) {
        int delta = total - totalCount;
        totalCount = total;
        startIndex = clampToStart(startIndex + delta);
        endIndex = clampToTotal(startIndex + visibleCount);
    }

    public void addObserver(ScrollObserver observer) {
        observers.registerObserver(observer);
    }

    public void removeObserver(ScrollObserver observer) {
        observers.removeObserver(observer);
    }

    /**
     * Observers receive the startIndex and endIndex current at the time of the call.
     */
    private void notifyChanged(String dataChangedReason) {
        observers.notifyRangeChanged(dataChangedReason);
    }

    /**
     * Raw events reach observers only in touching mode.
     */
    private void dispatchTouch(MotionEvent event) {
        if (!touching) {
            return;
        }
        observers.notifyTouchMove(event);
    }

    /**
     * Can be called from outside; observers get onDragEnd and the state listener gets onGestureEnd
     * even if no long press started touching mode.
     */
    public void endTouch() {
        if (observers != null) {
            touching = false;
            observers.notifyTouchEnd();
            if (stateListener != null) {
                stateListener.onGestureEnd();
            }
        }
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    public void setEdgeListener(EdgeListener edgeListener) {
        this.edgeListener = edgeListener;
    }

    public void setTouchListener(TouchEventListener listener) {
        this.touchListener = listener;
    }

    public void setStateListener(GestureStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public interface ScrollObserver {
        /**
         * 滑动事件
         */
        void onRangeChanged(int startIndex, int endIndex, String dataChangedReason);

        /**
         * 触摸事件前端处理
         */
        void onTouchMove(MotionEvent event);

        /**
         * 手指离开屏幕
         */
        void onDragEnd();
    }

    /**
     * An inner class, so its notify loops read the enclosing handler's current indices; it
     * iterates mObservers, the list kept by Android's Observable.
     */
    public final class ScrollObservers extends Observable<ScrollObserver> {
        public void notifyRangeChanged(String dataChangedReason) {
            for (int i = 0; i < mObservers.size(); i++) {
                mObservers.get(i).onRangeChanged(startIndex, endIndex, dataChangedReason);
            }
        }

        public void notifyTouchMove(MotionEvent event) {
            for (int i = 0; i < mObservers.size(); i++) {
                mObservers.get(i).onTouchMove(event);
            }
        }

        public void notifyTouchEnd() {
            for (int i = 0; i < mObservers.size(); i++) {
                mObservers.get(i).onDragEnd();
            }
        }

        /**
         * Returns quietly for null or unregistered observers, whereas the platform's
         * unregisterObserver throws; unregisterObserver is routed here as well.
         */
        public void removeObserver(ScrollObserver observer) {
            if (observer == null) {
                return;
            }
            synchronized (mObservers) {
                int index = mObservers.indexOf(observer);

                // exit if the observer was never registered
                if (index == -1) {
                    return;
                }

                mObservers.remove(index);
            }
        }

        @Override
        public void unregisterObserver(ScrollObserver observer) {
            removeObserver(observer);
        }
    }

    /**
     * 边界监听
     */
    public interface EdgeListener {
        /**
         * 到达左边界
         */
        void onReachStart();

        /**
         * 到达右边界
         */
        void onReachEnd();

        /**
         * No-op default that edgeListener starts with.
         */
        EdgeListener EMPTY3 = new EdgeListener() {
            @Override
            public void onReachStart() {

            }

            @Override
            public void onReachEnd() {

            }
        };
    }

}
