/*
 * Computes a fast and a slow line from the bar-to-bar change in volume. Gains and losses are built
 * for the whole list, then each period is averaged over start..end by blending the previous
 * average with the new change. The averages at the last non-hidden point are kept in that period's
 * own SmoothedValue pair, so a later call whose range starts past the period continues from them.
 */
package com.nortevio.chart.indicator2;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.QuotePoint;

import java.util.ArrayList;
import java.util.List;

public class RsiIndicator extends AbstractIndicator {
    private SmoothedValue gainAvgFast = new SmoothedValue();
    private SmoothedValue lossAvgFast = new SmoothedValue();
    private SmoothedValue gainAvgSlow = new SmoothedValue();
    private SmoothedValue lossAvgSlow = new SmoothedValue();


    public RsiIndicator() {
        super(IndicatorFactory.getConfig("RSI"));
    }

    @Override
    protected List<LineData2> computeLines(List<QuotePoint> quotedPoints, int start, int end) {
        int[] periods = getConfig().getParams();
        int fastPeriod = periods[0];
        int slowPeriod = periods[1];

        float[] gain = new float[quotedPoints.size()];
        float[] loss = new float[quotedPoints.size()];

        computeChanges(gain, loss, quotedPoints);

        float[] fastRsi = computeRsi(quotedPoints, fastPeriod, gain, loss, start, end, gainAvgFast, lossAvgFast, true);
        float[] slowRsi = computeRsi(quotedPoints, slowPeriod, gain, loss, start, end, gainAvgSlow, lossAvgSlow, true);

        List<LineData2> indicatorLines = new ArrayList<>();
        indicatorLines.add(new LineData2(getName(), getConfig().getLabels()[0], fastRsi, getConfig().getColors()[0]));
        indicatorLines.add(new LineData2(getName(), getConfig().getLabels()[1], slowRsi, getConfig().getColors()[1]));

        return indicatorLines;
    }

    /**
     * Position 0 has no previous point and gets NaN; every later position holds the rise in volume
     * as gain and the fall as loss, one of them being 0.
     */
    private void computeChanges(float[] gain, float[] loss, List<QuotePoint> quotedPoints) {
        int len = quotedPoints.size();
        for (int i = 0; i < len; i++) {
            if (i == 0) {
                gain[i] = Float.NaN;
                loss[i] = Float.NaN;
            } else {
                float vol = quotedPoints.get(i).volume;
                float preVol = quotedPoints.get(i - 1).volume;
                gain[i] = Math.max(vol - preVol, 0);
                loss[i] = Math.max(preVol - vol, 0);
            }
        }

    }

    private float[] computeRsi(List<QuotePoint> quotedPoints, int period, float[] gain, float[] loss, int start, int end, SmoothedValue gainAvgInitial, SmoothedValue lossAvgInitial, boolean updateState) {
        int len = end - start;
        float[] avgGain = new float[len];
        float[] avgLoss = new float[len];
        float[] values = new float[len];

        int backfillIndex = -1;
        for (int i = start, j = 0; i < end; i++, j++) {

            // Positions before the period have too few changes and stay NaN.
            if (i < period) {
                avgGain[j] = Float.NaN;
                avgLoss[j] = Float.NaN;
                values[j] = Float.NaN;
            } else {
                if (i == period) {
                    // Seeds with the plain mean of the first period changes, positions 1 to
                    // period.
                    avgGain[j] = average(gain, 1, period + 1, period);
                    avgLoss[j] = average(loss, 1, period + 1, period);
                }
                if (i >= (period + 1)) {
                    float preGain;
                    float preLoss;
                    // the first point of a later range continues from the stored averages
                    if (i != start || start <= period) {
                        preGain = avgGain[j - 1];
                        preLoss = avgLoss[j - 1];
                    } else {
                        preGain = gainAvgInitial.value;
                        preLoss = lossAvgInitial.value;
                    }
                    // Example with period 6: a previous average gain of 2 and a new gain of 8 give
                    // (2 * 5 + 8) / 6 = 3.
                    avgGain[j] = (preGain * (period - 1) + gain[i]) / period;
                    avgLoss[j] = (preLoss * (period - 1) + loss[i]) / period;
                }

                if (i >= period) {
                    // With an average gain of 3 and loss of 1 this is 75; when both are 0 the
                    // result is NaN.
                    values[j] = 100f * avgGain[j] / (avgGain[j] + avgLoss[j]);
                }

                if (!quotedPoints.get(i).hidden) {
                    backfillIndex = j;
                }
            }
        }


        // If the range holds only hidden points or ends before the period, the stored averages
        // stay as they were.
        if (updateState && backfillIndex >= 0) {
            gainAvgInitial.value = avgGain[backfillIndex];
            lossAvgInitial.value = avgLoss[backfillIndex];
        }

        return values;
    }

    /**
     * NaN entries add 0 but still count in the divisor.
     */
    private float average(float[] values, int start, int end, int count) {
        float avg = 0;
        for (int i = start; i < end; i++) {
            avg += Float.isNaN(values[i]) ? 0 : values[i];
        }
        return avg / count;
    }

    public String getName() {
        return "RSI";
    }

    /**
     * Mutable holder so computeRsi can write the carried-over average back into the field passed
     * to it.
     */
    class SmoothedValue {
        public float value = Float.NaN;
    }
}
