/*
 * Once start() has been called, draws an icon that circles the view's center on a 1.5 dp radius.
 * onLayout records the center. start sets the animating flag and requests a frame once a draw with
 * a real size has happened. Each onDraw then advances the angle by 8 degrees, draws the icon and
 * schedules the next frame 30 ms later. With that 30 ms spacing, a full turn of 45 steps takes at
 * least 1.35 s.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.soltetec.newstar.R;

public class ExamStockAminView extends View {

    private Bitmap icon = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.ic_zg);
    private Point center;
    private float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5F, getResources().getDisplayMetrics());
    private Paint paint = new Paint();
    private long lastFrameTime;
    /**
     * Degrees from the top of the circle, stepped by 8 and wrapped to 0 at 360.
     */
    private int angle;
    /**
     * Set by the first onDraw that has a non-zero size. start requests a frame itself only after
     * that; before it, the next normal draw begins the animation.
     */
    private boolean sizeReady;
    private boolean animating;

    public ExamStockAminView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamStockAminView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && getWidth() > 0 && getHeight() > 0) {
            center = new Point(getWidth() / 2, getHeight() / 2);
        }
    }

    public void start() {
        if (animating) {
            return;
        }
        //开始动画
        animating = true;
        if (sizeReady) {
            // A last-frame time of 0 makes the next onDraw draw at once instead of waiting out the
            // 30 ms gap.
            lastFrameTime = 0;
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        sizeReady = true;
        if (animating) {
            // Draws at most one frame per 30 ms; an earlier call returns here.
            if (System.currentTimeMillis() - lastFrameTime < 30) {
                return;
            }
            angle += 8;
            lastFrameTime = System.currentTimeMillis();
            if (angle >= 360) {
                angle = 0;
            }
            // x = center.x + r·sin(a) − w/2 and y = center.y − r·cos(a) − h/2 put the icon's
            // center on the circle. Angle 0 places it one radius above the center and 90 one
            // radius to the right, so it turns clockwise on screen.
            int x = (int) (radius * Math.sin(toRadians(angle)) + center.x - icon.getWidth() / 2);
            int y = (int) (center.y - radius * Math.cos(toRadians(angle)) - icon.getHeight() / 2);
            Rect rect = new Rect(0, 0, icon.getWidth(), icon.getHeight());
            Rect dRect = new Rect(x, y, icon.getWidth() + x, icon.getHeight() + y);
            canvas.drawBitmap(icon, rect, dRect, paint);
            postInvalidateDelayed(30);
        }
    }

    private double toRadians(int angle) {
        // Converts degrees to radians; 90 gives π/2.
        return (double) (angle * 1.0f / 180) * Math.PI;
    }
}
