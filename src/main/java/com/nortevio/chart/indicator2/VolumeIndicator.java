/*
 * Turns the amount of each quote point in start..end into one line flagged true, keeping no state
 * between calls.
 */
package com.nortevio.chart.indicator2;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.QuotePoint;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public class VolumeIndicator extends AbstractIndicator {
    public VolumeIndicator() {
        super(IndicatorFactory.getConfig("VOLUME"));
    }

    @Override
    protected List<LineData2> computeLines(List<QuotePoint> quotedPoints, int start, int end) {
        // subList is a view over the caller's list, so the values are read straight from it.
        float[] amounts = extractValues(quotedPoints.subList(start, end), new Function<QuotePoint, Float>() {
            @Override
            public Float apply(QuotePoint input) {
                return input.amount;
            }
        });


        List<LineData2> indicatorLines = new ArrayList<>(1);
        indicatorLines.add(new LineData2(getName(), getConfig().getLabels()[0], amounts, getConfig().getColors()[0], true));

        return indicatorLines;
    }

    /**
     * Maps each point through the function in order; a null Float from the function throws
     * NullPointerException when unboxed into the array.
     */
    public static float[] extractValues(List<QuotePoint> quotedPoints, Function<QuotePoint, Float> valueValueFunction) {
        int len = quotedPoints.size();
        float[] data = new float[len];

        for (int i = 0; i < len; i++) {
            QuotePoint quotedPoint = quotedPoints.get(i);
            Float value = valueValueFunction.apply(quotedPoint);
            data[i] = value;
        }

        return data;
    }

    public String getName() {
        return "VOLUME";
    }
}
