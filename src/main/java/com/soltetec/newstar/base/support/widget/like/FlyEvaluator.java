/*
 * Base for evaluators that animate a bitmap across a view. It holds the view's size and the
 * bitmap, all fixed at construction, for a subclass's evaluate to read. Subclasses must also give
 * the animation's first and last frames.
 */
package com.soltetec.newstar.base.support.widget.like;

import android.animation.TypeEvaluator;
import android.graphics.Bitmap;

/**
 * Evaluator of one flying bitmap inside a view of the given size: subclasses give the path from
 * {@link #getStartValue()} to {@link #getEndValue()}.
 */
public abstract class FlyEvaluator implements TypeEvaluator<Object> {
    private final int viewWidth;
    private final int viewHeight;
    private final Bitmap bitmap;

    public FlyEvaluator(int viewWidth, int viewHeight, Bitmap bitmap) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.bitmap = bitmap;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public abstract FlyFrame getStartValue();

    public abstract FlyFrame getEndValue();
}
