/*
 * Opens and closes the menu purely by visibility. onFinishInflate hides it as soon as the children
 * exist, so every row starts closed.
 */
package com.soltetec.newstar.module.contact.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row whose last child is its menu (the delete button), hidden until expandMenu().
 */
public class SwipeMenuLayout extends LinearLayout {
    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeMenu();
    }

    /** The row has no swipe gesture: its menu opens through expandMenu. */
    public void setSwipeEnable(boolean swipeEnable) {
    }

    public void expandMenu() {
        menu().setVisibility(View.VISIBLE);
    }

    public void closeMenu() {
        menu().setVisibility(View.GONE);
    }

    /**
     * Requires at least one child, because the menu is whatever view comes last.
     */
    private View menu() {
        return getChildAt(getChildCount() - 1);
    }
}
