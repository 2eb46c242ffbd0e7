/*
 * An immutable snapshot of a view's screen position, read once in the constructor, together with
 * the window layout params passed in. Later moves of the view are not reflected, so a new instance
 * is needed after layout changes.
 */
package com.networkbench.agent.impl.overlay;

import android.view.View;
import android.view.WindowManager;

/**
 * View 在屏幕中的位置与布局参数(如果该View是通过wm添加的顶级View 如Dialog、PopupWindow), 仅当View已经显示时可用
 */
public class ViewPosition {
    private final View view;
    private final WindowManager.LayoutParams layoutParams;
    private final int screenX;
    private final int screenY;

    public ViewPosition(View view, WindowManager.LayoutParams layoutParams) {
        this.view = view;
        int[] location = new int[2];
        // location[0] is x and location[1] is y, in absolute screen pixels, as read at this
        // moment.
        view.getLocationOnScreen(location);
        this.screenX = location[0];
        this.screenY = location[1];
        this.layoutParams = layoutParams;
    }

    public View getView() {
        return view;
    }

    public int getScreenY() {
        return screenY;
    }

    public int getScreenX() {
        return screenX;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }
}
