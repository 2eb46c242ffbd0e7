/*
 * CardView that reports drags to a listener once the finger passes the system touch slop.
 * onInterceptTouchEvent records the down point. When a move exceeds the slop on either axis, it
 * intercepts the gesture and sets dragging. onTouchEvent then forwards later moves and the up to
 * the listener while dragging is set. Each listener call gets a new copy of the event.
 */
package com.soltetec.newstar.liveroom.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.cardview.widget.CardView;

public class DragableCardView extends CardView {
    private float downX;
    private float downY;
    /**
     * Static, so all instances share the slop read for the most recently constructed one.
     */
    private static int touchSlop;
    private float rawDownX;
    private float rawDownY;
    private OnMoveListener moveListener;
    private boolean dragging;

    public DragableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }


    private void initTouchSlop(Context context) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returned for every case that does not steal the gesture.
        boolean result = super.onInterceptTouchEvent(event);

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            {
                downX = x;
                downY = y;
                rawDownX = event.getRawX();
                rawDownY = event.getRawY();
                // Reset on each down so an earlier drag does not turn a tap into a drag.
                dragging = false;
                if (moveListener != null) {
                    // obtain copies the event, because the framework reuses the original after
                    // dispatch.
                    moveListener.onDown(MotionEvent.obtain(event));
                }
                break;
            }

            case MotionEvent.ACTION_MOVE:
            {
                // Checked per axis against the down point in view coordinates; with a slop of 24
                // px, moving 30 px right and 5 px down passes it.
                if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) {
                    if (moveListener != null) {
                        moveListener.onMove(this, MotionEvent.obtain(event));
                    }
                    dragging = true;
                    // Returning true intercepts: children receive ACTION_CANCEL, and the rest of
                    // the gesture goes to onTouchEvent, which forwards it while dragging is set.
                    return true;
                }
                break;
            }

            case MotionEvent.ACTION_UP:
            {
                // Reached only when no earlier move intercepted, so a quick release past the slop
                // still reports onUp, without dragging set.
                if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) {
                    if (moveListener != null) {
                        moveListener.onUp(this, MotionEvent.obtain(event));
                    }
                    return true;
                }
            }

            break;
        }

        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP: {
                // Events only reach here after interception or when no child took the down, so the
                // dragging flag keeps taps from being reported.
                if (dragging && moveListener != null) {
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        moveListener.onMove(this, MotionEvent.obtain(event));
                    } else {
                        moveListener.onUp(this, MotionEvent.obtain(event));
                    }
                }
                break;
            }
            default:
                break;
        }
        return super.onTouchEvent(event);
    }


    public void setOnMoveListener(OnMoveListener moveListener) {
        this.moveListener = moveListener;
    }


    public interface OnMoveListener {
        void onDown(MotionEvent event);

        void onUp(View view,MotionEvent event);

        void onMove(View view, MotionEvent event);
    }

}
