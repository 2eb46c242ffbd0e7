package com.nortevio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortevio.chart.model.FloatChartItem;
import com.selbelor.charting.renderer.n;

import java.util.ArrayList;
import java.util.List;

/**
 * X轴上的标记线与标签
 */
public class MarkerRenderer extends n {
    /**
     * Each marker's extra value is used directly as a pixel x coordinate, not as a chart value.
     */
    private List<FloatChartItem> markers = new ArrayList<>();

    public MarkerRenderer(com.selbelor.charting.h.f_2 viewPortHandler, com.selbelor.charting.components.e_2 xAxis, com.selbelor.charting.h.c_2 trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public void setMarkers(List<FloatChartItem> markers) {
        this.markers = markers;
    }

    @Override
    public void a(float value, List<String> labels) {
        super.a(value, labels);
    }

    @Override
    public void a(Canvas canvas) {

        // Lines are drawn only for two or more markers, while labels need just one.
        if (!this.f.a() || !this.f.r() || markers.size() < 2)
            return;

        this.b.setColor(this.f.c());
        this.b.setStrokeWidth(this.f.e());
        this.b.setPathEffect(this.f.j());

        for (FloatChartItem marker : markers) {
            if (!marker.isEnabled()) continue;
            // Each enabled marker gets a full-height line from content top to content bottom.
            canvas.drawLine(marker.getExtra(), l.c(), marker.getExtra(), l.h(), b);
        }
    }

    @Override
    public void b(Canvas canvas) {
        // Unlike the lines, labels are drawn for disabled markers too.
        if (this.f.r() && this.f.g() && !markers.isEmpty()) {

            float dis = com.selbelor.charting.h.e_2.a(2f);
            this.c.setTypeface(this.f.o());
            this.c.setTextSize(this.f.p());
            this.c.setColor(this.f.q());

            // Label baseline depends on axis position; the fallback branch draws labels both above
            // and below the content.
            if (this.f.t() == com.selbelor.charting.components.e_2.a_2.TOP) {
                this.a(canvas, this.l.c() - dis);
            } else if (this.f.t() == com.selbelor.charting.components.e_2.a_2.BOTTOM) {
                this.a(canvas, this.l.h() + this.f.n);
            } else if (this.f.t() == com.selbelor.charting.components.e_2.a_2.BOTTOM_INSIDE) {
                this.a(canvas, this.l.h() - dis);
            } else if (this.f.t() == com.selbelor.charting.components.e_2.a_2.TOP_INSIDE) {
                this.a(canvas, this.l.c() + dis + this.f.n);
            } else {
                this.a(canvas, this.l.c() - dis);
                this.a(canvas, this.l.h() + this.f.n + 1.6f * dis);
            }
        }
    }


    @Override
    protected void a(Canvas canvas, float fixedPosition) {
        // The first label is left-aligned and the last right-aligned so the end labels stay inside
        // the chart; a single marker counts as first and is left-aligned.
        for (int i = 0; i < markers.size(); i++) {
            if (i == 0) {
                this.c.setTextAlign(Paint.Align.LEFT);
            } else if (i == markers.size() - 1) {
                this.c.setTextAlign(Paint.Align.RIGHT);
            } else {
                this.c.setTextAlign(Paint.Align.CENTER);
            }
            canvas.drawText(markers.get(i).getLabel(), markers.get(i).getExtra(), fixedPosition, this.c);
        }
    }
}
