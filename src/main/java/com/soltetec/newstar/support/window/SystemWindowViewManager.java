/*
 * Hosts the float view as its own window through the application WindowManager, positioned by
 * window x and y from the top-left corner. addView creates the layout params that getX, getY,
 * moveBy and setPosition read and update, so it must run before them.
 */
package com.soltetec.newstar.support.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class SystemWindowViewManager implements WindowViewManager {

    private Context context;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View view;

    public SystemWindowViewManager(Context context) {
        this.context = context;
    }

    @Override
    public int getX() {
        return layoutParams.x;
    }

    @Override
    public int getY() {
        return layoutParams.y;
    }

    @Override
    public void moveBy(int dx, int dy) {
        layoutParams.x += dx;
        layoutParams.y += dy;
        windowManager.updateViewLayout(view, layoutParams);
    }

    @Override
    public void setPosition(int x, int y) {
        layoutParams.x = x;
        layoutParams.y = y;
        windowManager.updateViewLayout(view, layoutParams);
    }

    @Override
    public void addView(View view, int x, int y) {
        this.view = view;

        if (this.windowManager == null) {
            this.windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        } else {
            // On a repeat call the view is removed from its old window before being added again
            // with fresh params.
            windowManager.removeView(view);
        }

        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.packageName = context.getPackageName();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Not focusable, so key input goes to the app beneath; not touch modal, so touches outside
        // the bar reach other windows.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        int LAYOUT_FLAG;
        // API 26 and later need TYPE_APPLICATION_OVERLAY for app overlays; older releases use the
        // system error type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        layoutParams.type = LAYOUT_FLAG;
        layoutParams.format = PixelFormat.RGBA_8888;
        // Top-left gravity makes x and y plain pixel offsets from the screen corner, like the
        // margins used in activity mode.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = x;
        layoutParams.y = y;
        this.windowManager.addView(view, layoutParams);
    }

    @Override
    public void removeView(View view) {
        // Removing before any addView does nothing, since no WindowManager is held yet.
        if (this.windowManager != null) {
            windowManager.removeView(view);
        }
    }
}
