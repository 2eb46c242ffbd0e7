/*
 * Produces the frames of one icon's flight, from a start frame centred near the bottom of the view
 * to an end frame at a random x on the top edge. Between them, positions follow a cubic Bezier
 * curve whose two control points are drawn at random once, in the constructor. The animator takes
 * getStartValue and getEndValue, then calls evaluate on every tick. evaluate reuses one FlyFrame
 * and one PointF, so each value it returns is the same object changed in place.
 */
package com.soltetec.newstar.base.support.widget.like;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.Random;

public class BezierEvaluator extends FlyEvaluator {

    /**
     * Output point of the curve, allocated once and overwritten on every evaluate call.
     */
    private PointF controlPoint;

    /**
     * Control point near the start, with y taken from the lower half of the travel range.
     */
    private PointF controlPoint1;

    /**
     * Control point near the end, with y taken from the upper half of the travel range.
     */
    private PointF controlPoint2;

    private FlyFrame frame;

    private FlyFrame startFrame;

    private FlyFrame endFrame;

    private Random random = new Random();

    /**
     * For a 400px-high view and a 100px icon, y is 300 and yInterval is 150, so controlPoint1.y
     * falls in 150..300 and controlPoint2.y in 0..149.
     */
    public BezierEvaluator(int viewWidth, int viewHeight, Bitmap bitmap) {
        super(viewWidth, viewHeight, bitmap);
        int y = getViewHeight() - getBitmap().getHeight();
        int yInterval = y / 2;
        controlPoint1 = randomPoint(yInterval, y);
        controlPoint2 = randomPoint(0, yInterval);
    }


    /**
     * Picks x so the icon's width still fits inside the view; if the icon is at least as wide as
     * the view, the point stays at (0,0).
     */
    private PointF randomPoint(int startY, int endY) {
        PointF pointF = new PointF();
        int xInterval = getViewWidth() - getBitmap().getWidth();
        if (xInterval > 0) {
            pointF.x = random.nextInt(xInterval);
            pointF.y = randomInRange(startY, endY);
        }
        return pointF;
    }

    /**
     * nextInt gives 0..endY-1, which is folded into the span by the modulo; for 150..300, num %
     * 151 + 150 stays within 150..300.
     */
    private int randomInRange(int startY, int endY) {
        int num = random.nextInt(endY);
        return num % (endY - startY + 1) + startY;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return bezierFrame(fraction, (FlyFrame) startValue, (FlyFrame) endValue);
    }

    public FlyFrame bezierFrame(float fraction, FlyFrame startValue, FlyFrame endValue) {
        float invertFraction = 1 - fraction;
        if (frame == null) {
            frame = new FlyFrame();
        }
        if (controlPoint == null) {
            controlPoint = new PointF();
        }
        // cubic Bezier curve from start through both control points to end
        controlPoint.x = (invertFraction * invertFraction * invertFraction * (startValue.position.x))
                + (3 * invertFraction * invertFraction * fraction * (controlPoint1.x))
                + (3 * invertFraction * fraction * fraction * (controlPoint2.x))
                + (fraction * fraction * fraction * (endValue.position.x));
        controlPoint.y = (invertFraction * invertFraction * invertFraction * (startValue.position.y))
                + (3 * invertFraction * invertFraction * fraction * (controlPoint1.y))
                + (3 * invertFraction * fraction * fraction * (controlPoint2.y))
                + (fraction * fraction * fraction * (endValue.position.y));
        frame.position = controlPoint;
        // Scale rises quickly from 0 toward 1; at fraction 0.5 it is 1 - 1/1024, about 0.999.
        frame.scale = (float) Math.abs(1 - Math.pow(invertFraction, 10));
        // Alpha fades linearly, for example 127 at fraction 0.5 and 0 at the end.
        frame.alpha = (int) (invertFraction * 255);
        frame.bitmap = getBitmap();
        return frame;
    }

    @Override
    public FlyFrame getStartValue() {
        if (startFrame == null) {
            startFrame = new FlyFrame();
        }
        startFrame.bitmap = getBitmap();
        startFrame.alpha = 255;
        startFrame.scale = 1;
        // The x is half the view width and y keeps the icon's lower half inside the view.
        startFrame.position = new PointF(getViewWidth() / 2, getViewHeight() - getBitmap().getHeight() / 2);
        return startFrame;
    }

    @Override
    public FlyFrame getEndValue() {
        int xInterval = getViewWidth();
        if (endFrame == null) {
            endFrame = new FlyFrame();
        }
        endFrame.bitmap = getBitmap();
        endFrame.alpha = 0;
        endFrame.scale = 1;
        if (xInterval > 0) {
            // Ends on the top edge (y 0) at a random x in 0..viewWidth-1.
            endFrame.position = new PointF(random.nextInt(xInterval), 0);
        }
        return endFrame;
    }
}
