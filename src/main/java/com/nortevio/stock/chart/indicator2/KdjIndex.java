/*
 * Computes K, D and J lines for a stochastic oscillator. It carries the last K and D across calls
 * per group, so a call starting partway into the series can continue the smoothing. calculate
 * derives a raw value per bar with computeK, smooths it into K and then into D through smooth, and
 * sets J = 3K − 2D. After the loop it stores, in lastValues under the group code, the K and D of
 * the last bar whose quotePrice flag is false.
 */
package com.nortevio.stock.chart.indicator2;

import com.nortevio.stock.chart.indicator.preset.KdjIndicator;
import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.QuoteData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KdjIndex extends BaseIndexLine<QuoteData> {

    public KdjIndex() {
        super(new KdjIndicator());
    }

    /**
     * Holds, per group code, the K and D values that a later call for the same group reads as its
     * starting point.
     */
    private HashMap<String, Float> lastValues = new HashMap<>();

    @Override
    protected List<IndexLineData> calculate(String groupCode, List<QuoteData> quoteDataList, int startIndex, int endIndex) {
        int[] periods = getProvider().getPeriods();
        int kPeriod = periods[0];
        int dPeriod = periods[1];
        // P0 is the weight used when smoothing K into D; dPeriod is the weight used when smoothing
        // the raw value into K.
        int P0 = periods[2];

        final int dataCount = endIndex - startIndex;
        float[] rs = new float[dataCount];
        float[] k = new float[dataCount];
        float[] d = new float[dataCount];
        float[] j = new float[dataCount];
        // A group with no stored entry gets NaN.
        float lastK = lastValues.get(groupCode + "_lastK") == null ? Float.NaN : lastValues.get(groupCode + "_lastK");
        float lastD = lastValues.get(groupCode + "_lastD") == null ? Float.NaN : lastValues.get(groupCode + "_lastD");

        int lastValueIndex = -1;
        int arrayIndex = 0;
        for (int i = startIndex; i < endIndex; i++, arrayIndex++) {
            // Absolute bars 0 and 1 start at 50 on every line. At bar 1, rs and K are then
            // overwritten below, while D and J stay at 50.
            if (i < 2) {
                rs[arrayIndex] = 50;
                k[arrayIndex] = 50;
                d[arrayIndex] = 50;
                j[arrayIndex] = 50;
            }
            if (i >= 1) {
                rs[arrayIndex] = computeK(quoteDataList, i, kPeriod);
            }
            float lastKValue;
            float lastDValue;

            // The previous K and D come from the cache for the first bar of a range that begins
            // after bar 0. Otherwise they come from the preceding output slot, or are 50 at bar 0.
            if (i == startIndex && i >= 1) {
                lastKValue = lastK;
                lastDValue = lastD;
            } else if (i != 0) {
                lastKValue = k[arrayIndex - 1];
                lastDValue = d[arrayIndex - 1];
            } else {
                lastKValue = 50;
                lastDValue = 50;
            }
            // Bar 1 smooths against a fixed 50 instead of lastKValue.
            if (i == 1) {
                k[arrayIndex] = smooth(rs[arrayIndex], 50, dPeriod);
            } else if (i > 1) {
                k[arrayIndex] = smooth(rs[arrayIndex], lastKValue, dPeriod);
            }
            if (i == 2) {
                // At bar 2, D is seeded from the previous K value rather than the previous D.
                d[arrayIndex] = smooth(k[arrayIndex], lastKValue, P0);
            } else if (i > 2) {
                d[arrayIndex] = smooth(k[arrayIndex], lastDValue, P0);
            }
            if (i >= 2) {
                j[arrayIndex] = k[arrayIndex] * 3 - d[arrayIndex] * 2;
            }
            // If no bar in the range has quotePrice false, lastValueIndex stays -1 and the cache
            // keeps its earlier values.
            if (!quoteDataList.get(i).quotePrice) {
                lastValueIndex = arrayIndex;
            }
        }
        List<IndexLineData> result = new ArrayList<>(periods.length);

        result.add(new IndexLineData(getProvider().getLabels()[0], k, getProvider().getColors()[0]));
        result.add(new IndexLineData(getProvider().getLabels()[1], d, getProvider().getColors()[1]));
        result.add(new IndexLineData(getProvider().getLabels()[2], j, getProvider().getColors()[2]));

        // 记录最后一根非实时报价K线的K、D值，供下次计算使用
        if (lastValueIndex >= 0) {
            lastValues.put(groupCode + "_lastK", k[lastValueIndex]);
            lastValues.put(groupCode + "_lastD", d[lastValueIndex]);
        }
        return result;
    }

    /**
     * Returns (close - lowest low) / (highest high - lowest low) × 100 over the P0 bars ending at
     * currentIndex; for example, close 12, low 10 and high 15 give 40. The result is 50 when fewer
     * than P0 bars exist or the high equals the low.
     */
    private float computeK(List<QuoteData> quoteDataList, int currentIndex, int P0) {
        if (currentIndex <= P0 - 1) {
            return 50;
        }
        float high = quoteDataList.get(currentIndex).high;
        float low = quoteDataList.get(currentIndex).low;

        for (int i = currentIndex - P0; ++i < currentIndex; ) {
            high = Math.max(quoteDataList.get(i).high, high);
            low = Math.min(quoteDataList.get(i).low, low);
        }
        float close = quoteDataList.get(currentIndex).close;
        if (high == low) {
            return 50;
        }
        return (close - low) / (high - low) * 100;
    }


    /**
     * Weighted running average (value + (period - 1) × previous) / period. For example, value 80,
     * previous 50 and period 3 give 60.
     */
    private float smooth(float prevValue, float prevSmoothValue, float period) {
        return (prevValue + (period - 1) * prevSmoothValue) / period;
    }

    @Override
    public String getName() {
        return "KDJ";
    }
}
