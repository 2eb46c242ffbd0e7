/*
 * Text view that, in both constructors, replaces its typeface with the one from
 * TypefaceUtils.loadTypeface, so this font wins over any font set by an XML style.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.soltetec.newstar.support.utils.text.TypefaceUtils;

/**
 * Description: 使用 Din 字体的 TextView
 */
public class DinlTextView extends AppCompatTextView {

    public DinlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDinTypeface();
    }

    public DinlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDinTypeface();
    }

    /**
     * 设置 Din 字体
     */

    public void applyDinTypeface() {
        // Public, so callers can apply the font again after something else has changed the
        // typeface.
        Typeface typeface = TypefaceUtils.loadTypeface(getContext());
        setTypeface(typeface);
    }
}
