/*
 * Builds one line per configured period, pairing params, labels and colors by index, so the config
 * needs at least as many labels and colors as params. Each value places the point's volume between
 * the two extremes of a trailing window of that period, and no state is carried between calls.
 */
package com.nortevio.chart.indicator2;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.QuotePoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WrIndicator extends AbstractIndicator {
    public WrIndicator() {
        super(IndicatorFactory.getConfig("WR"));
    }

    @Override
    protected List<LineData2> computeLines(List<QuotePoint> quotedPoints, int start, int end) {
        int[] periods = getConfig().getParams();

        List<LineData2> indicatorLines = new ArrayList<>(periods.length);

        for (int i = 0; i < periods.length; i++) {
            indicatorLines.add(new LineData2(getName(), getConfig().getLabels()[i], williamsR(quotedPoints, periods[i], start, end), getConfig().getColors()[i]));

        }

        return indicatorLines;
    }

    public static float[] williamsR(List<QuotePoint> quotedPoints, int period, int start, int end) {
        float[] wr = new float[end - start];

        // Also stops at the list size, so slots past the last point keep the default 0.
        for (int i = start, j = 0; i < end && i < quotedPoints.size(); i++, j++) {
            if (i < period - 1) {
                wr[j] = Float.NaN;
            } else {
                List<QuotePoint> subList = quotedPoints.subList(i - period + 1, i + 1);
                float[] maxAndMin = findMaxAndMin(subList);
                // Example: extremes 12 and 8 with a volume of 9 give (12 - 9) / 4 * 100 = 75;
                // equal extremes divide by zero and give infinity or NaN.
                wr[j] = (maxAndMin[0] - quotedPoints.get(i).volume) / (maxAndMin[0] - maxAndMin[1]) * 100;
            }
        }

        return wr;
    }

    /**
     * Sorts copies of the window's lows and closes and returns the largest low at index 0 and the
     * smallest close at index 1.
     */
    private static float[] findMaxAndMin(List<QuotePoint> quotedPoints) {
        if (quotedPoints == null) return null;

        float[] lowArr = new float[quotedPoints.size()];
        float[] closeArr = new float[quotedPoints.size()];

        for (int i = 0; i < quotedPoints.size(); i++) {
            lowArr[i] = quotedPoints.get(i).low;
            closeArr[i] = quotedPoints.get(i).close;
        }

        Arrays.sort(lowArr);
        Arrays.sort(closeArr);

        float[] maxAndMin = new float[2];
        maxAndMin[0] = lowArr[quotedPoints.size() - 1];
        maxAndMin[1] = closeArr[0];
        return maxAndMin;
    }

    public java.lang.String getName() {
        return "WR";
    }
}
