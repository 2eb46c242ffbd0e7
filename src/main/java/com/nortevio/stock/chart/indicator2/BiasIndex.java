/*
 * Computes one bias line: the percentage distance of each close from its moving average over the
 * first configured period. computeBias gets the average for the requested range from MaIndicator,
 * then converts each bar, leaving NaN where the absolute bar index is below the period.
 */
package com.nortevio.stock.chart.indicator2;

import com.nortevio.stock.chart.indicator.preset.BiasIndicator;
import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class BiasIndex extends BaseIndexLine<QuoteData> {

    public BiasIndex() {
        super(new BiasIndicator());
    }

    @Override
    protected List<IndexLineData> calculate(String groupCode, List<QuoteData> quoteDataList, int startIndex, int endIndex) {
        List<IndexLineData> lineDatas = new ArrayList<>(1);
        lineDatas.add(new IndexLineData(getProvider().getLabels()[0], computeBias(quoteDataList, startIndex, endIndex), getProvider().getColors()[0]));
        return lineDatas;
    }

    private float[] computeBias(List<QuoteData> quoteDataList, int startIndex, int endIndex) {
        int[] periods = getProvider().getPeriods();
        int p0 = periods[0];
        float[] ma = MaIndicator.calculateMovingAverage(quoteDataList, p0, startIndex, endIndex);
        float[] bias = new float[endIndex - startIndex];
        for (int i = startIndex, arrayIndex = 0; i < endIndex; i++, arrayIndex++) {
            // With a period of 6, absolute indices 0 to 5 get NaN.
            if (i < p0) {
                bias[arrayIndex] = Float.NaN;
            } else {
                // Bias is (close - MA) / MA × 100; for example, a close of 10.5 against an MA of
                // 10 gives 5.0.
                bias[arrayIndex] = ((quoteDataList.get(i).close - ma[arrayIndex]) / ma[arrayIndex]) * 100;
            }
        }
        return bias;
    }
    @Override
    public String getName() {
        return "BIAS";
    }
}
