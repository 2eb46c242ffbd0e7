/*
 * Turns quotes into one or two plain value series without averaging anything itself. The first
 * line copies each quote's volume field. When the AVG config has overlay enabled, a second line
 * copies each quote's average field. The two lines use label and colour 0 and 1 of the config.
 */
package com.nortevio.chart.indicator2;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.indicator.config.AverageIndicator;
import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.QuotePoint;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public class AvgIndicator extends AbstractIndicator {

    public AvgIndicator() {
        super(IndicatorFactory.getConfig("AVG"));
    }

    @Override
    protected List<LineData2> computeLines(List<QuotePoint> quotes, int startIndex, int endIndex) {
        // The factory config for "AVG" must be an AverageIndicator, otherwise this cast throws a
        // ClassCastException.
        AverageIndicator config = (AverageIndicator) getConfig();
        List<LineData2> list = new ArrayList<>();

        float[] values = computeSeries(quotes, startIndex, endIndex, new Function<QuotePoint, Float>() {
            @Override
            public Float apply(QuotePoint quote) {
                return quote.volume;
            }
        });
        list.add(new LineData2(getName(), getConfig().getLabels()[0], values, getConfig().getColors()[0]));

        if (config.isOverlay()) {
            list.add(computeSecondLine(quotes, startIndex, endIndex));
        }
        return list;
    }

    protected LineData2 computeSecondLine(List<QuotePoint> quotes, int startIndex, int endIndex) {
        float[] values = computeSeries(quotes, startIndex, endIndex, new Function<QuotePoint, Float>() {
            @Override
            public Float apply(QuotePoint quote) {
                return quote.average;
            }
        });
        return new LineData2(getName(), getConfig().getLabels()[1], values, getConfig().getColors()[1]);
    }

    /**
     * Maps each quote in [startIndex, endIndex) through the given function into a new array
     * indexed from 0, so values[0] belongs to quotes.get(startIndex). A null quote yields NaN.
     */
    private float[] computeSeries(List<QuotePoint> quotes, int startIndex, int endIndex, Function<QuotePoint, Float> function) {
        float[] values = new float[endIndex - startIndex];
        int i = 0;
        while (startIndex < endIndex) {
            QuotePoint quote = quotes.get(startIndex);
            if (quote != null) {
                values[i] = function.apply(quote).floatValue();
            } else {
                values[i] = Float.NaN;
            }
            startIndex++;
            i++;
        }
        return values;
    }

    public String getName() {
        return "AVG";
    }
}
