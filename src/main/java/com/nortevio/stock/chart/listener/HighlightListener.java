/*
 * Receives the touch event that should drive a highlight; HighlightGestureListener calls it on
 * single taps.
 */
package com.nortevio.stock.chart.listener;

import android.view.MotionEvent;

public interface HighlightListener {
    void onHighlight(MotionEvent e);
}
