/*
 * Draws an image span so that the image's middle lines up with the middle of the text's ascent and
 * descent, rather than sitting on the baseline.
 */
package com.soltetec.newstar.base.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;

/**
 * The "pinned" icon at the start of a title: an image span centred on the text line.
 */
public class TopIconSpan extends ImageSpan {

    public TopIconSpan(Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative: with ascent -30, descent 8 and a 20 px
        // drawable, transY = y - 11 - 10, which puts the drawable's centre at y - 11.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
