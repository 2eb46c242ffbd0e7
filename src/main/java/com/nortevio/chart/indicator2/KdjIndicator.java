/*
 * Computes K, D and J lines by smoothing a raw value (RSV). The RSV places each quote's volume
 * field between the highest low field and the lowest close field of the last n quotes. The
 * smoothing is recursive, so K and D at the last visible quote of a call are kept in fields. They
 * serve as the previous values when the next call starts mid-series, as setOverlays does.
 */
package com.nortevio.chart.indicator2;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.QuotePoint;

import java.util.ArrayList;
import java.util.List;

public class KdjIndicator extends AbstractIndicator {
    /**
     * There is one pair per instance, shared by every symbol and period this indicator serves. It
     * stays NaN until a call has seen a visible quote, and a mid-series start before that yields
     * NaN lines.
     */
    private float previousK = Float.NaN;
    private float previousD = Float.NaN;

    public KdjIndicator() {
        super(IndicatorFactory.getConfig("KDJ"));
    }

    @Override
    protected List<LineData2> computeLines(List<QuotePoint> quotes, int startIndex, int endIndex) {
        int[] params = getConfig().getParams();
        int n = params[0];
        int m1 = params[1];
        int m2 = params[2];

        int length = endIndex - startIndex;
        float[] rsv = new float[length];
        float[] k = new float[length];
        float[] d = new float[length];
        float[] j = new float[length];

        int lastVisibleIndex = -1;
        int i = startIndex;
        int index = 0;
        while (i < endIndex) {
            // The first two quotes of the series are seeded with 50 in every array. At index 1,
            // RSV and K are then overwritten, while D and J stay at 50.
            if (i < 2) {
                //做正确的填空
                rsv[index] = 50;
                k[index] = 50;
                d[index] = 50;
                j[index] = 50;
            }
            if (i >= 1) {
                rsv[index] = computeRsv(quotes, i, n);
            }

            float preK;
            float preD;

            // On a mid-series start, previousK and previousD stand for index startIndex - 1.
            // setOverlays restarts right after the last visible quote, which is where these values
            // were saved.
            if (i == startIndex && i >= 1) {
                preK = previousK;
                preD = previousD;
            } else if (i != 0) {
                preK = k[index - 1];
                preD = d[index - 1];
            } else {
                preK = 50;
                preD = 50;
            }

            if (i == 1) {
                k[index] = smooth(rsv[index], 50, m1);
            } else if (i > 1) {
                k[index] = smooth(rsv[index], preK, m1);
            }
            if (i == 2) {
                // At index 2, D is smoothed from the previous K, not the previous D.
                d[index] = smooth(k[index], preK, m2);
            } else if (i > 2) {
                d[index] = smooth(k[index], preD, m2);
            }
            if (i >= 2) {
                j[index] = 3 * k[index] - 2 * d[index];
            }
            // Hidden quotes are computed but not recorded, because setOverlays recomputes them and
            // needs the state from just before them.
            if (!quotes.get(i).hidden) {
                lastVisibleIndex = index;
            }
            i++;
            index++;
        }
        List<LineData2> result = new ArrayList<>(params.length);
        result.add(new LineData2(getName(), getConfig().getLabels()[0], k, getConfig().getColors()[0]));
        result.add(new LineData2(getName(), getConfig().getLabels()[1], d, getConfig().getColors()[1]));
        result.add(new LineData2(getName(), getConfig().getLabels()[2], j, getConfig().getColors()[2]));

        if (lastVisibleIndex >= 0) {
            previousK = k[lastVisibleIndex];
            previousD = d[lastVisibleIndex];
        }
        return result;
    }

    private float computeRsv(List<QuotePoint> quotes, int i, int n) {
        float c = 0, h = 0, l = 0, rsv = 0;

        if (i <= n - 1) {
            rsv = 50;
        } else {
            c = quotes.get(i).volume;
            h = quotes.get(i).low;
            l = quotes.get(i).close;

            // The pre-increment covers i - n + 1 through i - 1, and the starting values are taken
            // at i, so the window spans n quotes. Example: a current value of 12 with a high of 20
            // and a low of 10 gives (12 - 10) / (20 - 10) * 100 = 20.
            for (int m = i - n; ++m < i; ) {
                h = Math.max(quotes.get(m).low, h);
                l = Math.min(quotes.get(m).close, l);

            }
            if (h == l) {
                rsv = 50;
            } else {
                rsv = (c - l) / (h - l) * 100;
            }
        }
        return rsv;
    }

    /**
     * A weighted average that gives the new value weight 1 and the previous value weight period -
     * 1. For example, 80 after 50 with period 3 gives (80 + 2 * 50) / 3 = 60.
     */
    private float smooth(float current, float previous, float period) {
        return (current + (period - 1) * previous) / period;
    }

    public String getName() {
        return "KDJ";
    }
}
