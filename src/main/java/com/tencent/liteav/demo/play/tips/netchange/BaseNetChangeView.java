/*
 * Base of the net change tips: keeps the continue/stop listener for subclass buttons and gives
 * setMessage an empty default.
 */
package com.tencent.liteav.demo.play.tips.netchange;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.liteav.demo.play.listener.OnNetChangeClickListener;
import com.tencent.liteav.demo.play.tips.TipSubView;

/**
 * Tip shown when the network changes (for example to mobile data): continue or stop.
 */
public abstract class BaseNetChangeView extends TipSubView {
    /**
     * Subclasses read it at click time, so it may be set after the views are built; may be null.
     */
    protected OnNetChangeClickListener onNetChangeClickListener;

    public BaseNetChangeView(Context context) {
        super(context);
    }

    public BaseNetChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnNetChangeClickListener(OnNetChangeClickListener listener) {
        this.onNetChangeClickListener = listener;
    }

    public void setMessage(CharSequence message) {
    }
}
