/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.highlight;

import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;

/** A highlighted value: its x and y, its pixel, and the data set it belongs to. */
public class Highlight {
    private final float mX;
    private final float mY;
    private final float mXPx;
    private final float mYPx;
    private final int mDataSetIndex;
    private final YAxis.AxisDependency axis;
    private float mDrawX;
    private float mDrawY;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        mX = x;
        mY = y;
        mXPx = xPx;
        mYPx = yPx;
        mDataSetIndex = dataSetIndex;
        this.axis = axis;
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public float getXPx() { return mXPx; }
    public float getYPx() { return mYPx; }
    public int getDataSetIndex() { return mDataSetIndex; }
    /** The index of the entry in its data set; -1 when not known. */
    public int getDataIndex() { return -1; }
    public YAxis.AxisDependency getAxis() { return axis; }
    public float getDrawX() { return mDrawX; }
    public float getDrawY() { return mDrawY; }

    public void setDraw(float x, float y) {
        mDrawX = x;
        mDrawY = y;
    }

    /** Customised copy: the finger position that made the highlight, so lines can follow it. */
    private float mTouchX = Float.NaN;
    private float mTouchY = Float.NaN;
    private float mTouchOffsetX;
    private float mTouchOffsetY;

    public void setTouch(float x, float y) {
        mTouchX = x;
        mTouchY = y;
    }

    public float getTouchX() { return mTouchX; }
    public float getTouchY() { return mTouchY; }
    public float getTouchOffsetX() { return mTouchOffsetX; }
    public float getTouchOffsetY() { return mTouchOffsetY; }
    public boolean isTouchXInside(RectF rect) { return mTouchX >= rect.left && mTouchX <= rect.right; }
    public boolean isTouchYInside(RectF rect) { return mTouchY >= rect.top && mTouchY <= rect.bottom; }
}
