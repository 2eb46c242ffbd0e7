/*
 * Lets the user pull its list child upwards once the list cannot scroll further toward its end,
 * reports how far the pull has gone against a release threshold, and springs the list back to top
 * 0 on release. dispatchTouchEvent feeds every event to a ViewDragHelper before normal dispatch.
 * The helper's vertical clamp decides how far the child may move: upward only when the list is at
 * its end or already raised, and not at all otherwise. onInterceptTouchEvent takes over downward
 * moves, and the final up or cancel, while the list is raised, so the list neither scrolls nor
 * clicks then.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.logutil.LogUtil;

public class DragLayout extends FrameLayout {

    private ViewDragHelper dragHelper;
    public int releaseThreshold = -100;//偏移量为负值
    /**
     * Latest top of the dragged list, written by both the clamp and the position callback. It is 0
     * or negative, and each measure pass resets it to 0.
     */
    public int currentTop;

    private View contentView;
    public OnDragUpListener dragUpListener;
    private float lastY;
    private float deltaY;

    /**
     * While true, the clamp pins the list at top 0.
     */
    private boolean forceNoDrag = false;

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    public void setOnDragUpListener(OnDragUpListener dragUpListener) {
        this.dragUpListener = dragUpListener;
    }

    /**
     * Lays out children only while the list is not raised, so a layout pass mid-pull does not snap
     * the list back to 0. contentView must already have been set by onFinishInflate.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        LogUtil.debugWithTag("DragLayout", "onLayout before " + contentView.getTop());
        if (contentView.getTop() >= 0) {
            super.onLayout(changed, l, t, r, b);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtil.debugWithTag("DragLayout", "onMeasure");
        currentTop = 0;
    }

    private void initDragHelper() {
        // Replaces the field's initial value with 48 dp in pixels, negated; at density 2.0 that is
        // -96.
        releaseThreshold = -com.nortevio.support.core.utils.DensityUtil.dp2px(getContext(), 48);

        // Sensitivity 1 keeps the platform's touch slop. Any child can be captured, but the clamp
        // casts it to RecyclerView, so the child must be one.
        dragHelper = ViewDragHelper.create(this, 1, new ViewDragHelper.Callback() {

            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                LogUtil.debugWithTag("DragLayout", "tryCaptureView");
                return true;
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                // A non-zero vertical range lets the helper count vertical moves past the slop as
                // drags. With 0 it would never start a vertical drag from slop.
                return getMeasuredHeight();
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                currentTop = top;
                LogUtil.debugWithTag("DragLayout", "onViewPositionChanged:" + top);

                // The two checks are complementary, so each position change calls exactly one
                // threshold callback when a listener is set. With a threshold of -96, top -120
                // reports below and top -50 reports above.
                if (currentTop < releaseThreshold) {
                    if (dragUpListener != null) {
                        dragUpListener.onDragBelowThreshold();
                    }
                }
                if (currentTop >= releaseThreshold) {
                    if (dragUpListener != null) {
                        dragUpListener.onDragAboveThreshold();
                    }
                }
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                if (forceNoDrag) {
                    return 0;
                }
                LogUtil.debugWithTag("DragLayout", "clampViewPositionVertical: -----------" + top);
                // When the list cannot scroll further toward its end, only upward movement is
                // allowed: top 30 becomes 0 and top -40 stays -40.
                if (!canScrollDown(child, top)) {//列表已滚动到底部时
                    currentTop = top < 0 ? top : 0;
                    LogUtil.debugWithTag("DragLayout", "clampViewPositionVertical: ==========" + top);
                    return currentTop;
                } else if (contentView.getTop() < 0) {//内容视图仍处于上移状态时
                    currentTop = top < 0 ? top : 0;
                    LogUtil.debugWithTag("DragLayout", "clampViewPositionVertical: ==========" + top);
                    return currentTop;
                } else {
                    LogUtil.debugWithTag("DragLayout", "clampViewPositionVertical: " + super.clampViewPositionVertical(child, top, dy));
                    // The default clamp returns 0, so an unraised list that can still scroll stays
                    // in place and scrolls itself instead.
                    return super.clampViewPositionVertical(child, top, dy);
                }
            }


            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                // A release with the list at rest needs neither a callback nor a settle.
                if (contentView.getTop() == 0) {
                    return;
                }
                LogUtil.debugWithTag("DragLayout", "onViewReleased:" + currentTop);
                // Both the tracked top and the actual top must be past the threshold. With -96, a
                // release at -120 fires onDragReleased, while a release at -80 only settles back.
                boolean moveUp = (currentTop < releaseThreshold) && contentView.getTop() < releaseThreshold;
                if (moveUp && dragUpListener != null) {
                    dragUpListener.onDragReleased();
                }
                // The invalidate starts computeScroll, which drives the settle to top 0 frame by
                // frame.
                dragHelper.settleCapturedViewAt(0, 0);
                invalidate();
            }
        });
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    /**
     * Returns whether the list can still scroll toward its end (direction 1); false means its last
     * content is in view. The log line casts the layout manager, so it must be a
     * LinearLayoutManager.
     */
    private boolean canScrollDown(View child, int t) {
        RecyclerView recyclerView = (RecyclerView) child;
        boolean h1 = recyclerView.canScrollVertically(1);
        LogUtil.debugWithTag("DragLayout", "top: " + t + "   " + h1 + "    "
                + ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition());
        return h1;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first XML child is the draggable list. onLayout and the touch handlers use it
        // without a null check, so one must be declared.
        contentView = getChildAt(0);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            this.deltaY = ev.getY() - lastY;
        }

        // The helper sees every event before the children, so it can capture the list as soon as a
        // vertical move passes the slop.
        dragHelper.processTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        // Returning true claims every gesture for this view, whatever the children returned.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Ending a gesture while the list is raised by more than 5 px is intercepted. The list
            // then gets a cancel instead of an up, so it does not treat the lift as a click.
            if (contentView.getTop() < -5) {
                return true;
            }
            return false;
        } else if (action == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            return false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // dy < 0 向上滑动 ；>0 向下滑动;=0没滑动
            float newPointY = ev.getY();
            // dy is measured from the previous event, not from the down point, because lastY is
            // advanced on every move.
            float dy = newPointY - lastY;
            lastY = newPointY;
            if (dy > 0) {//向下滑动
                LogUtil.debugWithTag("DragLayout", "onInterceptTouchEvent: ACTION_MOVE " + dy + ", top: " + contentView.getTop());
                // Taking the event here stops the list from scrolling and leaves the move to the
                // helper, which brings the list back down toward 0.
                if (contentView.getTop() < 0 && dy > 0) {//列表头未归位时，向下滑动
                    LogUtil.debugWithTag("DragLayout", "onInterceptTouchEvent: " + ev.getAction());
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Affects only the clamp; the helper still captures the list and reports releases.
     */
    public void setForceNoDrag(boolean forceNoDrag) {
        this.forceNoDrag = forceNoDrag;
    }

    /**
     * onDragBelowThreshold and onDragAboveThreshold fire on every position change, not only when
     * the threshold is crossed, so implementations see repeated calls.
     */
    public interface OnDragUpListener {

        void onDragReleased();

        void onDragBelowThreshold();

        void onDragAboveThreshold();
    }

}
