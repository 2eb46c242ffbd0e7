/*
 * Computes a cumulative volume-flow line: each bar adds its volume, weighted by where the close
 * sits in that bar's high-low range and signed by whether the close rose or fell from the previous
 * close. calculateObv recomputes the running total from index 0 and returns only
 * fromIndex..toIndex-1, so no state is kept between calls.
 */
package com.nortevio.stock.chart.indicator2;

import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class ObvIndicator extends BaseIndexLine<QuoteData> {

    public ObvIndicator() {
        super(new com.nortevio.stock.chart.indicator.preset.ObvIndicator());
    }

    @Override
    protected List<IndexLineData> calculate(String key, List<QuoteData> datas, int fromIndex, int toIndex) {
        float[] obvs = calculateObv(datas, fromIndex, toIndex);
        List<IndexLineData> indexLineDatas = new ArrayList<>();
        indexLineDatas.add(new IndexLineData(getProvider().getLabels()[0], obvs, getProvider().getColors()[0]));
        return indexLineDatas;
    }

    public static float[] calculateObv(List<QuoteData> dataList, int fromIndex, int toIndex) {
        // Full-length buffer, because the total at fromIndex depends on every bar before it.
        float[] obvAll = new float[toIndex];
        float[] obvSub = new float[toIndex - fromIndex];
        // Empty input returns zeros sized to the range.
        if (dataList == null || dataList.size() == 0) {
            return obvSub;
        }
        // i and j advance together, so j always equals i.
        for (int i = 0, j = 0; i < toIndex; i++, j++) {
            QuoteData item = dataList.get(i);
            if (j == 0) {
                // The first bar's total is its raw volume, unweighted and unsigned.
                obvAll[j] = (float) item.volume;
            } else {
                QuoteData lastData = dataList.get(i - 1);
                float volume = (float) item.volume;
                float close = item.close;
                float low = item.low;
                float high = item.high;
                float lastClose = lastData.close;
                obvAll[j] = obvAll[j - 1] + volumeFlow(volume, high, low, close, sign(close, lastClose));
            }
            if (i >= fromIndex) {
                obvSub[i - fromIndex] = obvAll[j];
            }
        }
        return obvSub;
    }

    /**
     * The weight runs from -1 with the close at the low to +1 at the high, e.g. high 10, low 8,
     * close 9.5 give 0.5. A bar with high equal to low uses its full volume, so there is no
     * division by zero.
     */
    private static float volumeFlow(float volume, float high, float low, float close, int sign) {
        if (high == low) {
            return volume * sign;
        }
        return (close - low - (high - close)) / (high - low) * volume * sign;
    }

    /**
     * An unchanged close counts as up.
     */
    private static int sign(float n, float m) {
        return n >= m ? 1 : -1;
    }

    @Override
    public String getName() {
        return "OBV";
    }
}
