/*
 * Builds three bands around a simple moving average of the volume field: upper, middle and lower.
 * The outer bands sit a whole-number multiple of the window's standard deviation away from the
 * middle. computeSma gives the middle line, computeStdDev gives the spread, and computeLines
 * combines them index by index.
 */
package com.nortevio.chart.indicator2;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.QuotePoint;

import java.util.ArrayList;
import java.util.List;

public class BollIndicator extends AbstractIndicator {

    //布林带
    public BollIndicator() {
        super(IndicatorFactory.getConfig("BOLL"));
    }

    @Override
    protected List<LineData2> computeLines(List<QuotePoint> quotes, int startIndex, int endIndex) {
        int[] params = getConfig().getParams();
        int bollLength = params[0];
        // params[1] is read as an int, so the band width can only be a whole multiple of the
        // deviation.
        int multiply = params[1];
        float[] maBoll = MaIndicator.computeSma(quotes, bollLength, startIndex, endIndex);
        float[] md = computeStdDev(quotes, maBoll, bollLength, startIndex, endIndex);

        float[] up = new float[endIndex - startIndex];
        float[] mb = new float[endIndex - startIndex];
        float[] dn = new float[endIndex - startIndex];

        int i = 0;
        while (startIndex < endIndex) {
            // Indices below bollLength get NaN in all three bands, matching the NaN that
            // computeStdDev writes there. Example: a middle of 100, a deviation of 2 and a
            // multiply of 2 give an upper band of 104 and a lower band of 96.
            if (startIndex < bollLength) {
                up[i] = Float.NaN;
                mb[i] = Float.NaN;
                dn[i] = Float.NaN;
            } else {
                //BOLL	S:股票收盘价 bollLength: 零线自然数
                //	mb = MA(S, bollLength)
                //	md = STD(bollLength,S)
                //	up = mb + md * multiply
                //	dn = mb - md * multiply
                up[i] = maBoll[i] + md[i] * multiply;
                mb[i] = maBoll[i];
                dn[i] = maBoll[i] - md[i] * multiply;

            }
            startIndex++;
            i++;
        }
        List<LineData2> result = new ArrayList<>(3);
        result.add(new LineData2(getName(), getConfig().getLabels()[0], up, getConfig().getColors()[0]));
        result.add(new LineData2(getName(), getConfig().getLabels()[1], mb, getConfig().getColors()[1]));
        result.add(new LineData2(getName(), getConfig().getLabels()[2], dn, getConfig().getColors()[2]));
        return result;
    }

    private float[] computeStdDev(List<QuotePoint> quotes, float[] maBoll, int bollLength, int startIndex, int endIndex) {
        float[] md = new float[endIndex - startIndex];
        int i = 0;
        while (startIndex < endIndex) {
            if (startIndex < bollLength) {
                md[i] = Float.NaN;
            } else {
                float powSum = 0;
                // The pre-increment runs j from startIndex - bollLength + 1 to startIndex, exactly
                // bollLength quotes. For example, bollLength 20 at index 25 covers indices 6
                // through 25.
                for (int j = startIndex - bollLength; ++j <= startIndex; ) {
                    powSum += Math.pow((quotes.get(j).volume - maBoll[i]), 2);
                }
                // Divides by bollLength, not bollLength - 1, which gives the population standard
                // deviation around the window mean maBoll[i].
                md[i] = (float) Math.sqrt(powSum / bollLength);
            }
            startIndex++;
            i++;
        }
        return md;
    }

    public String getName() {
        return "BOLL";
    }
}
