/*
 * Base of the replay tips: stores the replay listener that subclass click handlers call.
 */
package com.tencent.liteav.demo.play.tips.replay;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.liteav.demo.play.tips.TipSubView;

/**
 * Tip shown when playback has ended: play again.
 */
public abstract class BaseReplayView extends TipSubView {
    protected OnReplayClickListener mOnReplayClickListener;

    public BaseReplayView(Context context) {
        super(context);
    }

    public BaseReplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnReplayClickListener(OnReplayClickListener listener) {
        this.mOnReplayClickListener = listener;
    }

    /**
     * Called with no arguments when the user asks to play again.
     */
    public interface OnReplayClickListener {
        void onReplay();
    }
}
