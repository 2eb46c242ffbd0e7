/*
 * Detects taps on a frame layout: it records where a touch goes down and, on a release within 8px
 * of that point on both axes, calls the listener. Every event still goes through the normal
 * dispatch, so children receive it whether or not a tap fires.
 */
package com.nortevio.stock.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchLayout extends FrameLayout {

    private float downX;
    private float downY;
    private OnTouchedListener touchedListener;

    public TouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float upX = event.getX();
            float upY = event.getY();
            float deltaY = Math.abs(upY - downY);
            float deltaX = Math.abs(upX - downX);
            // E.g. down at (10,10) and up at (15,17) fires; up at (10,18) does not, since 8 is not
            // under 8.
            if (deltaY < 8 && deltaX < 8) {
                if (null != touchedListener) {
                    touchedListener.onTouched();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public void setOnTouchedListener(OnTouchedListener touchedListener) {
        this.touchedListener = touchedListener;
    }

    public interface OnTouchedListener {
        public void onTouched();
    }
}
