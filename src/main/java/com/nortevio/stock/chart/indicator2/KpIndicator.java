/*
 * Computes an adaptive-average price line and buy/sell crossing flags from closing prices.
 * calculate takes every close and runs computeKpSignals over the whole list regardless of the
 * requested range. It writes the buy/sell flags into each QuoteData's kpBs field and returns only
 * the fast adaptive average, sliced to fromIndex..toIndex. computeKpSignals builds a fast and a
 * slow average with adaptiveAverage and derives the crossings from the close against the fast one,
 * filtered by the slow one's bar-to-bar change.
 */
package com.nortevio.stock.chart.indicator2;

import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.QuoteData;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * KP indicator
 */

public class KpIndicator extends BaseIndexLine<QuoteData> {

    public KpIndicator() {
        super(new com.nortevio.stock.chart.indicator.preset.KpIndicator());
    }

    @Override
    protected List<IndexLineData> calculate(String key, List<QuoteData> datas, int fromIndex, int toIndex) {
        List<IndexLineData> indexLineDatas = new ArrayList<>();
        // Closes for the whole list, because each adaptive average value depends on every earlier
        // one and there is no stored state to resume from.
        float[] closes = extractValues(datas,0,datas.size(), KpIndicator::getClose);
        try {
            List<QuoteData>  quoteDataList = datas.subList(0, datas.size());
            // Fast average: 7-bar efficiency window with smoothing periods 5 and 9; slow average:
            // 17-bar window with 15 and 14.
            float[][] coords = computeKpSignals(closes, 7, 5, 9, 17, 15, 14);
            for(int i = 0; i < quoteDataList.size(); i++) {
                QuoteData quoteData = quoteDataList.get(i);
                // A bar flagged both buy and sell ends with kpBs 0 because the sell check runs
                // second; bars with neither flag keep their existing kpBs.
                if(coords[0][i] == 1) {
                    quoteData.kpBs = 1;
                }
                if(coords[1][i] == 1) {
                    quoteData.kpBs = 0;
                }
            }
            float[] kpData = Arrays.copyOfRange(coords[2], fromIndex, toIndex);
            indexLineDatas.add(new IndexLineData(getProvider().getLabels()[0], kpData, getProvider().getColors()[0]));
            return indexLineDatas;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns buy flags, sell flags and the fast average. A buy at i means the close moved from
     * at-or-below the fast average to above it while the slow average rose by less than 0.3% from
     * the previous bar; a sell means the close moved from at-or-above the fast average to below
     * it.
     */
    public static float[][] computeKpSignals(float[] priceDos, int n_na, float n_fast, float n_slow, int m_na, float m_fast, float m_slow) throws Exception {
        float[] priceClose = priceDos;
        float[] avg5 = adaptiveAverage(priceClose, n_na, n_fast, n_slow);
        float[] avg20 = adaptiveAverage(priceClose, m_na, m_fast, m_slow);
        float[] avg20Change = new float[avg20.length];
        // The first bar has no previous value; its 0 passes the 1.003 test, but diffCross[0] is 0,
        // so no buy is flagged there.
        avg20Change[0] = 0;
        for (int i = 1; i < avg20.length; i++) {
            // Ratio of consecutive slow averages, e.g. 10.02 / 10.00 = 1.002 is below 1.003 and
            // lets a buy through.
            avg20Change[i] = avg20[i] / avg20[i - 1];
        }
        if (avg5.length == 1) {
            float[] newAvg5 = new float[priceClose.length];
            for (int i = 0; i < newAvg5.length; i++) {
                newAvg5[i] = 1;
            }
            avg5 = newAvg5;
        }
        if (priceClose.length == 1) {
            float[] newPriceClose = new float[avg5.length];
            for (int i = 0; i < newPriceClose.length; i++) {
                newPriceClose[i] = 1;
            }
            priceClose = newPriceClose;
        }
        float[] avg5Gt = new float[avg5.length];
        for (int i = 0; i < avg5.length; i++) {
            avg5Gt[i] = priceClose[i] - avg5[i];
        }
        float[] diffCross = new float[avg5Gt.length];
        diffCross[0] = 0;
        for (int i = 1; i < avg5Gt.length; i++) {
            // Product of two 0/1 tests: 1 only on the bar where the difference turns positive
            // after being zero or negative, e.g. -0.2 followed by 0.1 gives 1.
            diffCross[i] = (avg5Gt[i - 1] <= 0 ? 1 : 0) * (avg5Gt[i] > 0 ? 1 : 0);
        }
        float[] buyPoint = new float[diffCross.length];
        for (int i = 0; i < buyPoint.length; i++) {
            buyPoint[i] = diffCross[i] * (avg20Change[i] < 1.003 ? 1 : 0);
        }
        float[] avg5GtBelow = new float[avg5.length];
        for (int i = 0; i < avg5.length; i++) {
            avg5GtBelow[i] = avg5[i] - priceClose[i];
        }
        float[] diffCrossBelow = new float[avg5GtBelow.length];
        diffCrossBelow[0] = 0;
        for (int i = 1; i < avg5GtBelow.length; i++) {
            diffCrossBelow[i] = (avg5GtBelow[i - 1] <= 0 ? 1 : 0) * (avg5GtBelow[i] > 0 ? 1 : 0);
        }
        float[] sellPoint = diffCrossBelow;
        return new float[][]{buyPoint, sellPoint, avg5};
    }

    /**
     * The first n_periods values copy the closes; each later value moves toward the close by SC,
     * where ER is the net change over n_periods divided by the sum of absolute bar-to-bar changes
     * in that window, scaled between 2/(slow+1) and 2/(fast+1) and then squared. Throws unless the
     * array is longer than n_periods.
     */
    public static float[] adaptiveAverage(float[] priceClose, int n_periods, float fast_periods, float slow_periods) throws Exception {
        float fastest_sc = 2.0f / (fast_periods + 1);
        float slowest_sc = 2.0f / (slow_periods + 1);
        float[] kama = new float[priceClose.length];
        if (priceClose.length <= n_periods) {
            throw new Exception("data is to short to calculate");
        }
        System.arraycopy(priceClose, 0, kama, 0, n_periods);
        for (int i = n_periods; i < priceClose.length; i++) {
            float nd = priceClose[i];
            float nk = priceClose[i - n_periods];
            float abs_dpo_ppo = Math.abs(nd - nk);
            float volatility = 0.0f;
            // Window of n_periods one-bar changes ending at i; j - 1 reaches i - n_periods, which
            // is at least 0 because i starts at n_periods.
            for (int j = i; j >= i - n_periods + 1; j--) {
                float dpo_add_ppo = Math.abs(priceClose[j] - priceClose[j - 1]);
                volatility += dpo_add_ppo;
            }
            float ER;
            if (volatility == 0) {
                // A flat window gives ER 0 and thus the slowest constant.
                ER = 0f;
            } else {
                ER = abs_dpo_ppo / volatility;
            }
            // Example with fast 5 and slow 9: fastest 2/6 ≈ 0.333, slowest 0.2; ER 0.5 gives SSC ≈
            // 0.267 and SC ≈ 0.071.
            float SSC = ER * (fastest_sc - slowest_sc) + slowest_sc;
            float SC = (float) Math.pow(SSC, 2);
            kama[i] = kama[i - 1] + SC * (priceClose[i] - kama[i - 1]);
        }
        return kama;
    }

    private static Float getClose(QuoteData data) {
        return data.close;
    }

    private float[] extractValues(List<QuoteData> dataList, int fromIndex, int toIndex, Function<QuoteData, Float> function) {
        float[] data = new float[toIndex - fromIndex];
        for (int i = fromIndex, j = 0; i < toIndex; i++, j++) {
            QuoteData quoteData = dataList.get(i);
            // Null items count as a close of 0.
            if (quoteData != null) {
                data[j] = function.apply(quoteData);
            } else {
                data[j] = 0.0f;
            }
        }
        return data;
    }

    @Override
    public String getName() {
        return "KP";
    }
}
