/*
 * Builds MPAndroidChart line and bar data from a list of floats and applies a bare style to bar
 * and line charts. Each list element becomes one entry whose x is its index, so entries sit evenly
 * spaced from 0. buildLineData wraps a single line set. buildBarData builds a single bar set and
 * also sets the given chart's x-axis range, so it must be handed the chart that will show the
 * data.
 */
package com.soltetec.newstar.support.utils;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.soltetec.newstar.base.support.util.AmountFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 生成通用图表数据
 */
public class ChartDataBuilder {

    /**
     * 通用配置折线图、柱形图 X轴、Y轴、图例、描述、是否能缩放
     */
    public static void styleBarLineChart(BarLineChartBase barLineChart) {
        //X轴
        XAxis xAxis = barLineChart.getXAxis();
        xAxis.setDrawGridLines(false);//纵向线是否显示
        xAxis.setDrawAxisLine(false);//坐标轴是否显示

        //Y轴
        YAxis leftAxis = barLineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);//横向线是否显示
        leftAxis.setDrawZeroLine(false);//是否显示零基线
        leftAxis.setDrawAxisLine(false);//坐标轴是否显示

        YAxis rightAxis = barLineChart.getAxisRight();
        rightAxis.setDrawGridLines(false);//横向线是否显示
        rightAxis.setDrawZeroLine(false);//是否显示零基线
        rightAxis.setDrawAxisLine(false);//坐标轴是否显示

        //其他
        barLineChart.getDescription().setEnabled(false);//描述
        barLineChart.getLegend().setEnabled(false);//图例
        barLineChart.setScaleEnabled(false);//支持缩放
    }

    /* 折线图Begin */

    public static LineData buildLineData(List<Float> valueList, String label, int valueColor) {
        LineData lineData = new LineData();

        LineDataSet lineDataDS = buildLineDataSet(valueList, label, valueColor);
        lineData.addDataSet(lineDataDS);

        return lineData;
    }

    public static LineDataSet buildLineDataSet(List<Float> valueList, String labelName, int valueColor) {
        // 在Entry的构造函数中,可以接收一个xValue和一个yValue,表示一个点在x轴和y轴的坐标值
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < valueList.size(); i++) {
            // Elements are unboxed here, so a null element throws; the list order sets the
            // left-to-right order of points.
            values.add(new Entry(i, valueList.get(i)));
        }
        // 每一个LineDataSet代表一条线，但这里只有一条线
        LineDataSet set = new LineDataSet(values, labelName);
        set.setColor(valueColor);
        set.setCircleColor(valueColor);
        set.setValueTextColor(valueColor);
        // Circles are size 1 and value labels are hidden, so the text size and color only matter
        // if value drawing is turned back on.
        set.setCircleSize(1);
        set.setDrawValues(false);
        set.setValueTextSize(10);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);

        return set;
    }

    /* 折线图End */

    /* 柱形图Begin */

    public static BarData buildBarData(BarLineChartBase barLineChart, List<Float> valueList, String labelName,
                                       int plusBarColor, int minusBarColor) {
        BarData barData = new BarData();

        // 构建数据
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < valueList.size(); i++) {
            Float aFloat = valueList.get(i);
            BarEntry barEntry = new BarEntry(i, aFloat);
            // Only values strictly above zero get plusBarColor; zero and negatives both get
            // minusBarColor, so 0f is drawn in the minus color.
            barEntry.setColor(aFloat > 0f ? plusBarColor : minusBarColor);
            values.add(barEntry);
        }

        // 每一个BarDataSet代表一个图例
        BarDataSet set = new BarDataSet(values, labelName);
        set.setValueTextSize(10);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setValueFormatter((value, entry, index, viewPortHandler) ->
                AmountFormatUtils.formatAmount(value)
        );
        barData.addDataSet(set);
        // Half-width bars centered on integer x values leave a 0.5 gap between neighbours.
        barData.setBarWidth(0.5f);

        XAxis xAxis = barLineChart.getXAxis();
        // Padding the range by half a unit on each side keeps the end bars inside the axis: for 3
        // values the bars span -0.25 to 2.25 and the axis runs from -0.5 to 2.5. An empty list
        // gives a maximum of -0.5, equal to the minimum.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum((float) (valueList.size() - 0.5));

        return barData;
    }

    /* 柱形图End */

}
