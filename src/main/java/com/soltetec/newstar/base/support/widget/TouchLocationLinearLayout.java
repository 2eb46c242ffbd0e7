/*
 * A plain LinearLayout adding no behaviour; its single constructor is the two-argument one that
 * XML inflation calls.
 */
package com.soltetec.newstar.base.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The search page's body under its title bar (bound by SearchActivity_ViewBinding as
 * touch_container).
 */
public class TouchLocationLinearLayout extends LinearLayout {

    public TouchLocationLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
