/*
 * A TextView that always reports itself as focused. isFocused returns true, and every focus change
 * reaches the superclass as a focus gain.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 始终保持焦点的 TextView
 */
public class FocusTextView extends AppCompatTextView {
    public FocusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // true is passed whatever the real focused flag is, so losing focus is handled the same as
        // gaining it.
        super.onFocusChanged(true, direction, previouslyFocusedRect);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
