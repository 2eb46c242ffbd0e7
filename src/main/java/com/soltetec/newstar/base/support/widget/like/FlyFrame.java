/*
 * Mutable snapshot of one flying icon, giving its bitmap, its top-left draw position, its scale
 * and its 0..255 alpha.
 */
package com.soltetec.newstar.base.support.widget.like;

import android.graphics.Bitmap;
import android.graphics.PointF;

public class FlyFrame {

    /**
     * Multiplier on the bitmap's width and height when drawn.
     */
    public float scale;

    public int alpha;

    public Bitmap bitmap;

    public PointF position;

    public FlyFrame() {
    }

    @Override
    public String toString() {
        return "{" +
                "alpha=" + alpha +
                ", scale=" + scale +
                ", pointF=" + position.toString() +
                '}';
    }
}
