package com.nortevio.stock.chart.candle;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortevio.stock.chart.model.XAxisValue;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.github.mikephil.charting.components.h;
import com.github.mikephil.charting.g.r;
import com.github.mikephil.charting.h.e_2;
import com.github.mikephil.charting.h.g;
import com.github.mikephil.charting.h.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws grid lines and labels only at the positions given in xAxisValues, not at the library's
 * computed ones.
 */
public class XAxisValueRenderer extends r {
    private List<XAxisValue> xAxisValues = new ArrayList<>();
    private Paint gridPaint = new Paint();
    public boolean drawHalfLines;

    public XAxisValueRenderer(j viewPortHandler, h xAxis, g trans) {
        super(viewPortHandler, xAxis, trans);

        gridPaint.setColor(ChartTheme.current.quoteTheme.labelBackgroundColor);
        gridPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void a(Canvas c) {
        if ( h_3.a()) {
            // With fewer than three values no vertical grid lines are drawn at all.
            if (!h_3.F() || xAxisValues.size() < 3) {
                return;
            }

            d.setColor(h_3.d());
            d.setStrokeWidth(h_3.g());
            d.setPathEffect(h_3.u());

            for (int i = 0; i < xAxisValues.size(); i++) {
                XAxisValue xAxisValue = xAxisValues.get(i);
                if (xAxisValue.isDrawGridLine()) {
                    c.drawLine(xAxisValue.getPosition(), s.c(), xAxisValue.getPosition(), s.h(), d);
                    // A half line sits at the midpoint to the next value, so the last value never
                    // gets one; for positions 100 and 200 it lands at 150.
                    if (drawHalfLines && i < xAxisValues.size() - 1) {
                        XAxisValue nextXAxisValue = xAxisValues.get(i + 1);
                        float halfPosition = xAxisValue.getPosition() + (nextXAxisValue.getPosition() - xAxisValue.getPosition()) / 2f;
                        c.drawLine(halfPosition, s.c(), halfPosition, s.h(), d);
                    }
                }
            }
        }
    }

    private void drawBackground(Canvas c, float y) {
        c.drawRect(0, y, s.n(), s.m(), gridPaint);
    }

    @Override
    protected void a(Canvas c, float y, e_2 labelConfig) {

        // The label strip is filled first so the text is drawn on top of it.
        drawBackground(c, y);

        y += (s.d() - e.getTextSize()) / 2;
        float lineInterval = h_3.K();

        for (int i = 0; i < xAxisValues.size(); i++) {
            // The first label is left-aligned and the last right-aligned so neither runs past the
            // chart edge; with a single value the first rule wins.
            if (i==0) {
                e.setTextAlign(Paint.Align.LEFT);
            } else if (i == xAxisValues.size() - 1){
                e.setTextAlign(Paint.Align.RIGHT);
            } else {
                e.setTextAlign(Paint.Align.CENTER);
            }
            String label = xAxisValues.get(i).getValue();
            float xPosition = xAxisValues.get(i).getPosition();

            if(h_3.L()) {
                if (i == 0) {
                    float halfTextWidth = com.github.mikephil.charting.h.i.a(e, label) / 2;
                    // Shifts an edge label inward by half its width when it would cross the
                    // content bound.
                    if(xPosition - halfTextWidth < s.f()) {
                        xPosition += halfTextWidth;
                    }
                } else if (i == xAxisValues.size() - 1) {
                    float halfTextWidth = com.github.mikephil.charting.h.i.a(e, label) / 2;
                    if (xPosition + halfTextWidth > s.g()) {
                        xPosition -= halfTextWidth;
                    }
                }
            }

            a(c, label, xPosition, y, labelConfig, lineInterval);
        }
    }

    public void setDrawHalfLines(boolean drawHalfLines) {
        this.drawHalfLines = drawHalfLines;
    }

    /**
     * The list is kept by reference, so later changes by the caller show up at the next draw.
     */
    public void setXAxisValues(List<XAxisValue> xAxisValues) {
        this.xAxisValues = xAxisValues;
    }
}
