/*
 * Paints a filled rectangle with an outline. Its bounds come from the given view's edges at each
 * draw, not from the shape's own size, and the fill is drawn first so the stroke lies on top.
 */
package com.nortevio.stock.chart.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.shapes.Shape;
import android.view.View;

public class BorderRectShape extends Shape {
    private View view;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;


    public BorderRectShape(View view, int fillColor, int strokeColor, float strokeWidth) {
        this.view = view;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // These are the view's position in its parent. They are read again on every draw, so a
        // layout change shows up on the next draw.
        int left = view.getLeft();
        int top = view.getTop();
        int right = view.getRight();
        int bottom = view.getBottom();

        paint.setAntiAlias(true);
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(left, top, right, bottom, paint);


        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        // close() joins the last edge back to the start, so the left side is stroked as well.
        Path path = new Path();
        path.moveTo(left, top);
        path.lineTo(right, top);
        path.lineTo(right, bottom);
        path.lineTo(left, bottom);
        path.close();

        canvas.drawPath(path, paint);
    }
}
