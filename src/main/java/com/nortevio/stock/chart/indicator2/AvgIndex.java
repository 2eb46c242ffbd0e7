/*
 * Produces the average-price and close-price lines for bars in [startIndex, endIndex). mapValues
 * walks that range once per field, pulls a value through a Function, and writes NaN where a quote
 * is null so the chart leaves a gap. calculate then emits the average line, with label and color
 * 1, ahead of the close line, with label and color 0.
 */
package com.nortevio.stock.chart.indicator2;

import com.nortevio.stock.chart.indicator.preset.AvgIndicator;
import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.QuoteData;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public class AvgIndex extends BaseIndexLine<QuoteData> {

    public AvgIndex() {
        super(new AvgIndicator());
    }

    @Override
    protected List<IndexLineData> calculate(String groupCode, List<QuoteData> quoteDataList, int startIndex, int endIndex) {
        List<IndexLineData> result = new ArrayList<>();

        float[] closeData = mapValues(quoteDataList, startIndex, endIndex,
                input1 -> getClose(input1)
        );
        float[] avgData = mapValues(quoteDataList, startIndex, endIndex,
                input -> getAvg(input)
        );
        // The close line is built first but added last, so the result always lists the average
        // line before the close line.
        IndexLineData closeLineData = new IndexLineData(getProvider().getLabels()[0], closeData, getProvider().getColors()[0]);
        result.add(new IndexLineData(getProvider().getLabels()[1], avgData, getProvider().getColors()[1]));
        result.add(closeLineData);
        return result;
    }

    private static Float getClose(QuoteData input) {
        return input.close;
    }

    private static Float getAvg(QuoteData input) {
        return input.avg;
    }

    /**
     * Output index is i - startIndex; for example, startIndex 5 and endIndex 8 give a 3-element
     * array holding quotes 5, 6 and 7. endIndex must not exceed the list size, and endIndex below
     * startIndex makes the array size negative and throws.
     */
    private float[] mapValues(List<QuoteData> quoteDataList, int startIndex, int endIndex, Function<QuoteData, Float> mapFunc) {
        float[] values = new float[endIndex - startIndex];
        for (int i = startIndex, arrIndex = 0; i < endIndex; i++, arrIndex++) {
            QuoteData quoteData = quoteDataList.get(i);
            if (quoteData != null) {
                values[arrIndex] = mapFunc.apply(quoteData);
            } else {
                values[arrIndex] = Float.NaN;
            }
        }
        return values;
    }

    @Override
    public String getName() {
        return "AVG";
    }
}
