/*
 * Computes MACD lines for a range of indices: the difference between short and long EMAs of the
 * close, an EMA of that difference, and a histogram. lastValues holds, per cache key, the short,
 * long and signal EMA values at the last bar before any trailing real-time quote entries. The next
 * calculate uses them as the previous EMA at fromIndex. This lines up with
 * BaseIndexLine.setDataList, whose start index is the cached length minus the trailing quote
 * count.
 */
package com.nortevio.stock.chart.indicator2;

import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.QuoteData;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MacdIndicator extends BaseIndexLine<QuoteData> {

    /**
     * Keys are the cache key plus _lastAX, _lastBX or _lastDEA; missing entries are read as 0.
     */
    private HashMap<String, Float> lastValues = new HashMap<>();

    public MacdIndicator() {
        super(new com.nortevio.stock.chart.indicator.preset.MacdIndicator());
    }

    @Override
    protected List<IndexLineData> calculate(String key, List<QuoteData> datas, int fromIndex, int toIndex) {
        // An empty range returns null, which setDataList treats as nothing to merge.
        if (fromIndex == toIndex) {
            return null;
        }
        // On the first calculation for a key these are 0, but ema does not use them when the range
        // starts at index 0.
        float lastDataAX = this.lastValues.get(key + "_lastAX") == null ? 0 : this.lastValues.get(key + "_lastAX");
        float lastDataBX = this.lastValues.get(key + "_lastBX") == null ? 0 : this.lastValues.get(key + "_lastBX");
        float lastDataDEA = this.lastValues.get(key + "_lastDEA") == null ? 0 : this.lastValues.get(key + "_lastDEA");
        int[] numbers = getProvider().getPeriods();
        // closes is relative to fromIndex, so closes[0] is the close at fromIndex.
        float[] closes = extractValues(datas, fromIndex, toIndex, MacdIndicator::getClose);

        int shortPeroid = numbers[0];
        int midPeroid = numbers[1];
        int longPeroid = numbers[2];
        float[] shortEMA = ema(closes, shortPeroid, fromIndex, toIndex, lastDataAX);
        float[] longtEMA = ema(closes, longPeroid, fromIndex, toIndex, lastDataBX);
        // 收盘价的短期指数平滑移动平均线与长期指数平滑移动平均线之差
        float[] diff = combine(shortEMA, longtEMA, MacdIndicator::subtract);
        // Signal line: EMA of diff over the mid period, seeded from the stored signal value.
        float[] ema = ema(diff, midPeroid, fromIndex, toIndex, lastDataDEA);

        // 计算MACD柱
        float[] macd = combine(diff, ema, MacdIndicator::macdHistogram);

        // The histogram is the third line and is built with the extra true argument.
        List<IndexLineData> indexLineDatas = new ArrayList<>(3);
        indexLineDatas.add(new IndexLineData(getProvider().getLabels()[0], diff, getProvider().getColors()[0]));
        indexLineDatas.add(new IndexLineData(getProvider().getLabels()[1], ema, getProvider().getColors()[1]));
        indexLineDatas.add(new IndexLineData(getProvider().getLabels()[2], macd, getProvider().getColors()[2], true));

        int count = 0;
        // Counts trailing real-time quote entries in the range; their EMA values are provisional,
        // so the saved state comes from the bar before them.
        for (int i = toIndex - 1; i >= fromIndex; i--) {
            QuoteData quoteData = datas.get(i);
            if (quoteData.quotePrice) {
                count++;
            } else {
                break;
            }
        }
        // Example: 5 values with 2 trailing quotes give idx 2, the last settled bar; if every
        // entry is a quote, idx is negative and the earlier state is kept.
        int idx = shortEMA.length - 1 - count;
        if (idx >= 0) {
            this.lastValues.put(key + "_lastAX", shortEMA[idx]);
            this.lastValues.put(key + "_lastBX", longtEMA[idx]);
            this.lastValues.put(key + "_lastDEA", ema[idx]);
        }
        return indexLineDatas;
    }

    private static Float getClose(QuoteData data) {
        return data.close;
    }

    private static Float subtract(Float a, Float b) {
        return a - b;
    }

    private static Float macdHistogram(Float a, Float b) {
        // Twice the gap between diff and signal, e.g. diff 0.5 and signal 0.3 give 0.4.
        return (a - b) * 2f;
    }

    public interface BinaryFunction<F1, F2, T> {
        T apply(F1 f1, F2 f2);
    }

    private float[] extractValues(List<QuoteData> dataList, int fromIndex, int toIndex, Function<QuoteData, Float> function) {
        float[] data = new float[toIndex - fromIndex];
        for (int i = fromIndex, j = 0; i < toIndex; i++, j++) {
            data[j] = function.apply(dataList.get(i));
        }
        return data;
    }

    /**
     * EMA with factor 2/(n+1), e.g. 2/13 ≈ 0.154 for n 12. At absolute index 0 it starts from the
     * value itself; at the first index of a later range the previous EMA is lastX.
     */
    private float[] ema(float[] closes, int n, int fromIndex, int toIndex, float lastX) {
        float[] ema = new float[toIndex - fromIndex];
        float factor = emaFactor(n);
        for (int i = fromIndex, j = 0; i < toIndex; i++, j++) {
            if (i == 0) {
                ema[j] = closes[j];
            } else {
                float yema;
                if (i == fromIndex) {
                    yema = lastX;
                } else {
                    yema = ema[j - 1];
                }
                // ema = (x - yema) * factor + yema
                ema[j] = (closes[j] - yema) * factor + yema;
            }
        }
        return ema;
    }

    /**
     * Element-wise over a's length, so b must be at least as long as a.
     */
    private float[] combine(float[] a, float[] b, BinaryFunction<Float, Float, Float> subFunction) {
        final int length = a.length;
        float[] c = new float[length];
        for (int i = 0; i < length; i++) {
            c[i] = subFunction.apply(a[i], b[i]);
        }
        return c;
    }

    private float emaFactor(int n) {
        return 2f / (n + 1);
    }

    @Override
    public String getName() {
        return "MACD";
    }
}
