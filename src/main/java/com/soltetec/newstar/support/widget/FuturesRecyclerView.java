/*
 * RecyclerView that, on each move of a gesture, decides whether its parent may intercept touches.
 * It records the down point. On a move that is more vertical than horizontal, it lets the parent
 * intercept only if the list is already at the edge being dragged toward; otherwise it blocks
 * interception. Normal RecyclerView touch handling then runs.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向滑动到列表边界时允许父布局拦截触摸事件
 */
public class FuturesRecyclerView extends RecyclerView {

    /**
     * Down point, set on each ACTION_DOWN and compared with every later ACTION_MOVE.
     */
    private float downX;
    private float downY;

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentMoveX = e.getX();
                float currentMoveY = e.getY();
                float deltaX = downX - currentMoveX;
                float deltaY = downY - currentMoveY;
                // Moves whose horizontal delta is equal to or larger than the vertical one leave
                // the intercept request unchanged.
                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    // A negative deltaY means the finger moved down: down at y=100 and now at 160
                    // gives deltaY = -60, a drag toward the top of the list.
                    if (deltaY < 0) {
                        if (isAtTop()) {
                            requestDisallowInterceptTouchEvent(false);
                        } else {
                            requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        if (isAtBottom()) {
                            requestDisallowInterceptTouchEvent(false);
                        } else {
                            requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    public boolean isAtBottom() {
        // canScrollVertically(1) is false when no more content lies below.
        return !canScrollVertically(1);
    }

    public boolean isAtTop() {
        return !canScrollVertically(-1);
    }

    protected FuturesRecyclerView() {
        super(null);
    }

    public FuturesRecyclerView(Context context) {
        super(context);
    }

    public FuturesRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FuturesRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
