/*
 * Computes simple moving averages of closes, one line for each period from the style provider,
 * over a requested range of indices. For a range that does not start at 0, calculateMovingAverage
 * seeds its running sum with the closes just before fromIndex, so the sliding window carries on
 * across incremental calls.
 */
package com.nortevio.stock.chart.indicator2;

import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class MaIndicator extends BaseIndexLine<QuoteData> {

    public MaIndicator() {
        super(new com.nortevio.stock.chart.indicator.preset.MaIndicator());
    }

    @Override
    protected List<IndexLineData> calculate(String key, List<QuoteData> datas, int fromIndex, int toIndex) {
        int[] nums = getProvider().getPeriods();
        List<IndexLineData> indexLineDatas = new ArrayList<>(nums.length);
        for (int i = 0; i < nums.length; i++) {
            indexLineDatas.add(new IndexLineData(getProvider().getLabels()[i], calculateMovingAverage(datas, nums[i], fromIndex, toIndex), getProvider().getColors()[i]));
        }
        return indexLineDatas;
    }

    /**
     * Running-sum window: each step adds close i and, once i >= days, removes close i - days;
     * indices below days - 1 give NaN. Example with days 3 and closes 1, 2, 3, 4 from index 0:
     * NaN, NaN, 2, 3.
     */
    public static float[] calculateMovingAverage(List<QuoteData> dataList, int days, int fromIndex, int toIndex) {
        float[] ma = new float[toIndex - fromIndex];
        float sum = 0f;
        if (fromIndex > 0) {
            // Seeds with the closes at max(fromIndex - days, 0)..fromIndex - 1; after close
            // fromIndex is added and close fromIndex - days removed, the sum holds exactly days
            // closes.
            sum = sumCloses(dataList, fromIndex, days);
        }

        for (int i = fromIndex, j = 0; i < toIndex; i++, j++) {
            sum += dataList.get(i).close;
            if (i < days - 1) {
                ma[j] = Float.NaN;
                continue;
            } else if (i - days >= 0) {
                float yClose = dataList.get(i - days).close;
                sum -= yClose;
            }
            ma[j] = sum / days;
        }
        return ma;
    }

    private static float sumCloses(List<QuoteData> dataList, int position, int num) {
        float sumClose = 0.0f;
        if (position == 0) {
            return dataList.get(0).close;
        }
        for (int i = (Math.max(position - num, 0)); i < position; i++) {
            sumClose += dataList.get(i).close;
        }
        return sumClose;
    }

    @Override
    public String getName() {
        return "MA";
    }
}
