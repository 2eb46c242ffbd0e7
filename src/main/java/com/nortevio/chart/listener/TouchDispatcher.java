/*
 * Forwards chart touch moves to TouchObservers only after a long press has made it active. The
 * active state ends on gesture end when autoReset is on, or on a single tap when it is off. While
 * active, onChartTranslate dispatches the move and returns true; otherwise it returns false.
 * Double taps go straight to the TouchEventListener, scale and fling are ignored, and
 * GestureStateListener hears the start and end of each active period.
 */
package com.nortevio.chart.listener;

import android.database.Observable;
import android.view.MotionEvent;

import com.selbelor.charting.charts.BarLineChartBase;
import com.selbelor.charting.listener.OnChartGestureListener;

/**
 * Desc: 控制Touch事件的下发，并且负责判断滑动是否结束
 */

public class TouchDispatcher implements OnChartGestureListener {

    private final TouchObservers observers;
    private GestureStateListener stateListener;
    private boolean autoReset;
    /**
     * Set by the first long press and cleared by endTouch; dispatchTouch checks it.
     */
    private boolean active;
    private TouchEventListener touchListener;

    public TouchDispatcher() {
        autoReset = true;
        observers = new TouchObservers();
    }

    public void setAutoReset(boolean autoReset) {
        this.autoReset = autoReset;
    }

    @Override
    public void onChartLongPressed(MotionEvent e) {
        // Repeated long presses while active neither dispatch again nor signal start again.
        if (!active) {
            active = true;
            dispatchTouch(e);
            if (stateListener != null) {
                stateListener.onGestureStart();
            }
        }
    }

    @Override
    public void onChartDoubleTapped(MotionEvent e) {
        if (touchListener != null) {
            touchListener.onTouchEvent(e);
        }
    }

    @Override
    public void onChartSingleTapped(MotionEvent e) {
        // With autoReset on, a tap leaves ending to onChartGestureEnd.
        if (autoReset) {
            return;
        }
        endTouch();
    }

    @Override
    public void onChartGestureStart(MotionEvent e) {

    }

    @Override
    public boolean onChartTranslate(MotionEvent event, BarLineChartBase chart) {
        if (active) {
            dispatchTouch(event);
            return true;
        }
        return false;
    }

    @Override
    public boolean onChartGestureEnd(MotionEvent e) {
        // Returns true only when it ended the touch itself.
        if (autoReset) {
            endTouch();
            return true;
        }
        return false;
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(float scaleX, float scaleY, BarLineChartBase chart) {
    }

    public void addObserver(TouchObserver observer) {
        observers.registerObserver(observer);
    }

    public void removeObserver(TouchObserver observer) {
        observers.removeObserver(observer);
    }

    private void dispatchTouch(MotionEvent event) {
        if (!active) {
            return;
        }
        observers.notifyTouch(event);
    }

    /**
     * Clears active before notifying, and notifies even when no long press occurred.
     */
    public void endTouch() {
        if (observers != null) {
            active = false;
            observers.notifyTouchEnd();
            if (stateListener != null) {
                stateListener.onGestureEnd();
            }
        }
    }

    public void setTouchListener(TouchEventListener listener) {
        this.touchListener = listener;
    }

    public void setStateListener(GestureStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public interface TouchObserver {
        void onTouchMove(MotionEvent event);
        void onTouchEnd();
    }

    public final class TouchObservers extends Observable<TouchObserver> {
        public void notifyTouch(MotionEvent event) {
            for (int i = 0; i < mObservers.size(); i++) {
                mObservers.get(i).onTouchMove(event);
            }
        }

        public void notifyTouchEnd() {
            for (int i = 0; i < mObservers.size(); i++) {
                mObservers.get(i).onTouchEnd();
            }
        }

        /**
         * Returns quietly for null or unregistered observers instead of throwing as the platform
         * Observable does; unregisterObserver delegates here.
         */
        public void removeObserver(TouchObserver observer) {
            if (observer == null) {
                return;
            }
            synchronized (mObservers) {
                int index = mObservers.indexOf(observer);

                // exit if the observer was never registered
                if (index == -1) {
                    return;
                }

                mObservers.remove(index);
            }
        }

        @Override
        public void unregisterObserver(TouchObserver observer) {
            removeObserver(observer);
        }
    }

}
