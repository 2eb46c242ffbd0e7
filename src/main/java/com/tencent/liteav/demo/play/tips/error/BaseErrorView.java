/*
 * Base of the error tips: holds the retry listener that subclasses call, and gives updateTips an
 * empty default, so a subclass that doesn't override it shows nothing.
 */
package com.tencent.liteav.demo.play.tips.error;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.liteav.demo.play.tips.TipSubView;

/**
 * Tip shown when playback fails; offers a retry.
 */
public abstract class BaseErrorView extends TipSubView {
    /**
     * Protected so subclass click handlers can call it; may be null until set.
     */
    protected OnRetryClickListener onRetryClickListener;

    public BaseErrorView(Context context) {
        super(context);
    }

    public BaseErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.onRetryClickListener = listener;
    }

    /**
     * Shows the tip for an error code; message may be null.
     */
    public void updateTips(int code, String message) {
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }
}
