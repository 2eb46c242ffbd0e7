/*
 * Abstract base for gesture feedback overlays: subclasses render time, progress and visibility,
 * while this class shows the view and hides it after a delay. Each show makes the view visible and
 * schedules the runnable held in mHideRunnable, which this class never creates itself, to set it
 * GONE; startProgress is only stored and read back.
 */
package com.tencent.liteav.demo.play.gestureProgress;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 手势进度提示视图基类，显示后延时自动隐藏
 */
public abstract class BaseGestureProgress extends RelativeLayout {
    protected HideRunnable mHideRunnable;
    private   int          delayToHide = 1000;
    private long startProgress;

    public BaseGestureProgress(Context context) {
        super(context);
    }

    public BaseGestureProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setDisplayTime(long playCurrentTime, long playDuration);

    public abstract void setProgress(int progress);

    public abstract void setProgressVisibility(boolean isFullScreen);

    public void setThumbnail(Bitmap bitmap) {}

    /**
     * Removing the pending hide first restarts the countdown, so repeated calls during a drag keep
     * the overlay up until delayToHide ms after the last call.
     */
    public void show() {
        setVisibility(View.VISIBLE);
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, delayToHide);
    }

    public void setDelayToHide(int delayToHide) {
        this.delayToHide = delayToHide;
    }

    public void setStartProgress(long progress) {
        startProgress = progress;
    }

    public long getStartProgress() {
        return startProgress;
    }

    public class HideRunnable implements Runnable {
        public HideRunnable() {
        }

        public void run() {
            setVisibility(View.GONE);
        }
    }
}
