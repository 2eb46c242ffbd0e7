/*
 * Places, moves and removes one floating view by its top-left x and y in pixels.
 */
package com.soltetec.newstar.support.window;

import android.view.View;

public interface WindowViewManager {

    int getX();

    int getY();

    void moveBy(int dx, int dy);

    void setPosition(int x, int y);

    void addView(View view, int x, int y);

    void removeView(View view);

}
