/*
 * Computes two relative strength lines from smoothed averages of gains and losses over the periods
 * n and m from the style provider. Each call rebuilds per-bar gains and losses for the whole list,
 * then smoothRsi produces values for fromIndex..toIndex-1. smoothedAverages keeps, per cache key
 * and period, the average gain and loss at the last non-quote bar of the previous call; a later
 * range starting past index n resumes from them. The M line is added first, with the first label
 * and color.
 */
package com.nortevio.stock.chart.indicator2;

import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.QuoteData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RsiIndicator extends BaseIndexLine<QuoteData> {
    /**
     * Four holders per cache key, suffixed _lastUpAvgN, _lastDownAvgN, _lastUpAvgM and
     * _lastDownAvgM.
     */
    private HashMap<String, SmoothedAverage> smoothedAverages = new HashMap<>();

    public RsiIndicator() {
        super(new com.nortevio.stock.chart.indicator.preset.RsiIndicator());
    }

    @Override
    protected List<IndexLineData> calculate(String key, List<QuoteData> datas, int fromIndex, int toIndex) {
        int[] numbers = getProvider().getPeriods();
        int n = numbers[0];
        int m = numbers[1];
        // Holders are created on first use for a key so smoothRsi can write into them in place.
        if (smoothedAverages.get(key + "_lastUpAvgN") == null) {
            smoothedAverages.put(key + "_lastUpAvgN", new SmoothedAverage());
        }
        if (smoothedAverages.get(key + "_lastDownAvgN") == null) {
            smoothedAverages.put(key + "_lastDownAvgN", new SmoothedAverage());
        }
        if (smoothedAverages.get(key + "_lastUpAvgM") == null) {
            smoothedAverages.put(key + "_lastUpAvgM", new SmoothedAverage());
        }
        if (smoothedAverages.get(key + "_lastDownAvgM") == null) {
            smoothedAverages.put(key + "_lastDownAvgM", new SmoothedAverage());
        }
        SmoothedAverage lastUpAvgN = smoothedAverages.get(key + "_lastUpAvgN");
        SmoothedAverage lastDownAvgN = smoothedAverages.get(key + "_lastDownAvgN");

        SmoothedAverage lastUpAvgM = smoothedAverages.get(key + "_lastUpAvgM");
        SmoothedAverage lastDownAvgM = smoothedAverages.get(key + "_lastDownAvgM");
        // Full-length arrays, because smoothRsi reads ups and downs by absolute index.
        float[] ups = new float[datas.size()];
        float[] downs = new float[datas.size()];
        computeChanges(ups, downs, datas);
        float[] rsiN = smoothRsi(datas, n, ups, downs, fromIndex, toIndex, lastUpAvgN, lastDownAvgN, true);
        float[] rsiM = smoothRsi(datas, m, ups, downs, fromIndex, toIndex, lastUpAvgM, lastDownAvgM, true);

        List<IndexLineData> indexLineDatas = new ArrayList<>();
        indexLineDatas.add(new IndexLineData(getProvider().getLabels()[0], rsiM, getProvider().getColors()[0]));
        indexLineDatas.add(new IndexLineData(getProvider().getLabels()[1], rsiN, getProvider().getColors()[1]));
        return indexLineDatas;
    }

    /**
     * Index 0 has no previous close and is NaN; later entries split the change into gain and loss,
     * e.g. a close from 10 to 9.5 gives up 0 and down 0.5.
     */
    private void computeChanges(float[] ups, float[] downs, List<QuoteData> dataList) {
        final int length = dataList.size();
        for (int i = 0; i < length; i++) {
            if (i == 0) {
                ups[i] = Float.NaN;
                downs[i] = Float.NaN;
            } else {
                float x = dataList.get(i).close;
                float y = dataList.get(i - 1).close;
                ups[i] = Math.max(x - y, 0f);
                downs[i] = Math.max(y - x, 0f);
            }
        }
    }

    /**
     * Indices below n give NaN. At index n the averages are plain means of changes 1..n; after
     * that each is (previous * (n - 1) + current) / n, e.g. n 14, previous 0.7 and current gain 0
     * give 0.65. RSI is 100 * up / (up + down).
     */
    private float[] smoothRsi(List<QuoteData> dataList, int n, float[] ups, float[] downs, int fromIndex, int toIndex, SmoothedAverage lastUpAvg, SmoothedAverage lastDownAvg, boolean update) {
        float[] upAvgs = new float[toIndex - fromIndex];
        float[] downAvgs = new float[toIndex - fromIndex];
        float[] rsi = new float[toIndex - fromIndex];
        int quotePriceIndex = -1;
        for (int i = fromIndex, j = 0; i < toIndex; i++, j++) {
            if (i < n) {
                upAvgs[j] = Float.NaN;
                downAvgs[j] = Float.NaN;
                rsi[j] = Float.NaN;
            } else {
                if (i == n) { // 第n个元素
                    float avgUp = average(ups, 1, n + 1, n);
                    float avgDown = average(downs, 1, n + 1, n);
                    upAvgs[j] = avgUp;
                    downAvgs[j] = avgDown;
                }
                if (i >= n + 1) {  // 第n+1个元素
                    float yAvgUp = 0.0f;
                    float yAvgDown = 0.0f;
                    // At the first index of a later range the previous averages come from the
                    // holders, which hold NaN until a call has stored values.
                    if (i == fromIndex && fromIndex > n) {
                        yAvgUp = lastUpAvg.value;
                        yAvgDown = lastDownAvg.value;
                    } else {
                        yAvgUp = upAvgs[j - 1];
                        yAvgDown = downAvgs[j - 1];
                    }
                    upAvgs[j] = (yAvgUp * (n - 1) + ups[i]) / n;
                    downAvgs[j] = (yAvgDown * (n - 1) + downs[i]) / n;
                }
                // When both averages are 0 the division is 0/0 and gives NaN.
                if (i >= n) {
                    rsi[j] = (upAvgs[j] * 100) / (upAvgs[j] + downAvgs[j]);
                }
                // Tracks the last settled bar so that provisional real-time values are not saved
                // as the resume point.
                if (!dataList.get(i).quotePrice) {
                    quotePriceIndex = j;
                }
            }
        }
        // Only that bar's averages are stored; if the range has no non-quote bar at or past n, the
        // holders keep their earlier values.
        if (update && quotePriceIndex >= 0) {
            lastUpAvg.value = upAvgs[quotePriceIndex];
            lastDownAvg.value = downAvgs[quotePriceIndex];
        }
        return rsi;
    }

    /**
     * Divides by count rather than by the number of non-NaN terms; starting at 1 skips the NaN at
     * index 0.
     */
    private float average(float[] values, int from, int to, int count) {
        float sum = 0.0f;
        for (int i = from; i < to; i++) {
            sum += Float.isNaN(values[i]) ? 0 : values[i];
        }
        return sum / count;
    }

    @Override
    public String getName() {
        return "RSI";
    }

    /**
     * Mutable holder so smoothRsi can update the cached value through the shared reference.
     */
    class SmoothedAverage {

        public SmoothedAverage() {
            value = Float.NaN;
        }

        public float value;
    }
}
