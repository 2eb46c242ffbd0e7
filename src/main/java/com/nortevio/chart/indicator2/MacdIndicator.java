/*
 * Computes three lines from the volume of each quote point in a start..end range, with a null
 * point read as 0: a fast and a slow exponential average give their difference, that difference is
 * averaged again as the signal, and twice the gap between difference and signal forms the third
 * line. Each call seeds its averages with the values the previous call saved at its last
 * non-hidden point. Ranges therefore have to be computed in ascending order on the same instance,
 * starting from index 0.
 */
package com.nortevio.chart.indicator2;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.QuotePoint;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public class MacdIndicator extends AbstractIndicator {
    private float lastFastEma = Float.NaN;
    private float lastSlowEma = Float.NaN;
    private float lastSignalEma = Float.NaN;

    public MacdIndicator() {
        super(IndicatorFactory.getConfig("MACD"));
    }

    @Override
    protected List<LineData2> computeLines(List<QuotePoint> quotedPoints, int start, int end) {
        // An empty range returns null rather than an empty list.
        if (start == end) return null;

        int[] periods = getConfig().getParams();

        float[] volume = extractValues(quotedPoints, start, end, new Function<QuotePoint, Float>() {
            @Override
            public Float apply(QuotePoint input) {
                if (input == null) return 0f;
                return input.volume;
            }
        });


        int skipKLine = 0;

        // Parameter order is fast, signal, slow.
        int fastPeriod = periods[0];
        int signalPeriod = periods[1];
        int slowPeriod = periods[2];

        float[] ema1 = smooth(volume, fastPeriod, start, end, lastFastEma);
        float[] ema2 = smooth(volume, slowPeriod, start, end, lastSlowEma);

        float[] osc = combine(ema1, ema2, new Combiner<Float, Float, Float>() {
            @Override
            public Float combine(Float f1, Float f2) {
                return f1 - f2;
            }
        });

        float[] signal = smooth(osc, signalPeriod, start, end, lastSignalEma);

        float[] hot = combine(osc, signal, new Combiner<Float, Float, Float>() {
            @Override
            public Float combine(Float f1, Float f2) {
                return (f1 - f2) * 2f;
            }
        });

        List<LineData2> indicatorLines = new ArrayList<>(3);
        // Lines are added as signal, difference, then the doubled gap, which is the one flagged
        // true.
        indicatorLines.add(new LineData2(getName(), getConfig().getLabels()[0], signal, getConfig().getColors()[0]));
        indicatorLines.add(new LineData2(getName(), getConfig().getLabels()[1], osc, getConfig().getColors()[1]));
        indicatorLines.add(new LineData2(getName(), getConfig().getLabels()[2], hot, getConfig().getColors()[2], true));

        // Counts every hidden point in the range, not just trailing ones.
        for (int i = end - 1; i >= start; i--) {
            if (quotedPoints.get(i).hidden) {
                ++skipKLine;
            }
        }

        // keep the EMA values of the last non-hidden point as the start for the next call
        int skipPointIndex = ema1.length - 1 - skipKLine;
        // When the hidden count reaches the range length, the saved values are left unchanged.
        if (skipPointIndex >= 0) {
            lastFastEma = ema1[skipPointIndex];
            lastSlowEma = ema2[skipPointIndex];
            lastSignalEma = signal[skipPointIndex];
        }

        return indicatorLines;
    }

    private float[] extractValues(List<QuotePoint> quotedPoints, int start, int end, Function<QuotePoint, Float> valueValueFunction) {
        float[] data = new float[end - start];

        for (int i = 0, j = start; j < end; j++, i++) {
            QuotePoint quotedPoint = quotedPoints.get(j);
            Float value = valueValueFunction.apply(quotedPoint);
            data[i] = value;
        }

        return data;
    }

    /**
     * Index i is the absolute position and j the slot in the output; at position 0 the source
     * value seeds the average, and the first slot of a later range uses lastEma, so if no earlier
     * call saved one, the whole range becomes NaN. Example with period 12: alpha is 2/13, about
     * 0.154, so a last value of 10 and a current value of 23 give 10 + 0.154 * 13, about 12.
     */
    private float[] smooth(float[] src, int period, int start, int end, float lastEma) {
        float[] dst = new float[end - start];

        float alpha = smoothingFactor(period);
        for (int i = start, j = 0; i < end; i++, j++) {
            if (i == 0) {
                dst[j] = src[j];
            } else {
                float lastValue = i == start ? lastEma : dst[j - 1];
                float curValue = src[j];
                float ema = lastValue + alpha * (curValue - lastValue);
                dst[j] = ema;
            }
        }
        return dst;
    }

    /**
     * Output length follows p1, so p2 must be at least as long.
     */
    private float[] combine(float[] p1, float[] p2, Combiner<Float, Float, Float> combiner) {
        int len = p1.length;
        float[] values = new float[len];

        for (int i = 0; i < len; i++) {
            values[i] = combiner.combine(p1[i], p2[i]);
        }

        return values;
    }

    private float smoothingFactor(int period) {
        return 2f / (period + 1);
    }

    public String getName() {
        return "MACD";
    }

    public interface Combiner<F1, F2, T> {
        T combine(F1 f1, F2 f2);
    }
}
