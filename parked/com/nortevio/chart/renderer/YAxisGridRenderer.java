package com.nortevio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.selbelor.charting.renderer.q;

public class YAxisGridRenderer extends q {
    public YAxisGridRenderer(com.selbelor.charting.h.f_2 viewPortHandler, com.selbelor.charting.components.f_2 yAxis, com.selbelor.charting.h.c_2 trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void c(Canvas canvas) {
        if (!this.f.a() || !this.f.r()) {
            return;
        }
        float[] position = new float[2];
        // draw the horizontal grid lines
        this.b.setColor(this.f.c());
        this.b.setStrokeWidth(this.f.e());
        this.b.setPathEffect(this.f.j());
        Path gridLinePath = new Path();
        // Starts at 1 and skips the last entry, so the bottom and top grid lines are left out and
        // only inner lines are drawn.
        for (int i = 1; i < this.f.n; i++) {
            if (i == this.f.n - 1) {
                continue;
            }
            // get the correct position
            position[1] = this.f.m[i];
            // Turns the axis value into a pixel y in place before building the path.
            this.a.a(position);
            gridLinePath.moveTo(l.a(), position[1]);
            gridLinePath.lineTo(l.g(), position[1]);
            canvas.drawPath(gridLinePath, this.b);
            // The path is reset after each line so one Path object serves every line.
            gridLinePath.reset();
        }
    }
}
