/*
 * KlineGestureListener calls onDrag for each drag step that moves the range, and onDragEnd once
 * when that gesture ends.
 */
package com.nortevio.stock.chart.listener;

public interface DragListener {
    void onDrag();

    void onDragEnd();
}
