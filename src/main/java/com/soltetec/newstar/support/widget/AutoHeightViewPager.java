/*
 * A ViewPager whose height follows one registered page view. setViewForPosition stores views by
 * page index, resetHeight picks the index and requests layout, and onMeasure measures that view
 * with unlimited height and forces the pager to exactly that height. Touch paging can be switched
 * off with setScrollble.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 页自动调节高度
 */
public class AutoHeightViewPager extends ViewPager {


    private int position;

    /**
     * Kept from the last successful measure, so without a stored view for the position the pager
     * keeps its previous height, 0 at first.
     */
    private int measuredHeight = 0;

    private HashMap<Integer, View> childViews = new LinkedHashMap<>();

    private boolean scrollable = true;

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Compares the entry count with the index: views stored only at 0 and 2 give size 2, so
        // position 2 is not looked up.
        if (childViews.size() > position) {
            View view = childViews.get(position);
            if (view != null) {
                // UNSPECIFIED height lets the page report its full content height instead of being
                // capped by the pager.
                view.measure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                measuredHeight = view.getMeasuredHeight();
            }
        }
        int mindifyHeightSpec = MeasureSpec.makeMeasureSpec(measuredHeight,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, mindifyHeightSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the touch without passing it to the pager, so dragging cannot
        // change pages.
        if (!scrollable) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /** The page at position is view: the pager takes its height when that page is shown. */
    public void setViewForPosition(View view, int position) {
        childViews.put(position, view);
    }

    /** Page current is shown: measure again from its view. */
    public void resetHeight(int current) {
        position = current;
        // The layout pass calls onMeasure, which reads the new position.
        requestLayout();
    }

    public void setScrollble(boolean scrollble) {
        this.scrollable = scrollble;
    }
}
