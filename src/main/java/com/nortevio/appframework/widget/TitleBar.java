package com.nortevio.appframework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A title bar whose content is the layout its subclass names in {@link #getTitleBarLayout()}; a
 * subclass may inflate it again (for example after a rotation). The left icon is the view
 * {@code iv_title_left} of that layout.
 */
public abstract class TitleBar extends FrameLayout {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    /** The layout of the bar's content; 0 inflates nothing. */
    protected abstract int getTitleBarLayout();

    protected void inflateLayout(Context context) {
        int layout = getTitleBarLayout();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, true);
        }
    }

    public void setLeftIconAction(View.OnClickListener listener) {
        View left = findViewById(com.nortevio.appframework.R.id.iv_title_left);
        if (left != null) {
            left.setOnClickListener(listener);
        }
    }
}
