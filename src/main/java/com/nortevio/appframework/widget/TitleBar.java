package com.nortevio.appframework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevio.appframework.R;

/**
 * A page's title bar: inflates {@link #getTitleBarLayout()} into itself and gives its subclasses the
 * left text, the left icon and the right icon of that layout.
 */
public class TitleBar extends FrameLayout {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getTitleBarLayout(), this, true);
    }

    protected int getTitleBarLayout() {
        return R.layout.widget_title_bar;
    }

    public TextView getTvLeft() {
        return findViewById(R.id.tv_title_left);
    }

    public ImageView getIvLeft() {
        return findViewById(R.id.iv_title_left);
    }

    public ImageView getIvRight() {
        return findViewById(R.id.iv_title_right);
    }
}
