/*
 * Base of the loading tips, with empty defaults for the percentage and spinner-only calls, so
 * subclasses override only what they show.
 */
package com.tencent.liteav.demo.play.tips.loading;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.liteav.demo.play.tips.TipSubView;

/**
 * Tip shown while the stream loads.
 */
public abstract class BaseNetLoading extends TipSubView {
    public BaseNetLoading(Context context) {
        super(context);
    }

    public BaseNetLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseNetLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing here, and no range is checked.
     */
    public void updateLoadingPercent(int percent) {
    }

    /**
     * Shows only the spinner, without other content.
     */
    public void setOnlyLoading() {
    }
}
