/*
 * Computes one simple moving average line of the volume field for each configured period. It uses
 * a running window sum that can start anywhere in the series.
 */
package com.nortevio.chart.indicator2;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.QuotePoint;

import java.util.ArrayList;
import java.util.List;

public class MaIndicator extends AbstractIndicator {

    //移动平均线
    public MaIndicator() {
        super(IndicatorFactory.getConfig("MA"));
    }

    @Override
    protected List<LineData2> computeLines(List<QuotePoint> quotes, int startIndex, int endIndex) {
        int[] params = getConfig().getParams();
        List<LineData2> result = new ArrayList<>(params.length);
        for (int i = 0; i < params.length; i++) {
            result.add(new LineData2(getName(), getConfig().getLabels()[i], computeSma(quotes, params[i], startIndex, endIndex), getConfig().getColors()[i]));
        }
        return result;
    }

    public static float[] computeSma(List<QuotePoint> quotes, int period, int startIndex, int endIndex) {
        float result[] = new float[endIndex - startIndex];
        int i = 0;

        float sum = 0f;
        // A start past 0 seeds the sum with up to period quotes before startIndex, so the first
        // add and subtract in the loop produce the correct window.
        if (startIndex > 0) {
            sum = sumWindow(quotes, startIndex, period);
        }

        while (startIndex < endIndex) {
            sum += quotes.get(startIndex).volume;
            // Trace with period 3 and start 5: the seed is v2 + v3 + v4, and adding v5 then
            // removing v2 leaves v3 + v4 + v5. Indices below period - 1 are NaN because the window
            // is not yet full.
            if (startIndex < period - 1) {
                result[i] = Float.NaN;
            } else {
                int offset = startIndex - period;
                if (offset >= 0) {
                    sum -= quotes.get(offset).volume;
                }
                result[i] = sum / period;
            }
            startIndex++;
            i++;
        }
        return result;
    }

    private static float sumWindow(List<QuotePoint> quotes, int end, int period) {
        float sum = 0;
        if (end == 0) {
            sum += quotes.get(0).volume;
        } else {
            int begin = Math.max(end - period, 0);
            for (int i = begin; i < end; i++) {
                sum += quotes.get(i).volume;
            }
        }
        return sum;
    }

    public String getName() {
        return "MA";
    }
}
