/*
 * Produces a single volume series for the chart. calculate slices the quotes to [start, end),
 * converts each volume to a float through toFloatArray, and wraps the array in one IndexLineData
 * with the provider's first label and first color.
 */
package com.nortevio.stock.chart.indicator.line;

import com.nortevio.stock.chart.indicator2.BaseIndexLine;
import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.QuoteData;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public class VolumeIndicator extends BaseIndexLine<QuoteData> {

    public VolumeIndicator() {
        super(new com.nortevio.stock.chart.indicator.preset.VolumeIndicator());
    }


    private static Float getVolume(QuoteData quoteData) {
        return (float) quoteData.volume;
    }

    @Override
    protected List<IndexLineData> calculate(String symbol, List<QuoteData> data, int start, int end) {
        // subList throws unless 0 <= start <= end <= data.size(); the resulting array has end -
        // start entries.
        float[] volume = toFloatArray(data.subList(start, end), VolumeIndicator::getVolume);
        List<IndexLineData> indexLineDataList = new ArrayList(1);

        IndexLineData indexLineData = new IndexLineData(getProvider().getLabels()[0], volume,
                getProvider().getColors()[0], true);
        indexLineDataList.add(indexLineData);
        return indexLineDataList;
    }

    public static float[] toFloatArray(List<QuoteData> quoteDatas, Function<QuoteData, Float> function) {
        float[] data = new float[quoteDatas.size()];
        for (int i = 0; i < data.length; i++) {
            // The Float result is unboxed here, so a function that returns null throws
            // NullPointerException.
            data[i] = function.apply(quoteDatas.get(i));
        }
        return data;
    }

    @Override
    public String getName() {
        return "VOLUME";
    }
}
