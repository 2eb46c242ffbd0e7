/*
 * Styles a clickable span with the common_blue colour and no underline, leaving onClick to
 * subclasses.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.core.content.ContextCompat;

import com.soltetec.newstar.R;

/**
 * A link inside a text: the app's blue, without the underline; the subclass says what a click does.
 */
public abstract class ClickableTextSpan extends ClickableSpan {
    private final int color;

    public ClickableTextSpan(Context context) {
        // The colour is resolved once from the given context and stored, so an existing span keeps
        // it.
        this.color = ContextCompat.getColor(context, R.color.common_blue);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
