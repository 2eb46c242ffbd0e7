/*
 * Computes one line showing how far each quote's volume field lies from its simple moving average
 * over params[0] quotes, expressed as a percentage of that average.
 */
package com.nortevio.chart.indicator2;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.QuotePoint;

import java.util.ArrayList;
import java.util.List;

public class BiasIndicator extends AbstractIndicator {

    public BiasIndicator() {
        super(IndicatorFactory.getConfig("BIAS"));
    }

    @Override
    protected List<LineData2> computeLines(List<QuotePoint> quotes, int startIndex, int endIndex) {
        List<LineData2> result = new ArrayList<>(1);
        result.add(new LineData2(getName(), getConfig().getLabels()[0], computeBias(quotes, startIndex, endIndex), getConfig().getColors()[0]));
        return result;
    }

    /**
     * BIAS
     * 乖离率(BIAS)是移动平均原理的一项延伸。乖离率(BIAS)表现的是股价偏离均值的程度，其基本假设是：如果股价偏离均价太多，都会再返回到均值的。
     * 也就是说，当股价偏离移动均线过大时，就要考虑价格的震荡回归问题了。而在极度超买或超卖的状态中，也正意味着价格向回归趋势运行的开始
     */
    private float[] computeBias(List<QuotePoint> quotes, int startIndex, int endIndex) {
        int n = getConfig().getParams()[0];

        float[] ma = MaIndicator.computeSma(quotes, n, startIndex, endIndex);
        float[] values = new float[endIndex - startIndex];
        int i = 0;
        while (startIndex < endIndex) {
            // The first n indices stay NaN, one more than computeSma leaves NaN, so the average
            // always covers a full window. Example: a volume of 110 over an average of 100 gives
            // (110 - 100) / 100 * 100 = 10. An average of 0 gives an infinite or NaN value under
            // float division.
            if (startIndex < n) {
                values[i] = Float.NaN;
            } else {
                values[i] = (quotes.get(startIndex).volume - ma[i]) / ma[i] * 100;
            }
            startIndex++;
            i++;
        }
        return values;
    }

    public String getName() {
        return "BIAS";
    }
}
