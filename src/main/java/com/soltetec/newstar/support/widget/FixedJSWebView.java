/*
 * A JsBridgeWebView that acts as a nested-scrolling child, so a scrolling parent can take part of
 * each vertical drag and fling before the page scrolls. onTouchEvent copies each event and shifts
 * it by the offset built up while the view moved in the window. It offers each move to the parent
 * through dispatchNestedPreScroll and passes what remains to the WebView. On finger up it measures
 * velocity and offers a fling to the parent; the WebView sees the up event only if the parent
 * consumed less than the touch slop. The nested-scroll methods delegate to a
 * NestedScrollingChildHelper, which the constructor enables.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.nortevio.jsbridge.JsBridgeWebView;
import com.nortevio.logutil.LogUtil;

/**
 * 截取 JsBridgeWebView 的滑动事件
 */

public class FixedJSWebView extends JsBridgeWebView {
    /**
     * Total vertical distance the parent consumed in the current gesture; reset on ACTION_DOWN and
     * compared with touchSlop on ACTION_UP.
     */
    private float consumedDeltaY;
    /**
     * The two arrays are passed to dispatchNestedPreScroll in the reverse order of their names:
     * scrollOffset receives the consumed amounts and scrollConsumed receives the view's offset in
     * the window.
     */
    private final int[] scrollConsumed = new int[2];
    private final int[] scrollOffset = new int[2];
    private int lastMotionY;
    /**
     * Window offset of this view accumulated since ACTION_DOWN; it is added to every event's
     * location so coordinates stay steady while the parent moves the view.
     */
    private int nestedYOffset;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private androidx.core.view.NestedScrollingChildHelper nestedScrollHelper;

    public FixedJSWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nestedScrollHelper = new androidx.core.view.NestedScrollingChildHelper(this);
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setNestedScrollingEnabled(true);
    }

    public FixedJSWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent vtev) {
        boolean result = false;
        boolean isExitTouch = false;
        MotionEvent ev = MotionEvent.obtain(vtev);
        int action = androidx.core.view.MotionEventCompat.getActionMasked(ev);

        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture starts with no offset and nothing consumed.
            nestedYOffset = 0;
            consumedDeltaY = 0;
        }

        // y is read before the offset is applied, so lastMotionY follows raw coordinates.
        int y = (int) ev.getY();
        ev.offsetLocation(0, nestedYOffset);
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                result = super.onTouchEvent(ev);
                lastMotionY = y;
                startNestedScroll(androidx.core.view.ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, i.e. when the content should scroll toward
                // its end.
                int deltaY = lastMotionY - y;
                // The parent goes first. Example: a 30 px move that the parent consumes entirely
                // leaves deltaY at 0, so the WebView gets no move event at all.
                if (dispatchNestedPreScroll(0, deltaY, scrollOffset, scrollConsumed)) {
                    deltaY -= scrollOffset[1];
                    consumedDeltaY += scrollOffset[1];
                    lastMotionY = y - scrollConsumed[1];
                    nestedYOffset += scrollConsumed[1];
                }
                if (deltaY != 0) {
                    if (deltaY > 0) {
                        // For upward drags the earlier offset is undone, so the WebView sees the
                        // raw position.
                        ev.offsetLocation(0, -nestedYOffset);
                    }
                    result = super.onTouchEvent(ev);
                    // lastMotionY advances here only for a downward drag the page can still
                    // follow; otherwise it keeps its older value unless the parent consumed part
                    // of the move, and the next delta is measured from that value.
                    if (deltaY < 0 && canScrollVertically(deltaY)) {
                        lastMotionY = y;
                    }

                }

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_UP:
                int pointerId = androidx.core.view.MotionEventCompat.getActionIndex(ev);
                velocityTracker.addMovement(ev);
                // Velocity in pixels per second, capped at the maximum fling speed; the sign is
                // then flipped so that a positive vY means scrolling toward the page end.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int pointerIndex = androidx.core.view.MotionEventCompat.findPointerIndex(ev, pointerId);
                float vY = -velocityTracker.getYVelocity(pointerIndex);
                if (Math.abs(vY) > minFlingVelocity) {
                    // The parent may take the whole fling; if it does not, it is told of the fling
                    // along with whether the page can still scroll that way.
                    if (!dispatchNestedPreFling(0, vY)) {
                        dispatchNestedFling(0, vY, canScrollVerticallyBy(vY));
                        LogUtil.debugWithTag("GGTJSWebView", "dispatchNestedFling vY: " + vY);
                    }
                }

                // When the parent has taken a drag of at least touchSlop pixels, the WebView never
                // sees the up event; shorter movements such as taps still reach it.
                if (Math.abs(consumedDeltaY) < touchSlop) {
                    result = super.onTouchEvent(ev);
                }
                //只要手指抬起来了，就要执行清除工作
                initBridge();
                // Keeps the cleared tracker from receiving the final event.
                isExitTouch = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                result = super.onTouchEvent(ev);
                //只要手指抬起来了，就要执行清除工作
                initBridge();
                isExitTouch = true;
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
        }
        if (!isExitTouch) {
            velocityTracker.addMovement(ev);
        }
        return result;
    }

    private void initBridge() {
        if (velocityTracker != null) {
            velocityTracker.clear();
        }
        stopNestedScroll();
    }

    protected boolean canScrollVerticallyBy(float vY) {
        // Only the sign of the truncated velocity matters to canScrollVertically, so this asks
        // whether the page can move in the fling's direction.
        return canScrollVertically((int) vY);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // An upward fling while the page can still scroll up is never offered to the parent, so
        // onTouchEvent then reports it through dispatchNestedFling with consumed set to true.
        if (velocityY < 0 && canScrollVertically(-1)) {
            return false;
        }
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
