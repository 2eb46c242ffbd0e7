/*
 * Horizontal scroll view that reports each scroll change to an optional listener. On every layout
 * it scrolls to the offset held by the shared ScrollOffsetHolder, so instances laid out later open
 * at that common position.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 滚动view
 */

public class NewHorizontalScrollView extends HorizontalScrollView {
    ScrollListener scrollListener;

    public interface ScrollListener {
        void onScroll(int x, int y, int oldx, int oldy);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public NewHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            scrollListener.onScroll(x, y, oldx, oldy);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Read before super.onLayout, so the restored position is the value held when layout
        // began; scrollTo is skipped when the view is already there.
        int offset = ScrollOffsetHolder.getInstance().getOffset();
        super.onLayout(changed, l, t, r, b);
        if (offset != getScrollX()) {
            scrollTo(offset, 0);
        }
    }

}
