/*
 * Builds Bollinger-style bands over [startIndex, endIndex). The middle line is the moving average
 * over periods[0], and the upper and lower lines are offset from it by periods[1] times a standard
 * deviation of closes. calculate gets the average from MaIndicator, passes it to computeStdDev,
 * and assembles three arrays. It emits them in the order middle, upper, lower, matched to labels
 * and colors 0 to 2.
 */
package com.nortevio.stock.chart.indicator2;

import com.nortevio.stock.chart.indicator.preset.BollIndicator;
import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class BollIndex extends BaseIndexLine<QuoteData> {


    public BollIndex() {
        super(new BollIndicator());
    }

    @Override
    protected List<IndexLineData> calculate(String groupCode, List<QuoteData> quoteDataList, int startIndex, int endIndex) {
        int[] periods = getProvider().getPeriods();
        int p0 = periods[0];
        // The multiplier comes from the periods array as an int, so band width is always a whole
        // multiple of the deviation.
        int multiple = periods[1];
        float[] middleData = MaIndicator.calculateMovingAverage(quoteDataList, p0, startIndex, endIndex);
        float[] stdDevData = computeStdDev(quoteDataList, middleData, p0, startIndex, endIndex);
        float[] upperValues = new float[endIndex - startIndex];
        float[] centerValues = new float[endIndex - startIndex];
        float[] lowerValues = new float[endIndex - startIndex];
        for (int i = startIndex, arrayIndex = 0; i < endIndex; i++, arrayIndex++) {
            // Bars whose absolute index is below the period get NaN on all three bands, so nothing
            // is drawn there.
            if (i < p0) {
                upperValues[arrayIndex] = Float.NaN;
                centerValues[arrayIndex] = Float.NaN;
                lowerValues[arrayIndex] = Float.NaN;
            } else {
                // For example, middle 20, deviation 1.5 and multiple 2 give an upper value of 23
                // and a lower value of 17.
                upperValues[arrayIndex] = middleData[arrayIndex] + stdDevData[arrayIndex] * multiple;
                centerValues[arrayIndex] = middleData[arrayIndex];
                lowerValues[arrayIndex] = middleData[arrayIndex] - stdDevData[arrayIndex] * multiple;
            }
        }
        List<IndexLineData> result = new ArrayList<>(3);
        result.add(new IndexLineData(getProvider().getLabels()[0], centerValues, getProvider().getColors()[0]));
        result.add(new IndexLineData(getProvider().getLabels()[1], upperValues, getProvider().getColors()[1]));
        result.add(new IndexLineData(getProvider().getLabels()[2], lowerValues, getProvider().getColors()[2]));
        return result;
    }

    /**
     * Divides the summed squares by period, not period - 1. Each close in the window is measured
     * against the single MA value stored for bar i.
     */
    private float[] computeStdDev(List<QuoteData> quoteDataList, float[] ma, int period, int startIndex, int endIndex) {
        float[] dataArr = new float[endIndex - startIndex];
        for (int i = startIndex, arrayIndex = 0; i < endIndex; i++, arrayIndex++) {
            if (i < period) {
                dataArr[arrayIndex] = Float.NaN;
            } else {
                float sumPow = 0;
                // The pre-increment runs k from i - period + 1 through i, exactly period bars; for
                // example, period 3 at i = 10 reads bars 8, 9 and 10.
                for (int k = i - period; ++k <= i; ) {
                    sumPow = (float) (sumPow + Math.pow(quoteDataList.get(k).close - ma[arrayIndex], 2));
                }
                dataArr[arrayIndex] = (float) Math.sqrt(sumPow / period);
            }
        }
        return dataArr;
    }
    @Override
    public String getName() {
        return "BOLL";
    }
}
