/*
 * Computes one commodity channel index line from the typical price (high + low + close) / 3 over
 * the provider's default period. computeCci gets typical prices through QuoteMatrixUtil and their
 * moving average from computeTypicalMovingAverage. It then works out a mean deviation per bar and
 * combines the three with the 0.015 constant.
 */
package com.nortevio.stock.chart.indicator2;

import com.nortevio.stock.chart.indicator.preset.CciIndicator;
import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.util.QuoteMatrixUtil;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public class CciIndex extends BaseIndexLine<QuoteData> {

    public CciIndex() {
        super(new CciIndicator());
    }

    @Override
    protected List<IndexLineData> calculate(String groupCode, List<QuoteData> quoteDataList, int startIndex, int endIndex) {
        // Reads getDefaultPeriods, where BiasIndex and BollIndex read getPeriods.
        int period = getProvider().getDefaultPeriods()[0];
        float[] cciData = computeCci(quoteDataList, startIndex, endIndex, period);
        List<IndexLineData> indexLineDatas = new ArrayList<>();
        indexLineDatas.add(new IndexLineData(getProvider().getLabels()[0], cciData, getProvider().getColors()[0]));
        return indexLineDatas;
    }

    private static Float computeTypicalPrice(QuoteData input) {
        return (input.high + input.low + input.close) / 3;
    }

    /**
     * Static and public, so the series can be computed without an instance. Every quote read must
     * be non-null, reaching back period - 1 bars before each bar that gets a value.
     */
    public static float[] computeCci(List<QuoteData> quoteDataList, int startIndex, int endIndex, int period) {
        float[] typicalData = QuoteMatrixUtil.toFloatMatrix(quoteDataList, startIndex, endIndex,
                (Function<QuoteData, Float>) input -> computeTypicalPrice(input))[0];
        float[] maData = computeTypicalMovingAverage(quoteDataList, period, startIndex, endIndex);

        int len = endIndex - startIndex;
        float[] mdArr = new float[len];
        for (int i = 0, arrayIndex = 0; i < maData.length; i++, arrayIndex++) {
            // startIndex is advanced at the bottom of the loop and serves here as the absolute bar
            // index. Bars before period - 1 have no full window and get NaN.
            if (startIndex < period - 1) {
                mdArr[arrayIndex] = Float.NaN;
            } else {
                float sum = 0;
                for (int j = startIndex; j > startIndex - period; j--) {
                    // Mean deviation is measured from typical prices around the MA at this bar.
                    sum += Math.abs(maData[i] - computeTypicalPrice(quoteDataList.get(j)));
                }
                mdArr[arrayIndex] = sum / period;
            }
            startIndex++;
        }
        float[] result = new float[len];
        for (int i = 0; i < result.length; i++) {
            // CCI is (typical - MA) / mean deviation / 0.015. For example, typical 105, MA 100 and
            // deviation 2 give 5 / 2 / 0.015 ≈ 166.7. A NaN deviation carries through to a NaN
            // result.
            result[i] = (typicalData[i] - maData[i]) / mdArr[i] / 0.015f;
        }
        return result;
    }

    /**
     * Averages typical prices over the period bars ending at each bar. Positions stay NaN until a
     * full window exists; for example, period 14 leaves absolute indices 0 to 12 as NaN.
     */
    private static float[] computeTypicalMovingAverage(List<QuoteData> quoteDataList, int period, int startIndex, int endIndex) {
        float[] ma = new float[endIndex - startIndex];
        for (int i = startIndex; i < endIndex; i++) {
            if (i < period - 1) {
                ma[i - startIndex] = Float.NaN;
                continue;
            }
            float sum = 0;
            for (int j = i; j > i - period; j--) {
                sum += computeTypicalPrice(quoteDataList.get(j));
            }
            ma[i - startIndex] = sum / period;
        }
        return ma;
    }


    @Override
    public String getName() {
        return "CCI";
    }
}
