/*
 * Draws a drawable as a bar that covers a fraction of the view's width, set by setWeight and
 * clamped to between 0 and 1.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.soltetec.newstar.R;

public class LineView extends View {

    private float weight = 1;

    private Paint paint;

    private Drawable drawable;

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.ggt_hot_key_line));
        drawable = getResources().getDrawable(R.drawable.ggt_bg_hot_key_line);
    }

    public void setWeight(float weight) {
        // The equality check runs before clamping, so only an exact repeat skips invalidate.
        // Out-of-range values clamp: 1.5 becomes 1 and -0.2 becomes 0.
        if (weight == this.weight) {
            return;
        }

        if (weight > 1) {
            this.weight = 1;
        } else if (weight < 0) {
            this.weight = 0;
        } else {
            this.weight = weight;
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();

        int height = getHeight();

        // For example, width 200 with weight 0.3 gives a bar 60 pixels wide at full height.
        drawable.setBounds(0, 0, (int) (width * weight), height);

        drawable.draw(canvas);

    }
}
