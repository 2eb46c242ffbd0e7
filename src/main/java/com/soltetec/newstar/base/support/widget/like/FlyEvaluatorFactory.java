/*
 * Builds the evaluator for one flight; either value of animatorType yields a BezierEvaluator with
 * the same arguments.
 */
package com.soltetec.newstar.base.support.widget.like;

import android.graphics.Bitmap;

public class FlyEvaluatorFactory {

    public static FlyEvaluator create(int animatorType, int viewWidth, int viewHeight, Bitmap bitmap) {
        return animatorType != 0
                ? new BezierEvaluator(viewWidth, viewHeight, bitmap)
                : new BezierEvaluator(viewWidth, viewHeight, bitmap);
    }

}
