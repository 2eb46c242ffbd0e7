/*
 * Base of the tip overlays: each tip is a FrameLayout that reports its own visibility changes to
 * one listener, which the host sets with setViewVisibilityChangedListener.
 */
package com.tencent.liteav.demo.play.tips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.play.listener.ViewVisibilityChangedListener;

/**
 * One tip of a BaseTipsView; tells its host whenever its own visibility changes.
 */
public abstract class TipSubView extends FrameLayout {
    private ViewVisibilityChangedListener visibilityChangedListener;

    /**
     * Both shorter constructors chain to the three-argument one with a null attribute set and
     * style 0.
     */
    public TipSubView(Context context) {
        this(context, null);
    }

    public TipSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewVisibilityChangedListener(ViewVisibilityChangedListener listener) {
        this.visibilityChangedListener = listener;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // onVisibilityChanged also fires when an ancestor's visibility changes; the check on
        // changedView reports only this view's own changes.
        if (changedView == this && visibilityChangedListener != null) {
            visibilityChangedListener.onViewVisibilityChanged(this, visibility);
        }
    }
}
