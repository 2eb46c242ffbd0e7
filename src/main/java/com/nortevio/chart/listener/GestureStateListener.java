/*
 * Callback pair for a gesture starting and ending.
 */
package com.nortevio.chart.listener;

/**
 * 手势事件监听
 */

public interface GestureStateListener {
    void onGestureStart();

    void onGestureEnd();
}
