/*
 * Computes Williams %R-style lines, one for each period the provider gives. For each bar in
 * [start, end), it takes the highest high and the lowest low of the last timePeriod bars ending at
 * that bar. The close is then placed within that range, scaled so that a close at the high gives 0
 * and a close at the low gives 100.
 */
package com.nortevio.stock.chart.indicator.line;

import com.nortevio.stock.chart.indicator2.BaseIndexLine;
import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.QuoteData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WrIndicator extends BaseIndexLine<QuoteData> {

    public WrIndicator() {
        super(new com.nortevio.stock.chart.indicator.preset.WrIndicator());
    }

    @Override
    protected List<IndexLineData> calculate(String symbol, List<QuoteData> data, int start, int end) {
        int[] periods = getProvider().getPeriods();
        List<IndexLineData> indexLineDataList = new ArrayList(periods.length);
        for (int i = 0; i < periods.length; i++) {
            // Labels, colors and periods from the provider are read at the same index, so the
            // labels and colors need at least periods.length entries.
            IndexLineData indexLineData = new IndexLineData(getProvider().getLabels()[i], calculateWr
                    (data, periods[i], start, end),
                    getProvider().getColors()[i]);
            indexLineDataList.add(indexLineData);
        }
        return indexLineDataList;
    }


    public static float[] calculateWr(List<QuoteData> data, int timePeriod, int start, int end) {
        float[] wr = new float[end - start];
        for (int i = start, wrIndex = 0; i < end && i < data.size(); i++, wrIndex++) {
            // The test uses the absolute index i, so the first timePeriod - 1 bars of the whole
            // list are NaN; with period 14, indices 0 to 12 are NaN.
            if (i < timePeriod - 1) {
                wr[wrIndex] = Float.NaN;
            } else {
                float nhnl[] = findHighLow(data.subList(i - timePeriod + 1, i + 1));
                // Example: a highest high of 12, a lowest low of 8 and a close of 9 give (12 - 9)
                // / (12 - 8) * 100 = 75.
                wr[wrIndex] = ((nhnl[0] - data.get(i).close) / (nhnl[0] - nhnl[1])) * 100;
            }
        }
        return wr;
    }

    /**
     * Copies the highs and lows into separate arrays and sorts them, then returns {highest high,
     * lowest low}.
     */
    private static float[] findHighLow(List<QuoteData> data) {
        if (data == null) {
            return null;
        }
        float[] highs = new float[data.size()];
        float[] lows = new float[data.size()];
        for (int i = 0; i < data.size(); i++) {
            highs[i] = data.get(i).high;
            lows[i] = data.get(i).low;
        }
        Arrays.sort(highs);
        Arrays.sort(lows);
        return new float[]{highs[data.size() - 1], lows[0]};
    }

    @Override
    public String getName() {
        return "WR";
    }
}
