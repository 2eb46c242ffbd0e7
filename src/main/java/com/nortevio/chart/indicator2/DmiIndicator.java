/*
 * Computes four directional lines, PDI, MDI, ADX and ADXR, from changes between neighbouring
 * quotes. computeLines always runs computeDmi over the whole series from index 0 and then slices
 * out [startIndex, endIndex). It does this because computeDmi's windows index its own local
 * arrays, and its warm-up restarts at whatever index it begins with.
 */
package com.nortevio.chart.indicator2;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.QuotePoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DmiIndicator extends AbstractIndicator {


    public DmiIndicator() {
        super(IndicatorFactory.getConfig("DMI"));
    }

    @Override
    protected List<LineData2> computeLines(List<QuotePoint> quotes, int startIndex, int endIndex) {
        int n = getConfig().getParams()[0];
        int m = getConfig().getParams()[1];
        // Starting at 0 instead of startIndex makes an incremental update give the same values as
        // a full rebuild. The cost is that all earlier quotes are recomputed on every call.
        float[][] values = computeDmi(quotes, 0, endIndex, n, m);
        float[] pdi = Arrays.copyOfRange(values[0], startIndex, endIndex);
        float[] mdi = Arrays.copyOfRange(values[1], startIndex, endIndex);
        float[] adx = Arrays.copyOfRange(values[2], startIndex, endIndex);
        float[] adxr = Arrays.copyOfRange(values[3], startIndex, endIndex);

        List<LineData2> result = new ArrayList<>();
        result.add(new LineData2(getName(), getConfig().getLabels()[0], pdi, getConfig().getColors()[0]));
        result.add(new LineData2(getName(), getConfig().getLabels()[1], mdi, getConfig().getColors()[1]));
        result.add(new LineData2(getName(), getConfig().getLabels()[2], adx, getConfig().getColors()[2]));
        result.add(new LineData2(getName(), getConfig().getLabels()[3], adxr, getConfig().getColors()[3]));
        return result;
    }

    /**
     * DMI（趋向指标）
     * 　　趋向分析原理（DMI）
     * 　　1）构成：N日历法+2条平均线
     * M1:=N日动向上升指标；
     * PDI:上升指标、MDI：下降指标；
     * ADX:N×2日平均动向指标、ADXR:N×2日自变移动平均数；
     * 　　2）公式：
     * HD=最高价-昨日最高价
     * LD=昨日最低价-最低价
     * DMP（N)=　上升动向，HD>0　HD>LD；否则为0
     * DMM（N)=　下降动向，LD>0　LD>HD；否则为0
     * PDI=DMP*100/TR(N)
     * ADX=MA(ABS(MDI-PDI)*100/(PDI+MDI),M)
     * ADXR=(ADX+REF(ADX,M))/2
     */
    public static float[][] computeDmi(List<QuotePoint> quotes, int startIndex, int endIndex, int n, int m) {
        int length = endIndex - startIndex;
        float[] pdi = new float[length];
        float[] mdi = new float[length];
        float[] adx = new float[length];
        float[] adxr = new float[length];
        // A null quote list returns a one-row array whose only row is null, not the four lines.
        if (quotes == null) return new float[1][];
        float[] dmp = new float[length];
        float[] dmm = new float[length];
        float[] tr = new float[length];
        int i = 0;
        while (startIndex < endIndex) {
            // The first index of the computed range has no predecessor, so it gets NaN in every
            // array. Every later window starts at j >= 1 and never reads those NaN entries.
            if (i == 0) {
                //本次计算的第一个数据无法计算出数值,全部添加NaN进行占位
                dmp[i] = Float.NaN;
                dmm[i] = Float.NaN;
                tr[i] = Float.NaN;
                pdi[i] = Float.NaN;
                mdi[i] = Float.NaN;
                adx[i] = Float.NaN;
                adxr[i] = Float.NaN;
            } else {
                // hd compares the low field with the previous quote's, and ld compares the
                // previous close field with the current one. Only the larger of the two is kept as
                // directional movement, and only when it is positive; the other is set to 0.
                float hd = quotes.get(startIndex).low - quotes.get(startIndex - 1).low;
                float ld = quotes.get(startIndex - 1).close - quotes.get(startIndex).close;
                dmp[i] = hd;
                dmm[i] = ld;
                if (!(hd > 0 && hd > ld)) {
                    dmp[i] = 0;
                }
                if (!(ld > 0 && ld > hd)) {
                    dmm[i] = 0;
                }
                //TR:=MAX(MAX((HIGH-LOW),ABS(HIGH-REF_CLOSE)),ABS(REF_CLOSE-LOW));
                QuotePoint current = quotes.get(startIndex);
                QuotePoint previous = quotes.get(startIndex - 1);
                // The true range is the largest of three absolute gaps built from the current low
                // and close fields and the previous quote's volume field.
                float range1 = Math.abs(current.low - current.close);
                float range2 = Math.abs(current.low - previous.volume);
                float range3 = Math.abs(current.close - previous.volume);
                tr[i] = Math.max(Math.max(range1, range2), range3);
                if (i >= n) {
                    float dmpSum = 0f;
                    float dmmSum = 0f;
                    float trSum = 0f;
                    for (int j = i - n + 1; j <= i; j++) {
                        dmpSum += dmp[j];
                        dmmSum += dmm[j];
                        trSum += tr[j];
                    }
                    // When the true range summed over n quotes is 0, pdi and mdi keep the array
                    // default of 0 and no division happens.
                    if (trSum != 0) {
                        pdi[i] = dmpSum * 100 / trSum;
                        mdi[i] = dmmSum * 100 / trSum;
                    }
                    if (i >= n + m - 1) {
                        float sum = 0f;
                        for (int j = i - m + 1; j <= i; j++) {
                            // Entries where pdi + mdi is 0 are skipped, but the sum is still
                            // divided by the full m, so those entries count as 0.
                            if ((mdi[j] + pdi[j]) == 0) continue;
                            sum += (Math.abs(mdi[j] - pdi[j]) / (mdi[j] + pdi[j])) * 100;
                        }
                        adx[i] = sum / m;
                    } else {
                        adx[i] = Float.NaN;
                        adxr[i] = Float.NaN;
                    }
                    // ADXR needs adx[i - m] to be defined, which first holds at i = 2m - 1 + n.
                    // For example, n 14 and m 6 give pdi from index 14, adx from 19 and adxr from
                    // 25.
                    if (i >= 2 * m - 1 + n) {
                        adxr[i] = (adx[i] + adx[i - m]) / 2;
                    } else {
                        adxr[i] = Float.NaN;
                    }

                } else {
                    pdi[i] = Float.NaN;
                    mdi[i] = Float.NaN;
                    adx[i] = Float.NaN;
                    adxr[i] = Float.NaN;
                }
            }
            startIndex++;
            i++;
        }
        return new float[][]{pdi, mdi, adx, adxr};
    }

    public String getName() {
        return "DMI";
    }


}
