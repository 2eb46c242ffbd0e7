/*
 * A ViewPager subclass with only the standard constructors, so layouts can name it; it changes no
 * paging behaviour.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the big-picture dialog: one zoomable picture a page.
 */
public class ImageViewPager extends ViewPager {

    public ImageViewPager(Context context) {
        super(context);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
