/*
 * Adds only the PointParams mark type; its constructors pass straight through to CustomSeekBar.
 */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Seek bar that marks key frames; each mark is a PointParams.
 */
public class TCPointSeekBar extends CustomSeekBar {

    public TCPointSeekBar(Context context) {
        super(context);
    }

    public TCPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCPointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One mark: its place in seek bar units and its colour.
     */
    public static class PointParams {
        /**
         * In the same units as the bar's progress, so with max 100 a mark a quarter of the way in
         * is 25.
         */
        public int progress;
        public int color;

        public PointParams(int progress, int color) {
            this.progress = progress;
            this.color = color;
        }
    }
}
