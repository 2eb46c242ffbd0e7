/*
 * Turns each quote's indexAmbition flag into two chart lines: a 0/1 series marking bars whose flag
 * equals 1, and a constant 1.8 series drawn alongside it. calculate rejects a null or empty list.
 * computeSeries checks the start bound, and buildSeries slices the list and fills both arrays. The
 * arrays are paired by position with the provider's labels and colors.
 */
package com.nortevio.stock.chart.indicator2;

import com.nortevio.stock.chart.indicator.preset.AmbitionIndicator;
import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class AmbitionIndex extends BaseIndexLine<QuoteData> {

    public AmbitionIndex() {
        super(new AmbitionIndicator());
    }

    /**
     * Returns the flag series first and the constant series second; calculate relies on that order
     * when it pairs entry i with label i and color i.
     */
    private List<float[]> buildSeries(int startIndex, int endIndex, List<QuoteData> quoteDataList) {
        if (quoteDataList == null) {
            return new ArrayList<>(2);
        }

        List<QuoteData> quoteDataSubList = quoteDataList.subList(startIndex, endIndex);
        int length = quoteDataSubList.size();
        float[] dataRef1 = new float[length];
        float[] dataRef2 = new float[length];

        for (int i = 0; i < quoteDataSubList.size(); i++) {
            // Every position gets 1.8, so the 0 or 1 flag values always sit below this line.
            dataRef2[i] = 1.8F;
            QuoteData quoteData = quoteDataSubList.get(i);
            // A null quote yields 0, as does any flag value other than 1; for example,
            // indexAmbition 2 gives 0.
            if (quoteData != null && quoteData.indexAmbition == 1) {
                dataRef1[i] = 1.0F;
            } else {
                dataRef1[i] = 0.0F;
            }
        }
        List<float[]> ambitions = new ArrayList<>();
        ambitions.add(dataRef1);
        ambitions.add(dataRef2);
        return ambitions;
    }


    private List<float[]> computeSeries(List<QuoteData> quoteDataList, int startIndex, int endIndex) {
        // A start at or past the list size returns an empty list, so calculate emits no lines
        // instead of calling subList with a start beyond the end.
        if (quoteDataList == null || startIndex >= quoteDataList.size()) {
            return new ArrayList<>();
        }
        return buildSeries(startIndex, quoteDataList.size(), quoteDataList);
    }

    @Override
    protected synchronized List<IndexLineData> calculate(String groupCode, List<QuoteData> quoteDataList, int startIndex, int endIndex) {
        List<IndexLineData> indexLineDatas = new ArrayList<>(2);
        if (quoteDataList == null || quoteDataList.isEmpty()) {
            return indexLineDatas;
        }
        List<float[]> ambitions = this.computeSeries(quoteDataList, startIndex, endIndex);
        for (int i = 0; i < ambitions.size(); i++) {
            if (ambitions.get(i) != null) {
                // The first argument passed here is false, the same flag TdxIndex sets to true for
                // two of its lines.
                indexLineDatas.add(new IndexLineData(false, getProvider().getLabels()[i], ambitions.get(i), getProvider().getColors()[i]));
            }
        }
        return indexLineDatas;
    }

    @Override
    public String getName() {
        return "AMBITION";
    }
}
