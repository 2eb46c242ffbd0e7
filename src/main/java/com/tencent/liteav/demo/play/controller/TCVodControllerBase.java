/*
 * Drives the on-demand seek bar in both directions. Playback updates from BaseController arrive in
 * updateProgress and move the bar unless the user is dragging it. Drag start and stop are passed
 * on to BaseController's ISeekBar overloads, and plain SeekBars are wrapped when needed. Gesture
 * seeks finish in onGestureSeekComplete, which seeks only when a play controller is present.
 */
package com.tencent.liteav.demo.play.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.liteav.demo.play.gestureProgress.BaseGestureProgress;

import com.tencent.liteav.demo.play.view.CustomSeekBar;
import com.tencent.liteav.demo.play.view.ISeekBar;

/**
 * Controller for on-demand video with a seek bar: the subclass finds mSeekBarProgress in its
 * layout and sets this as its listener. Progress (in seconds) moves the bar; a finished drag on
 * the bar or a horizontal gesture seeks.
 */
public class TCVodControllerBase extends BaseController implements SeekBar.OnSeekBarChangeListener {

    protected CustomSeekBar mSeekBarProgress;
    /** Set by subclasses from their layouts: the time texts and the gesture progress views. */
    protected TextView mTvCurrent;
    protected TextView mTvDuration;
    protected BaseGestureProgress mGestureVideoProgressLayout;
    protected BaseGestureProgress mGestureVolumeBrightnessProgressLayout;
    /**
     * Field initialisers run after the super constructor returns, so getContext() already holds
     * the context passed in.
     */
    protected final LayoutInflater mLayoutInflater = LayoutInflater.from(getContext());

    public TCVodControllerBase(Context context) {
        super(context);
    }

    public TCVodControllerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCVodControllerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public long getLivePushDuration() {
        return 0;
    }

    @Override
    public int getMaxShiftTime() {
        return 0;
    }

    /**
     * Bar at position / duration of its max, secondary at the buffered part; live streams
     * (play types 2 and 3) keep the bar full.
     */
    @Override
    protected void updateProgress(long position, long duration, long buffer) {
        // Skipped while the user drags, so a playback update does not pull the thumb from under
        // the finger; also does nothing before a subclass has set the bar.
        if (mSeekBarProgress == null || isSeekbarTouching()) {
            return;
        }
        int max = mSeekBarProgress.getMax();
        if (mPlayType == 2 || mPlayType == 3) {
            mSeekBarProgress.setProgress(max);
            return;
        }
        // Scales to the bar's max with long arithmetic: position 30, duration 120 and max 100 give
        // progress 25, and buffer 60 gives secondary 50. A zero or negative duration resets both
        // to 0 instead of dividing by it.
        if (duration > 0) {
            mSeekBarProgress.setProgress((int) (position * max / duration));
            mSeekBarProgress.setSecondaryProgress((int) (buffer * max / duration));
        } else {
            mSeekBarProgress.setProgress(0);
            mSeekBarProgress.setSecondaryProgress(0);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        onStartTrackingTouch(asISeekBar(seekBar));
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        onStopTrackingTouch(asISeekBar(seekBar));
    }

    /**
     * A horizontal gesture ends by seeking to where it was dragged (in seconds).
     */
    @Override
    public void onGestureSeekComplete(long seekTo, long duration) {
        super.onGestureSeekComplete(seekTo, duration);
        if (getPlayController() != null) {
            // Seeks only when a play controller exists; the long position is narrowed to int
            // before seeking.
            seekTo((int) seekTo);
        }
    }

    /**
     * CustomSeekBar already implements ISeekBar and is returned as is; any other SeekBar gets a
     * view that reads its progress and max live on each call.
     */
    private ISeekBar asISeekBar(final SeekBar seekBar) {
        if (seekBar instanceof ISeekBar) {
            return (ISeekBar) seekBar;
        }
        return new ISeekBar() {
            @Override
            public int getProgress() {
                return seekBar.getProgress();
            }

            @Override
            public int getMax() {
                return seekBar.getMax();
            }
        };
    }
}
