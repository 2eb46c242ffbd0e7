package com.soltetec.newstar.module.quote.quote.quotelist.widget;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.h;
import com.github.mikephil.charting.g.r;
import com.github.mikephil.charting.h.g;
import com.github.mikephil.charting.h.j;

import java.util.List;

public class ColoredLabelRenderer extends r {
    List<Integer> valueColors;

    public ColoredLabelRenderer(j viewPortHandler,
                                h xAxis, g trans,
                                List<Integer> valueColors) {
        super(viewPortHandler, xAxis, trans);
        this.valueColors = valueColors;
    }

    @Override
    protected void a(Canvas c, float xOffset, com.github.mikephil.charting.h.e_2 yOffset) {

        float from = h_3.K();
        boolean drawIcons = h_3.c();

        int count = h_3.e * 2;

        float[] positions = new float[count];

        for (int i = 0; i < count; i += 2) {
            if (drawIcons) {
                positions[i] = h_3.d[i / 2];
            } else {
                positions[i] = h_3.c[i / 2];
            }
        }

        this.c.a(positions);

        for (int i = 0; i < count; i += 2) {

            float x = positions[i];


            if (s.e(x)) {
                com.github.mikephil.charting.c.e_2 formatter = h_3.r();

                String val = formatter.getFormattedValue(h_3.c[i / 2], h_3);
                // The label's color is chosen by treating the entry value as an index into
                // valueColors.
                int color = colorAt((int) h_3.c[i / 2]);
                e.setColor(color);
                // 避免首尾标签被裁剪
                if (h_3.L()) {
                    // Here i steps by 2, while h_3.e is the entry count, so this test compares two
                    // different scales.
                    if (i == h_3.e - 1 && h_3.e > 1) {
                        float width = com.github.mikephil.charting.h.i.a(e, val);
                        if (width > s.b() * 2 && x + width > s.n())
                            x -= width / 2;
                    } else if (i == 0) {
                        float width = com.github.mikephil.charting.h.i.a(e, val);
                        // The first label moves right by half its width so its left edge stays
                        // inside the chart.
                        x += width / 2;
                    }
                }
                a(c, val, x, xOffset, yOffset, from);

            }
        }
    }

    private int colorAt(int index) {
        // Indexes outside the list fall back to the color returned by h_3.E().
        if (index >= valueColors.size()) {
            return h_3.E();
        }
        if (index < 0) {
            return h_3.E();
        }
        return valueColors.get(index);
    }

}
