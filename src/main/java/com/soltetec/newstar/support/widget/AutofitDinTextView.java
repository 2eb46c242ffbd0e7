/*
 * An AutofitTextView that sets its typeface at construction to the one returned by
 * TypefaceUtils.loadTypeface; the auto-fitting text behaviour comes unchanged from the base class.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.soltetec.newstar.support.utils.text.TypefaceUtils;

import me.grantland.widget.AutofitTextView;

public class AutofitDinTextView extends AutofitTextView {

    public AutofitDinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDinTypeface();
    }

    private void applyDinTypeface() {
        setTypeface(TypefaceUtils.loadTypeface(getContext()));
    }
}
