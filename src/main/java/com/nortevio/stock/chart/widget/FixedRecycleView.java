/*
 * A RecyclerView that changes when nested pre-scroll and pre-fling events reach its parents. With
 * onlySelfConsumed set, every touch dispatch, pre-scroll and pre-fling asks the parent chain not
 * to intercept, and no pre-event is offered upward. Otherwise, while the list can still scroll in
 * the gesture's direction, it reports nothing consumed and scrolls itself. Parents see the event
 * only once the list is at that edge, and pre-flings additionally require enableDispatch. The
 * nested-scroll callbacks only log and delegate to the superclass.
 */
package com.nortevio.stock.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FixedRecycleView extends RecyclerView {
    /**
     * Gates only dispatchNestedPreFling. Pre-scrolls merely log this value.
     */
    private boolean enableDispatch = false;
    /**
     * Checked first in every dispatch override, ahead of the edge checks.
     */
    private boolean onlySelfConsumed = false;

    public FixedRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnlySelfConsumed(boolean onlySelfConsumed) {
        this.onlySelfConsumed = onlySelfConsumed;
    }

    public void setEnableDispatch(boolean enableDispatch) {
        this.enableDispatch = enableDispatch;
    }

    public boolean isEnableDispatch() {
        return this.enableDispatch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        Log.i("FixedRecycleView", "-----onStartNestedScroll");
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        Log.i("FixedRecycleView", "-----onNestedScroll");
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public void onStopNestedScroll(View target) {
        Log.i("FixedRecycleView", "-----onStopNestedScroll");
        super.onStopNestedScroll(target);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        Log.i("FixedRecycleView", "-----onNestedFling");
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // requestDisallowInterceptTouchEvent propagates up the parent chain. Returning false tells
        // RecyclerView that no parent consumed the fling, so it flings on its own.
        if(onlySelfConsumed){
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }

        // A negative velocityY heads toward the start of the list. For example, with velocityY
        // -3000 at the top, canScrollVertically(-1) is false, so the flow falls through to the
        // enableDispatch check. A velocityY of 0 skips both branches.
        if (velocityY < 0) {
            if (canScrollVertically(-1)) {
                return false;
            }
        } else if (velocityY > 0) {
            if (canScrollVertically(1)) {
                return false;
            }
        }

        // Returns true only when dispatch is enabled and a nested-scroll parent consumed the
        // pre-fling.
        if(enableDispatch&&super.dispatchNestedPreFling(velocityX, velocityY)){
            return true;
        }
        return false;
    }


    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        if(onlySelfConsumed){
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }

        // For example, at the bottom with dy = 20, canScrollVertically(1) is false, so the super
        // call offers those 20 px to the nested-scroll parent. Away from the edge, the list keeps
        // them.
        if (dy > 0) {
            if (canScrollVertically(1)) {
                return false;
            }
        } else if (dy < 0){
            if (canScrollVertically(-1)){
                return false;
            }
        }
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        if(onlySelfConsumed){
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }

        if (dy > 0) {
            if (canScrollVertically(1)) {
                return false;
            }
        } else if (dy < 0){
            if (canScrollVertically(-1)){
                return false;
            }
        }
        Log.i("FixedRecycleView", "isEnableDispatch: "+enableDispatch);
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Repeated for every event because ViewGroup clears the disallow flag when a new gesture
        // starts with ACTION_DOWN.
        if(onlySelfConsumed){
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
