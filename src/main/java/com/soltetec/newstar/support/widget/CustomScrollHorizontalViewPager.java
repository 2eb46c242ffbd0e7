/*
 * Lets a listener switch ViewPager swiping on and off. When a CanScrollListener is set and returns
 * false, both touch handling and interception return false, so the pager neither swipes nor takes
 * events away from its children.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomScrollHorizontalViewPager extends ViewPager {
    public CustomScrollHorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null means the pager behaves like a plain ViewPager. canScroll is asked again on every
     * event, so the answer can change during a gesture.
     */
    CanScrollListener listener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(listener!=null){
            if (listener.canScroll()) {
                return super.onTouchEvent(event);
            }
        }else {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(listener!=null){
            if (listener.canScroll()) {
                return super.onInterceptTouchEvent(event);
            }
        }else {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }
    public interface CanScrollListener{
        boolean canScroll();
    }

    public void setCanScrollHorizontalListener(CanScrollListener listener){
        this.listener = listener;
    }
}
