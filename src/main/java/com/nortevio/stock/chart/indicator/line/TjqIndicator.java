/*
 * Turns a list of TJX beans into six float series for the TJQ chart indicator. calculate checks
 * the type of the first element and calls buildSeries, which runs buildSeriesRange over the full
 * list. buildSeriesRange walks each bean and copies its up, down, red stick, green stick, trend
 * and state values into parallel arrays, writing NaN wherever a bean or a value is missing. Each
 * array then becomes one IndexLineData, paired by position with LINE_NAMES and LINE_COLORS.
 */
package com.nortevio.stock.chart.indicator.line;

import com.nortevio.stock.chart.indicator2.BaseIndexLine;
import android.graphics.Color;

import com.nortevio.stock.chart.model.IndexLineData;
import com.lorneza.data.index.TJX.TJXHttpBean;

import java.util.ArrayList;
import java.util.List;

public class TjqIndicator extends BaseIndexLine<TJXHttpBean> {

    /**
     * Colors are matched to series by index, so this order must follow the order in which
     * buildSeriesRange adds its six arrays.
     */
    private static final int[] LINE_COLORS = new int[]{Color.parseColor("#808080"), Color.parseColor("#808080")
            , Color.parseColor("#808080"), Color.parseColor("#E63535"), Color.parseColor("#1BAA3C"), Color.parseColor("#1BAA3C")};
    /**
     * Labels for the six series, indexed the same way as LINE_COLORS and the arrays returned by
     * buildSeriesRange.
     */
    private static final String[] LINE_NAMES = new String[]{"波高", "波低", "趋势线", "超涨高价", "超跌低价", "颜色配置"};

    public TjqIndicator() {
        super(com.nortevio.stock.chart.indicator.preset.TjqIndicator.getInstance());
    }

    /**
     * Works on the view data.subList(from, to), so 0 <= from <= to <= data.size() must hold or
     * subList throws. For non-null data the result holds six arrays, each of length to - from.
     */
    private List<float[]> buildSeriesRange(int from, int to, List<TJXHttpBean> data) {
        if (data == null) {
            return new ArrayList(4);
        } else {
            data = data.subList(from, to);
        }
        int size = data.size();
        float[] upValues = new float[size];
        float[] downValues = new float[size];
        float[] trendValues = new float[size];
        float[] redBars = new float[size];
        float[] greenBars = new float[size];
        float[] states = new float[size];
        for (int i = 0; i < data.size(); i++) {
            TJXHttpBean bean = data.get(i);
            // A null bean puts NaN in every series, so all six arrays keep the same length and
            // stay aligned with the input positions.
            if (bean == null) {
                upValues[i] = Float.NaN;
                downValues[i] = Float.NaN;
                trendValues[i] = Float.NaN;
                redBars[i] = Float.NaN;
                greenBars[i] = Float.NaN;
                states[i] = Float.NaN;
            } else {
                float value;
                float trend;
                if (bean.up_value == null) {
                    value = Float.NaN;
                } else {
                    value = bean.up_value.floatValue();
                }
                upValues[i] = value;
                if (bean.down_value == null) {
                    value = Float.NaN;
                } else {
                    value = bean.down_value.floatValue();
                }
                downValues[i] = value;

                //柱子赋值
                if (bean.stickline_red == null) {
                    value = Float.NaN;
                } else {
                    value = bean.stickline_red.floatValue();
                }
                redBars[i] = value;

                if (bean.stickline_green == null) {
                    value = Float.NaN;
                } else {
                    value = bean.stickline_green.floatValue();
                }
                greenBars[i] = value;

                // Trend and state are filled as a pair: if either is null both become NaN, e.g. a
                // trend of 12.5 with a null state gives NaN, NaN.
                if ((bean.trend_value == null) || (bean.state == null)) {
                    value = Float.NaN;
                    trend = Float.NaN;
                } else {
                    trend = bean.trend_value.floatValue();
                    value = bean.state.floatValue();
                }
                trendValues[i] = trend;
                states[i] = value;
            }
        }

        // This order fixes the series index used in calculate: 0 up, 1 down, 2 trend, 3 red bars,
        // 4 green bars, 5 state.
        List valueList = new ArrayList();
        valueList.add(upValues);
        valueList.add(downValues);
        valueList.add(trendValues);
        valueList.add(redBars);
        valueList.add(greenBars);
        valueList.add(states);
        return valueList;
    }

    private List<float[]> buildSeries(List<TJXHttpBean> data) {
        List result;
        if (data == null) {
            result = new ArrayList();
        } else {
            result = this.buildSeriesRange(0, data.size(), data);
        }
        return (List<float[]>) result;
    }

    @Override
    protected List<IndexLineData> calculate(String symbol, List<TJXHttpBean> data, int start, int end) {
        ArrayList indexLineDataList = new ArrayList(6);
        // Null or empty input gives an empty list rather than six empty lines.
        if (data == null || data.isEmpty()) {
            return indexLineDataList;
        }

        // If the first element is null this test is false and no lines are produced, even when
        // later beans are present.
        if (data.get(0) instanceof TJXHttpBean) {
            List valueList = buildSeries(data);
            for (int i = 0; i < valueList.size(); i++) {
                float[] value = (float[]) valueList.get(i);
                if (value != null) {
                    // The leading flag is false only for index 2, the trend series, and true for
                    // the other five.
                    IndexLineData lineData = new IndexLineData(i != 2, LINE_NAMES[i], value, LINE_COLORS[i]);
                    indexLineDataList.add(lineData);
                }
            }
        }

        return indexLineDataList;
    }


    @Override
    public String getName() {
        return "TJQ";
    }
}
