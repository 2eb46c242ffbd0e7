/*
 * Text view that uses the typeface from TypefaceUtils and thickens its glyphs by drawing them both
 * filled and stroked.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.soltetec.newstar.support.utils.text.TypefaceUtils;

public class MiddleBoldDinlTextView extends AppCompatTextView {

    private float strokeWidth = 0.5f;

    public MiddleBoldDinlTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    private void applyTypeface() {
        setTypeface(TypefaceUtils.loadTypeface(getContext()));
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // The stroke width and style are applied to the shared text paint on every draw, before
        // super.onDraw, so the text drawn there uses them.
        Paint paint = getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
