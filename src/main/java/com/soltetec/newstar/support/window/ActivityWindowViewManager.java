/*
 * Hosts the float view inside the current activity by adding it to the window's decor view and
 * positioning it with top and left margins instead of window coordinates. addView must run first:
 * it stores the view and its layout params, which getX, getY, moveBy and setPosition all read and
 * change.
 */
package com.soltetec.newstar.support.window;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ActivityWindowViewManager implements WindowViewManager {

    private Context context;
    private ViewGroup rootView;

    private FrameLayout.LayoutParams layoutParams;
    private View view;

    public ActivityWindowViewManager(Context context) {
        this.context = context;

        // Only an Activity context sets rootView; with any other context addView and removeView
        // have no container to use.
        if ( context instanceof Activity){
            rootView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
    }

    @Override
    public int getX() {
        return layoutParams.leftMargin;
    }

    @Override
    public int getY() {
        return layoutParams.topMargin;
    }

    @Override
    public void moveBy(int dx, int dy) {
        layoutParams.topMargin +=dy;
        layoutParams.leftMargin +=dx;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void setPosition(int x, int y) {
        layoutParams.topMargin = y;
        layoutParams.leftMargin = x;
        view.setLayoutParams(layoutParams);

    }

    @Override
    public void addView(View view,int x,int y) {
        this.view = view;
        rootView.addView(view);
        // The cast relies on the params that rootView assigned during addView; margins set on this
        // same object are what the getters read back.
        layoutParams =(FrameLayout.LayoutParams) this.view.getLayoutParams();
        layoutParams.width= ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height= FrameLayout.LayoutParams.WRAP_CONTENT;

        layoutParams.topMargin = y;
        layoutParams.leftMargin = x;
    }

    @Override
    public void removeView(View view) {
        rootView.removeView(view);
    }
}
