/*
 * Callbacks a chart fires as a gesture runs, from its start to its end. onChartTranslate and
 * onChartScale also receive the chart, so a handler can change what it shows. The end and
 * translate callbacks return a boolean to the caller.
 */
package com.selbelor.charting.listener;

import android.view.MotionEvent;

import com.selbelor.charting.charts.BarLineChartBase;

/**
 * The gestures a chart reports: the app's handlers turn drags and pinches into a new visible
 * range and long presses into highlights.
 */
public interface OnChartGestureListener {

    void onChartLongPressed(MotionEvent me);

    void onChartDoubleTapped(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);

    /** the finger went down */
    void onChartGestureStart(MotionEvent me);

    /** the last finger went up (or the gesture was cancelled) */
    boolean onChartGestureEnd(MotionEvent me);

    /** one finger moved over the chart */
    boolean onChartTranslate(MotionEvent me, BarLineChartBase chart);

    /** two fingers moved apart (scale above 1) or together since the last call */
    void onChartScale(float scaleX, float scaleY, BarLineChartBase chart);

    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);
}
