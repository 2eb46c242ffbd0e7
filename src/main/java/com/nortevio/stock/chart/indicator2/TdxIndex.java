/*
 * Exposes five channel values already carried on GkpResponse.DataBean entries: midCh, upCh, lowCh,
 * upUpCh and lowLowCh. Each is cast to float, with NaN for null entries. The flow matches CbxIndex
 * and shares its provider, but labels and colors come from this class's own static arrays. The
 * upCh and lowCh lines are created with the boolean flag set to true.
 */
package com.nortevio.stock.chart.indicator2;

import android.graphics.Color;

import com.nortevio.stock.chart.indicator.preset.CbxIndicator;
import com.nortevio.stock.chart.model.IndexLineData;
import com.lorneza.data.GkpResponse;

import java.util.ArrayList;
import java.util.List;

// 通道线
public class TdxIndex extends BaseIndexLine<GkpResponse.DataBean> {

    /**
     * Five colors matched by position to the five series; positions 1 and 3 share the same color.
     */
    private static final int[] colors = new int[]{
            Color.parseColor("#FFF9A834"),
            Color.parseColor("#FFDCC000"),
            Color.parseColor("#FFD800FF"),
            Color.parseColor("#FFDCC000"),
            Color.parseColor("#FF8E00FF")
    };
    private static final String[] labels = new String[]{"中轨", "上轨", "下轨", "上上轨", "下下轨"};


    public TdxIndex() {
        // The CbxIndicator provider's labels and colors go unused here, because calculate reads
        // this class's static arrays.
        super(CbxIndicator.getInstance());
    }


    private List<float[]> buildSeriesRange(int startIndex, int endIndex, List<GkpResponse.DataBean> gkpResponseDataBeanList) {
        if (gkpResponseDataBeanList == null) {
            return new ArrayList<>(4);
        }

        // Output position i holds entry startIndex + i, so each array has endIndex - startIndex
        // elements.
        List<GkpResponse.DataBean> subList = gkpResponseDataBeanList.subList(startIndex, endIndex);
        int length = subList.size();

        float[] midCh = new float[length];
        float[] upCh = new float[length];
        float[] lowCh = new float[length];
        float[] upUpCh = new float[length];
        float[] lowLowCh = new float[length];

        for (int i = 0; i < subList.size(); i++) {
            GkpResponse.DataBean dataBean = subList.get(i);
            if (dataBean == null) {
                midCh[i] = Float.NaN;
                upCh[i] = Float.NaN;
                lowCh[i] = Float.NaN;
                upUpCh[i] = Float.NaN;
                lowLowCh[i] = Float.NaN;
            } else {
                midCh[i] = (float) dataBean.getMidCh();
                upCh[i] = (float) dataBean.getUpCh();
                lowCh[i] = (float) dataBean.getLowCh();
                upUpCh[i] = (float) dataBean.getUpUpCh();
                lowLowCh[i] = (float) dataBean.getLowLowCh();
            }
        }

        List<float[]> result = new ArrayList<>();
        result.add(midCh);
        result.add(upCh);
        result.add(lowCh);
        result.add(upUpCh);
        result.add(lowLowCh);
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
        // With the list typed to DataBean, this is false only for a null first entry, which then
        // yields no lines at all.
        if (gkpResponseDataBeanList.get(0) instanceof GkpResponse.DataBean) {
            List<float[]> series = this.buildSeries(gkpResponseDataBeanList);
            for (int i = 0; i < series.size(); i++) {
                if (series.get(i) != null) {
                    // Only positions 1 and 2, upCh and lowCh, get the flag set to true. Reordering
                    // the arrays changes which lines receive it.
                    indexLineDatas.add(new IndexLineData(i == 1 || i == 2, labels[i], series.get(i), colors[i]));
                }
            }
        }
        return indexLineDatas;
    }

    @Override
    public String getName() {
        return "TDX";
    }

}
