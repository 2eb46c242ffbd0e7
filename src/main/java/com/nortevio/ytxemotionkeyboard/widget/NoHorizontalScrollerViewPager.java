/*
 * A ViewPager that handles no touches of its own.
 */
package com.nortevio.ytxemotionkeyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that the finger cannot swipe: pages change only through setCurrentItem, so the
 * emoticon grids inside get the horizontal touches.
 */
public class NoHorizontalScrollerViewPager extends ViewPager {

    public NoHorizontalScrollerViewPager(Context context) {
        super(context);
    }

    public NoHorizontalScrollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every gesture to the child views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not handling touches means the pager never drags; page changes come only from code.
        return false;
    }
}
