/*
 * Builds the per-type renderers of a combined chart from the chart's draw order. It uses the
 * library's stock bar, line, scatter and bubble renderers, but KlineCandleStickRenderer for candle
 * data. The list order follows the draw order, so later types paint over earlier ones.
 */
package com.nortevio.stock.chart.candle;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.BubbleChartRenderer;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.ScatterChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CombinedDataRenderer extends CombinedChartRenderer {
    public CombinedDataRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * 按绘制顺序创建各类型的渲染器
     */
    @Override
    public void createRenderers() {
        // Clearing first keeps a repeat call from stacking a second set of renderers.
        mRenderers.clear();

        // mChart is held weakly; if the chart is gone, the list stays empty and nothing is drawn.
        CombinedChart chart = (CombinedChart) mChart.get();
        if (chart == null) {
            return;
        }

        // A type missing from the draw order gets no renderer, so its data is not drawn; a type
        // listed twice gets two renderers.
        for (CombinedChart.DrawOrder type: chart.getDrawOrder()) {
            switch (type) {
                case BAR:
                    mRenderers.add(new BarChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case LINE:
                    mRenderers.add(new LineChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case CANDLE:
                    mRenderers.add(new KlineCandleStickRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case SCATTER:
                    mRenderers.add(new ScatterChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case BUBBLE:
                    mRenderers.add(new BubbleChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
            }
        }
    }
}
