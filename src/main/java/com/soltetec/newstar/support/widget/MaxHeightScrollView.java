/*
 * Lets its height grow only up to half the screen height; content taller than that scrolls inside
 * it.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.soltetec.newstar.support.utils.DensityUtil;

/**
 * Function:限制滚动区域最大高度的scrollview
 */

public class MaxHeightScrollView extends ScrollView {

    private Context context;

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The parent's height spec is discarded: a screen height of 1920 gives AT_MOST 960,
        // whatever space the parent offered.
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec((int) DensityUtil.getScreenHeight(context.getResources()) / 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}
