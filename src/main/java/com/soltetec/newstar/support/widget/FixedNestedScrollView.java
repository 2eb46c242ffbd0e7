/*
 * A NestedScrollView that, as a nested-scrolling parent, scrolls itself before its inner scroller
 * on drags that move content up (dy > 0), and takes over drags a FixedJSWebView child can no
 * longer scroll. FixedRecycleView targets that report dispatch disabled are left out of the
 * pre-scroll and scroll passes. Flings that this view's own parent does not take are redirected
 * into this view at two thirds of their speed. A touch band, checked on ACTION_DOWN once scrollY
 * reaches canScrollY, lets the view swallow a gesture without scrolling.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.nortevio.logutil.LogUtil;
import com.nortevio.stock.chart.widget.FixedRecycleView;

import java.lang.reflect.Field;

public class FixedNestedScrollView extends NestedScrollView {
    /**
     * Band bounds in raw screen coordinates, shifted by touchYOffset; the band check is active
     * only while all three values are non-negative, and all three start at -1.
     */
    private float touchTop = -1;
    private float touchBottom = -1;
    private boolean touchInside;
    private int touchYOffset = -1;
    /**
     * Scroll position at or above which a touch in the band counts as inside; set through
     * setCanScrollY.
     */
    private int canScrollY;

    public FixedNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return super.startNestedScroll(axes);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return super.onStartNestedScroll(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && touchTop >= 0 && touchBottom >= 0 && touchYOffset >= 0) {
            touchInside = false;
            // touchInside is recomputed on each ACTION_DOWN and keeps that value for the rest of
            // the gesture.
            if (getScrollY() >= canScrollY) {
                touchInside = ev.getRawY() >= touchTop + touchYOffset &&
                        ev.getRawY() <= touchBottom + touchYOffset;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchTop >= 0 && touchBottom >= 0 && touchYOffset >= 0) {
            // Inside the band every event is reported as handled without calling super, so this
            // view does not scroll for that gesture.
            return touchInside || super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // Same rule as in FixedJSWebView: an upward fling while this view can still scroll up is
        // not offered to its parent.
        if (velocityY < 0 && canScrollVertically(-1)) {
            return false;
        }
        return super.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        boolean b = super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
        try {
            // When the parent consumed the whole non-zero dy, NestedScrollView's private drag flag
            // is set through reflection. The field is looked up one class above the runtime class,
            // which is NestedScrollView only when this class is used directly; any failure is
            // printed and ignored.
            if (dy == consumed[1] && dy != 0) {
                Field field = getClass().getSuperclass().getDeclaredField("mIsBeingDragged");
                field.setAccessible(true);
                field.set(this, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        LogUtil.debugWithTag("FixedNestedScrollView", "fling--velocityY: " + velocityY);
    }

    @Override
    public void onNestedPreScroll(final View target, int dx, int dy, int[] consumed) {
        if (target instanceof FixedRecycleView && !((FixedRecycleView) target).isEnableDispatch()) {
            return;
        }
        // Afterwards consumed[1] holds what this view's own parent took.
        dispatchNestedPreScroll(dx, dy, consumed, null);
        if (dy > 0 && canScrollVertically(1)) {
            // Claims all of dy and scrolls by the remainder. Example: dy 40 with the parent taking
            // 10 scrolls this view by 30 and reports 40 consumed, so the inner view does not move.
            scrollBy(0, dy - consumed[1]);
            consumed[1] = dy;
        } else if ((target instanceof FixedJSWebView) && !target.canScrollVertically(dy)) {
            scrollBy(0, dy - consumed[1]);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // The type argument is dropped, so touch and fling pre-scrolls follow the same rules.
        onNestedPreScroll(target, dx, dy, consumed);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (target instanceof FixedRecycleView && !((FixedRecycleView) target).isEnableDispatch()) {
            return;
        }
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        boolean consumed = super.onNestedPreFling(target, velocityX, velocityY);
        if (!consumed) {
            if (velocityY > 0) {
                if (canScrollVertically(1)) {
                    // Two thirds of the velocity, but at least 1000: 900 gives 1000 and 3000 gives
                    // 2000; the negative branch mirrors this, so -3000 gives -2000 and -900 gives
                    // -1000.
                    int wantedSpeed = (int) Math.max(velocityY * 2f / 3, 1000);
                    fling(wantedSpeed);
                    consumed = true;
                }
            } else if (velocityY < 0) {
                if (canScrollVertically(-1)) {
                    int wantedSpeed = (int) Math.min(velocityY * 2f / 3, -1000);
                    fling(wantedSpeed);
                    consumed = true;
                }
            }
        }
        LogUtil.debugWithTag("FixedNestedScrollView", "onNestedPreFling " + consumed);
        return consumed;
    }


    public void setCanScrollY(int canScrollY) {
        this.canScrollY = canScrollY;
    }

    /**
     * Sets the view's height and unregisters layoutListener from this view's tree observer, so a
     * listener that calls this stops getting layout callbacks; removeOnGlobalLayoutListener exists
     * from API 16, and older releases use the earlier method name.
     */
    public void setViewHeight(View view, int height, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        } else {
            getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
