package com.nortevio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.nortevio.chart.theme.ChartTheme;
import com.selbelor.charting.renderer.q;

public class YAxisLabelRenderer extends q {
    public YAxisLabelRenderer(com.selbelor.charting.h.f_2 viewPortHandler, com.selbelor.charting.components.f_2 axis, com.selbelor.charting.h.c_2 trans) {
        super(viewPortHandler, axis, trans);
    }

    @Override
    public void a(float min, float max) {
        super.a(min, max);
    }

    @Override
    protected void b(float min, float max) {
        super.b(min, max);
    }

    @Override
    public void a(Canvas canvas) {
        super.a(canvas);
    }

    @Override
    public void b(Canvas c) {
        super.b(c);
    }

    @Override
    protected void a(Canvas canvas, float fixedPosition, float[] positions, float offSet) {
        // 中间以上与以下的标签分别着色
        int artPoint = f.n / 2;
        for (int i = 0; i < f.n; i++) {
            String label = f.e(i);
            // Without this axis flag the topmost label is not drawn.
            if (!f.u() && i >= f.n - 1)
                return;
            float compensation = positions[i * 2 + 1] + offSet;
            if (i == f.n - 1) {
                // Pushes the top label down when it would sit within 10 pixels of the content top.
                if (compensation < l.c() + offSet + 10)
                    compensation += 10 + offSet;
            }
            if (i == 0) {
                // Recentres the bottom label vertically on its line when it falls at or beyond the
                // content bottom.
                if (compensation >= l.j()) {
                    compensation += (c.ascent() + c.descent()) / 2;
                }
            }
            int labelColor = f.q();
            if (i > artPoint) {
                labelColor = ChartTheme.current.quote.fallColor;
            } else if (i < artPoint) {
                labelColor = ChartTheme.current.quote.riseColor;
            }
            c.setColor(labelColor);
            canvas.drawText(label, fixedPosition, compensation, c);
        }
    }

    @Override
    public void c(Canvas c) {

        if (!f.a() || !f.r())
            return;

        float[] position = new float[2];

        // draw the horizontal grid lines
        b.setColor(f.c());
        b.setStrokeWidth(f.e());
        b.setPathEffect(f.j());
        Path gridLinePath = new Path();

        // Starts at 1 and skips the last entry, so neither the bottom nor the top grid line is
        // drawn.
        for (int i = 1; i < f.n; i++) {
            if (i == f.n - 1) {
                continue;
            }
            // get the correct position
            position[1] = f.m[i];
            // Converts the axis value in place to a pixel y.
            a.a(position);

            gridLinePath.moveTo(l.a(), position[1]);
            gridLinePath.lineTo(l.g(), position[1]);
            c.drawPath(gridLinePath, b);
            gridLinePath.reset();
        }
    }

    @Override
    public void d(Canvas c) {
        super.d(c);
    }
}
