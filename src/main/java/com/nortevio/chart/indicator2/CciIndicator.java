/*
 * Computes a single CCI line from a typical price, taken as the mean of each quote's low, close
 * and volume fields. The typical-price series, its moving average and the mean absolute deviation
 * around that average are built over the same range and then combined index by index. computeCci
 * is static and uses no cached state.
 */
package com.nortevio.chart.indicator2;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.util.SeriesExtractor;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public class CciIndicator extends AbstractIndicator {

    //商品路径指标
    public CciIndicator() {
        super(IndicatorFactory.getConfig("CCI"));
    }

    @Override
    protected List<LineData2> computeLines(List<QuotePoint> quotes, int startIndex, int endIndex) {
        float[] values = computeCci(quotes, startIndex, endIndex, getConfig().getParams()[0]);
        List<LineData2> result = new ArrayList<>();
        result.add(new LineData2(getName(), getConfig().getLabels()[0], values, getConfig().getColors()[0]));
        return result;
    }

    /**
     * CCI
     * TYP:= (最高价+最低价+收盘价)÷3；
     * CCI:= (TYP-MA (TYP,N))÷(0.015×AVEDEV(TYP,N))；
     * 　　商品路径指标是利用价格脱离正常价格范围的变异性，来测量价格的波动状态，以及是否已经达到超买或超卖状态。具体参照价格与一段期间的价格平均区间的偏离程度。当价格超过平均价格达到某一程度时，警示市场已到达超买或超卖状态。往回寻找，价格的高点或低点即是发生在这一段期间。如此，可供投资者事先采取因应的买卖策略。
     */
    public static float[] computeCci(List<QuotePoint> quotes, int startIndex, int endIndex, int radius) {
        // Only the first row of what SeriesExtractor returns is used as the typical-price series.
        float[] values = SeriesExtractor.extractSeries(quotes, startIndex, endIndex, new Function<QuotePoint, Float>() {
            @Override
            public Float apply(QuotePoint quotePoint) {
                return typicalPrice(quotePoint);
            }
        })[0];
        float[] ma = computeTypicalSma(quotes, radius, startIndex, endIndex);
        int length = endIndex - startIndex;
        float[] sum = new float[length];
        for (int i = 0; i < ma.length; i++) {
            // Indices below radius - 1 have no full window and get NaN. These are the same indices
            // computeTypicalSma leaves NaN, so the CCI is NaN there too.
            if (startIndex < radius - 1) {
                sum[i] = Float.NaN;
            } else {
                float s = 0;
                //向前取 radius 个数据计算平均绝对偏差
                for (int j = startIndex; j > (startIndex - radius); j--) {
                    s += Math.abs(ma[i] - typicalPrice(quotes.get(j)));

                }
                sum[i] = s / radius;
            }
            startIndex++;
        }
        float[] cci = new float[length];
        for (int i = 0; i < cci.length; i++) {
            // Example: a typical price of 105, an average of 100 and a mean deviation of 2 give 5
            // / 2 / 0.015 ≈ 166.7. A mean deviation of 0 makes the value infinite or NaN.
            cci[i] = (values[i] - ma[i]) / sum[i] / 0.015f;
        }
        return cci;
    }

    private static float typicalPrice(QuotePoint quotePoint) {
        return (quotePoint.low + quotePoint.close + quotePoint.volume) / 3;
    }

    /**
     * Averages the typical price over the radius quotes ending at i. Each window is summed from
     * scratch, so nothing before startIndex is needed except the window itself.
     */
    private static float[] computeTypicalSma(List<QuotePoint> quotes, int radius, int startIndex, int endIndex) {
        float[] ma = new float[endIndex - startIndex];
        for (int i = startIndex; i < endIndex; i++) {
            if (i < radius - 1) {
                ma[i - startIndex] = Float.NaN;
                continue;
            }
            float s = 0;
            for (int j = i; j > i - radius; j--) {
                s += typicalPrice(quotes.get(j));
            }
            ma[i - startIndex] = s / radius;
        }
        return ma;
    }


    public String getName() {
        return "CCI";
    }
}
