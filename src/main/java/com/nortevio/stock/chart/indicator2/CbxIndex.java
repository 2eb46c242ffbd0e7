/*
 * Exposes four values already carried on GkpResponse.DataBean entries as chart lines; nothing is
 * calculated beyond casting each getter result to float. calculate returns an empty list for a
 * null or empty input. buildSeries hands the whole list to buildSeriesRange, which fills one array
 * per getter and writes NaN wherever an entry is null. The arrays come back in the order mid, sky,
 * peo, gra and are matched by position to the static labels and colors.
 */
package com.nortevio.stock.chart.indicator2;

import android.graphics.Color;

import com.nortevio.stock.chart.indicator.preset.CbxIndicator;
import com.nortevio.stock.chart.model.IndexLineData;
import com.lorneza.data.GkpResponse;

import java.util.ArrayList;
import java.util.List;

public class CbxIndex extends BaseIndexLine<GkpResponse.DataBean> {

    /**
     * Four colors paired by index with labels and with the four series; a fifth series would need
     * entries in both arrays, or calculate indexes past their end.
     */
    private static final int[] colors = new int[]{
            Color.parseColor("#FFF9A834"),
            Color.parseColor("#FF01B4FF"),
            Color.parseColor("#FFD800FF"),
            Color.parseColor("#FFDCC000")
    };
    private static final String[] labels = new String[]{"中枢线", "天", "人", "地"};

    public CbxIndex() {
        // Gets its provider through CbxIndicator.getInstance(), the same call TdxIndex makes.
        super(CbxIndicator.getInstance());
    }


    private List<float[]> buildSeriesRange(int startIndex, int endIndex, List<GkpResponse.DataBean> gkpResponseDataBeanList) {
        if (gkpResponseDataBeanList == null) {
            return new ArrayList<>(4);
        }

        // subList is a view backed by the caller's list, so entries are read in place and not
        // copied.
        List<GkpResponse.DataBean> subList = gkpResponseDataBeanList.subList(startIndex, endIndex);
        int length = subList.size();

        float[] mid = new float[length];
        float[] sky = new float[length];
        float[] peo = new float[length];
        float[] gra = new float[length];

        for (int i = 0; i < subList.size(); i++) {
            GkpResponse.DataBean dataBean = subList.get(i);
            // A null entry becomes NaN on all four lines, so the chart leaves a gap at that
            // position instead of drawing zero.
            if (dataBean == null) {
                mid[i] = Float.NaN;
                sky[i] = Float.NaN;
                peo[i] = Float.NaN;
                gra[i] = Float.NaN;
            } else {
                mid[i] = (float) dataBean.getMid();
                sky[i] = (float) dataBean.getSky();
                peo[i] = (float) dataBean.getPeo();
                gra[i] = (float) dataBean.getGra();
            }
        }

        List<float[]> result = new ArrayList<>();
        result.add(mid);
        result.add(sky);
        result.add(peo);
        result.add(gra);
        return result;
    }

    private List<float[]> buildSeries(List<GkpResponse.DataBean> gkpResponseDataBeanList) {
        if (gkpResponseDataBeanList == null) {
            return new ArrayList<>();
        }
        return this.buildSeriesRange(0, gkpResponseDataBeanList.size(), gkpResponseDataBeanList);
    }


    @Override
    protected List<IndexLineData> calculate(String groupCode, List<GkpResponse.DataBean> gkpResponseDataBeanList, int startIndex, int endIndex) {
        List<IndexLineData> indexLineDatas = new ArrayList<>(4);
        if (gkpResponseDataBeanList == null || gkpResponseDataBeanList.isEmpty()) {
            return indexLineDatas;
        }
        // With the list typed to DataBean, this test is false only when the first entry is null.
        // In that case no lines are returned, even if later entries exist.
        if (gkpResponseDataBeanList.get(0) instanceof GkpResponse.DataBean) {
            List<float[]> series = this.buildSeries(gkpResponseDataBeanList);
            for (int i = 0; i < series.size(); i++) {
                if (series.get(i) != null) {
                    indexLineDatas.add(new IndexLineData(labels[i], series.get(i), colors[i]));
                }
            }
        }
        return indexLineDatas;
    }

    @Override
    public String getName() {
        return "CBX";
    }

}
