/*
 * Spins a view one full turn about its vertical axis with an accelerating pace. On each frame a
 * Camera builds the 3D rotation matrix, which is then shifted so that the turn happens around a
 * pivot taken from the view's width.
 */
package com.soltetec.newstar.module.redpack.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation{
    private Camera camera = new Camera();
    private int centerX;
    private int centerY;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2;
        centerY = width / 2;

        setInterpolator(new AccelerateInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        // save and restore bracket each frame so that the camera's rotation does not build up from
        // one frame to the next.
        camera.save();
        camera.setLocation(0, 0, 180);
        // The angle runs from -360 at time 0 through -180 at 0.5 to 0 at 1, so the view ends
        // unrotated.
        camera.rotateY(interpolatedTime * 360 - 360);
        camera.getMatrix(matrix);
        //做出旋转效果
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        camera.restore();
    }
}
