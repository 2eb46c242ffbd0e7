package com.nortevio.chart.renderer;

import android.graphics.Canvas;

import com.selbelor.charting.renderer.n;

public class VerticalGridRenderer extends n {
    /**
     * Five evenly spaced columns; four lines are drawn including the right content edge, the left
     * edge is not.
     */
    private int gridCount = 5;

    public VerticalGridRenderer(com.selbelor.charting.h.f_2 viewPortHandler, com.selbelor.charting.components.e_2 xAxis, com.selbelor.charting.h.c_2 trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    public void a(Canvas canvas) {
        if (!this.f.a() || !this.f.r()) {
            return;
        }
        this.b.setColor(this.f.c());
        this.b.setStrokeWidth(this.f.e());
        this.b.setPathEffect(this.f.j());
        float width = l.g() - l.a();
        // Example: a width of 400 gives one line every 100 pixels.
        float item = width / (gridCount - 1);
        float itemStartX = l.a();
        for (int i = 1; i < gridCount; i++) {
            itemStartX = itemStartX + item;
            canvas.drawLine(itemStartX, l.c(), itemStartX, l.h(), this.b);
        }
    }

    @Override
    public void b(Canvas c) {
        super.b(c);
    }
}
