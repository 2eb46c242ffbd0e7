/*
 * Computes directional movement lines. +DI and -DI come from summed directional moves over the DI
 * period, and ADX is the mean DX over the trend period. ADXR averages the current ADX with the ADX
 * one trend period earlier. computeDmi first fills per-bar +DM, -DM and true range, then sums
 * windows of them. calculate maps the four result arrays in that order to labels and colors 0 to
 * 3, with both periods taken from the provider's defaults.
 */
package com.nortevio.stock.chart.indicator2;

import com.nortevio.stock.chart.indicator.preset.DmiIndicator;
import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class DmiIndex extends BaseIndexLine<QuoteData> {
    public DmiIndex() {
        super(new DmiIndicator());
    }

    @Override
    protected List<IndexLineData> calculate(String groupCode, List<QuoteData> quoteDataList, int startIndex, int endIndex) {
        int period = getProvider().getDefaultPeriods()[0];
        int adxPeriod = getProvider().getDefaultPeriods()[1];
        float[][] dmi = computeDmi(quoteDataList, startIndex, endIndex, period, adxPeriod);
        float[] pdiData = dmi[0];
        float[] mdiData = dmi[1];
        float[] adxData = dmi[2];
        float[] adxrData = dmi[3];
        List<IndexLineData> indexLineDatas = new ArrayList<>();
        indexLineDatas.add(new IndexLineData(getProvider().getLabels()[0], pdiData, getProvider().getColors()[0]));
        indexLineDatas.add(new IndexLineData(getProvider().getLabels()[1], mdiData, getProvider().getColors()[1]));
        indexLineDatas.add(new IndexLineData(getProvider().getLabels()[2], adxData, getProvider().getColors()[2]));
        indexLineDatas.add(new IndexLineData(getProvider().getLabels()[3], adxrData, getProvider().getColors()[3]));
        return indexLineDatas;
    }

    /**
     * dmi算法 (周期)
     *
     * @param qdlist      数据
     * @param startIndex  起始位置
     * @param endIndex    结尾位置
     * @param diPeriod    现价基准周期
     * @param trendPeriod 趋势基准周期
     * @return dmi数组
     */
    public static float[][] computeDmi(List<QuoteData> qdlist, int startIndex, int endIndex, int diPeriod, int trendPeriod) {
        int len = endIndex - startIndex;
        float[] pdi = new float[len]; //+di
        float[] mdi = new float[len]; //-di
        float[] adx = new float[len];
        float[] adxr = new float[len]; //(adx + nPeroid天前的adx)/2
        if (qdlist == null) {
            return new float[1][];
        }
        float[] dmPlus = new float[len];
        float[] dmMinus = new float[len];
        float[] trueRange = new float[len];
        int index = 0;
        for (int i = startIndex; i < endIndex; i++, index++) {
            // index is the output position. The first output bar has no earlier entry in dmPlus,
            // dmMinus or trueRange, so every series starts with NaN there.
            if (index == 0) {
                dmPlus[index] = Float.NaN;
                dmMinus[index] = Float.NaN;
                trueRange[index] = Float.NaN;
                pdi[index] = Float.NaN;
                mdi[index] = Float.NaN;
                adx[index] = Float.NaN;
                adxr[index] = Float.NaN;
            } else {
                // +DM uses the rise in high and -DM the fall in low. For example, a high of 12
                // after 11 and a low of 9 after 9.5 give highDiff 1 and lowDiff 0.5, so only +DM
                // keeps its value of 1.
                float highDiff = qdlist.get(i).high - qdlist.get(i - 1).high;
                float lowDiff = qdlist.get(i - 1).low - qdlist.get(i).low;

                dmPlus[index] = highDiff;
                dmMinus[index] = lowDiff;

                // Only the larger positive move survives; when both moves are equal, both are
                // zeroed.
                if (!(highDiff > 0 && highDiff > lowDiff)) {
                    dmPlus[index] = 0;
                }
                if (!(lowDiff > 0 && lowDiff > highDiff)) {
                    dmMinus[index] = 0;
                }

                //tr
                //tr1 = max(high - low , abs(high - reference(close,1)))
                //tr2 = max(tr1,abs(low-reference(close,1)))
                //tr = sum(tr2,n)
                QuoteData thisQd = qdlist.get(i);
                QuoteData preQd = qdlist.get(i - 1);
                // True range is the largest of the bar's own span and the gaps from the previous
                // close to this high and low. For example, high 12, low 9 and previous close 13
                // give max(3, 1, 4) = 4.
                float highLow = Math.abs(thisQd.high - thisQd.low);
                float highClsPre = Math.abs(thisQd.high - preQd.close);
                float lowCls = Math.abs(thisQd.low - preQd.close);
                float maxNumTmp = Math.max(highLow, highClsPre);
                trueRange[index] = Math.max(maxNumTmp, lowCls);

                // Each sum covers diPeriod entries ending at index. Starting at index diPeriod
                // keeps the window off position 0, whose entries are NaN.
                if (index >= diPeriod) {
                    float dmp = 0, dmm = 0, tr = 0;
                    for (int j = diPeriod - 1; j >= 0; j--) {
                        dmp += dmPlus[index - j];
                        dmm += dmMinus[index - j];
                        tr += trueRange[index - j];
                    }

                    // A zero true-range sum leaves pdi and mdi at the float array default of 0
                    // instead of dividing by zero.
                    if (tr != 0) {
                        pdi[index] = dmp * 100 / tr;
                        mdi[index] = dmm * 100 / tr;
                    }

                    // ADX averages DX over the trendPeriod entries ending at index. The earliest
                    // of these, index - trendPeriod + 1, must already have DI values, which
                    // requires index ≥ diPeriod + trendPeriod - 1.
                    if (index >= diPeriod + trendPeriod - 1) {
                        float dxTotal = 0;
                        for (int j = trendPeriod - 1; j >= 0; j--) {
                            // DX is |−DI − +DI| / (+DI + −DI) × 100; for example, +DI 30 and -DI
                            // 10 give 50. A zero sum adds nothing to the total but still counts in
                            // the divisor.
                            if (mdi[index - j] + pdi[index - j] != 0) {
                                dxTotal += Math.abs(mdi[index - j] - pdi[index - j]) / (mdi[index - j] + pdi[index - j]) * 100;
                            }
                        }
                        adx[index] = dxTotal / trendPeriod;
                    } else {
                        adx[index] = Float.NaN;
                        adxr[index] = Float.NaN;
                    }

                    // ADXR needs the ADX at index - trendPeriod to exist, which gives this bound.
                    // For example, diPeriod 14 and trendPeriod 6 produce the first ADX at index 19
                    // and the first ADXR at index 25.
                    if (index >= trendPeriod * 2 - 1 + diPeriod) {
                        adxr[index] = (adx[index] + adx[index - trendPeriod]) / 2;
                    } else {
                        adxr[index] = Float.NaN;
                    }
                } else {
                    pdi[index] = Float.NaN;
                    mdi[index] = Float.NaN;
                    adx[index] = Float.NaN;
                    adxr[index] = Float.NaN;
                }
            }
        }
        return new float[][]{pdi, mdi, adx, adxr};
    }

    @Override
    public String getName() {
        return "DMI";
    }
}
