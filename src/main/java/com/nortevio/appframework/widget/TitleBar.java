/*
 * Title bar that fills itself from the layout getTitleBarLayout returns, attaching it to this
 * frame in the constructor. Subclasses can swap the layout by overriding that method, or return 0
 * for an empty bar. The accessors look their views up by id on every call, so they reflect
 * whatever is inflated now and return null when the layout lacks the id.
 */
package com.nortevio.appframework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevio.appframework.R;

/**
 * A page's title bar: its content is the layout {@link #getTitleBarLayout()} names (a subclass may
 * inflate it again, for example after a rotation), with the left text, the left icon and the right
 * icon of that layout.
 */
public class TitleBar extends FrameLayout {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    /** The layout of the bar's content; 0 inflates nothing. */
    protected int getTitleBarLayout() {
        return R.layout.widget_title_bar;
    }

    protected void inflateLayout(Context context) {
        int layout = getTitleBarLayout();
        if (layout != 0) {
            // attachToRoot true adds the inflated views as children of this bar.
            LayoutInflater.from(context).inflate(layout, this, true);
        }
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

    public void setLeftIconAction(View.OnClickListener listener) {
        View left = getIvLeft();
        // Layouts without the left icon are skipped silently.
        if (left != null) {
            left.setOnClickListener(listener);
        }
    }

    public TextView getTvTitle() {
        return findViewById(R.id.tv_title_center);
    }

    public void setTitleBarBgColor(int color) {
        setBackgroundColor(color);
    }

    public void setTitleColor(int color) {
        getTvTitle().setTextColor(color);
    }

    public void setLeftIcon(int resId) {
        ImageView left = getIvLeft();
        if (left != null) {
            left.setImageResource(resId);
        }
    }
}
