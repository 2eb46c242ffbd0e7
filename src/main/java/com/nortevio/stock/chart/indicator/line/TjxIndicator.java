/*
 * Builds the two-series TJX indicator from a list of beans. For every bean it takes the trend
 * value and the state as floats, writing NaN for both when the bean or either value is null. The
 * two arrays are then paired by position with LINE_NAMES and LINE_COLORS to form IndexLineData
 * entries.
 */
package com.nortevio.stock.chart.indicator.line;

import com.nortevio.stock.chart.indicator2.BaseIndexLine;
import android.graphics.Color;

import com.nortevio.stock.chart.model.IndexLineData;
import com.lorneza.data.index.TJX.TJXHttpBean;

import java.util.ArrayList;
import java.util.List;

public class TjxIndicator extends BaseIndexLine<TJXHttpBean> {

    /**
     * Index 0 colors the trend series and index 1 the state series, matching the order of the
     * arrays returned by buildSeriesRange.
     */
    private static final int[] LINE_COLORS = new int[]{Color.parseColor("#FFF9A834"), Color.parseColor("#FF01B4FF")};
    private static final String[] LINE_NAMES = new String[]{"趋势线", "颜色配置"};

    public TjxIndicator() {
        super(com.nortevio.stock.chart.indicator.preset.TjxIndicator.getInstance());
    }

    /**
     * from and to go straight to subList, so they must lie within 0..data.size() with from <= to.
     */
    private List<float[]> buildSeriesRange(int from, int to, List<TJXHttpBean> data) {
        if (data == null) {
            return new ArrayList(2);
        } else {
            data = data.subList(from, to);
        }

        int len = data.size();
        float[] trendValue = new float[len];
        float[] state = new float[len];
        for (int i = 0; i < data.size(); i++) {
            TJXHttpBean bean = data.get(i);
            // Trend and state are kept together: one missing value blanks both, so the two arrays
            // stay paired by index.
            if ((bean == null) || (bean.trend_value == null) || (bean.state == null)) {
                trendValue[i] = Float.NaN;
                state[i] = Float.NaN;
            } else {
                float trendLine = bean.trend_value.floatValue();
                float stateValue = bean.state.floatValue();
                trendValue[i] = trendLine;
                state[i] = stateValue;
            }
        }

        List valueList = new ArrayList();
        valueList.add(trendValue);
        valueList.add(state);
        return valueList;
    }

    private List<float[]> buildSeries(List<TJXHttpBean> data) {
        List result;
        if (data == null) {
            result = new ArrayList();
        } else {
            result = this.buildSeriesRange(0, data.size(), data);
        }
        return result;
    }

    @Override
    protected List<IndexLineData> calculate(String symbol, List<TJXHttpBean> data, int start, int end) {
        List indexLineDataList = new ArrayList(2);
        if (data == null || data.isEmpty()) {
            return indexLineDataList;
        }

        // A null first element makes this check fail and leaves the result empty.
        if (data.get(0) instanceof TJXHttpBean) {
            List valueList = buildSeries(data);
            for (int i = 0; i < valueList.size(); i++) {
                float[] value = (float[]) valueList.get(i);
                if (value != null) {
                    // The three-argument constructor is used here, so no flag is passed for either
                    // series.
                    IndexLineData lineData = new IndexLineData(LINE_NAMES[i], value, LINE_COLORS[i]);
                    indexLineDataList.add(lineData);
                }
            }
        }

        return indexLineDataList;
    }


    @Override
    public String getName() {
        return "TJX";
    }
}
