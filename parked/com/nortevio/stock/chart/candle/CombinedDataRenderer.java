package com.nortevio.stock.chart.candle;

import com.github.mikephil.charting.a.a_2;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.g.b_2;
import com.github.mikephil.charting.g.d_2;
import com.github.mikephil.charting.g.f_2;
import com.github.mikephil.charting.g.k;
import com.github.mikephil.charting.g.q;
import com.github.mikephil.charting.h.j;

/**
 * Builds sub-renderers in the chart's draw order and uses KlineCandleStickRenderer for candles.
 */
public class CombinedDataRenderer extends f_2 {
    public CombinedDataRenderer(CombinedChart chart, a_2 animator, j viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * 按绘制顺序创建各类型的渲染器
     */
    @Override
    public void b() {
        // The list is cleared before the chart check, so a collected chart leaves it empty.
        a.clear();

        CombinedChart chart = (CombinedChart) b.get();
        if (chart == null) {
            return;
        }

        for (CombinedChart.a_2 type: chart.getDrawOrder()) {
            switch (type) {
                case BAR:
                    a.add(new b_2(chart, g_3, s));
                    break;
                case LINE:
                    a.add(new k(chart, g_3, s));
                    break;
                case CANDLE:
                    a.add(new KlineCandleStickRenderer(chart, g_3, s));
                    break;
                case SCATTER:
                    a.add(new q(chart, g_3, s));
                    break;
                case BUBBLE:
                    a.add(new d_2(chart, g_3, s));
                    break;
            }
        }
    }
}
