/*
 * Applies shared MPAndroidChart styling: it hides axis lines, grids, legend and description on bar
 * and line charts, sets empty-state text, and configures pie charts. The pie setups share one
 * order: basePieChartStyle first, then hole, center text and no-data text. Later calls therefore
 * override earlier ones, as setupSubPieChart does with the bottom offset. Colors and strings come
 * from app resources, so each method that takes a Context needs one that can reach them.
 */
package com.soltetec.newstar.support.utils;

import android.content.Context;
import android.content.res.Resources;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.PieDataSet;
import com.soltetec.newstar.R;

import java.util.List;

/**
 * @Description: 通用图表样式处理
 */
public class ChartStyleHelper {

    /**
     * 隐藏坐标轴、图例、描述、不能选中
     *
     * @param barLineChart 柱形图、折线图
     */
    public static void disableBarLineChart(BarLineChartBase barLineChart) {
        // Unlike ChartDataBuilder.styleBarLineChart, this also turns touch off, so no highlight or
        // drag reaches the chart.
        XAxis xAxis = barLineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        YAxis leftAxis = barLineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawAxisLine(false);

        YAxis rightAxis = barLineChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(false);

        barLineChart.getDescription().setEnabled(false);
        barLineChart.getDescription().setEnabled(false);
        barLineChart.getLegend().setEnabled(false);
        barLineChart.setScaleEnabled(false);
        barLineChart.setTouchEnabled(false);
    }

    /**
     * 隐藏x轴、y轴、图例、描述、不能选中
     *
     * @param lineChart 折线图
     */
    public static void disableLineChart(LineChart lineChart) {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        lineChart.getDescription().setEnabled(false);

        // Only the right axis zero line is changed here; the left axis and the right axis grid
        // keep whatever settings they already had.
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setDrawZeroLine(false);

        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setTouchEnabled(false);
    }

    /**
     * 设置柱形图无数据状态
     */
    public static void setBarChartNoData(Context context, BarChart barChart) {
        Resources resources = context.getResources();
        String noData = resources.getString(R.string.capital_empty);
        int textColor = resources.getColor(R.color.common_text_grey);

        // Only the no-data text and its color are set; all other styling of the bar chart is left
        // to the caller.
        barChart.setNoDataText(noData);
        barChart.setNoDataTextColor(textColor);
    }

    /**
     * 设置饼图空状态、饼图样式及中心文字
     */
    public static void setupEmptyPieChart(Context context, PieChart pieChart) {
        Resources resources = context.getResources();
        String noData = resources.getString(R.string.capital_empty);
        String centerText = resources.getString(R.string.hs_intro_biz_composition);
        int textColor = resources.getColor(R.color.common_text_grey);

        basePieChartStyle(pieChart);
        // Uses a 58 percent hole with a matching transparent circle and size 13 center text;
        // setupDayPieChart differs only in 60, 14 and a darker text color.
        setPieHoleAndText(pieChart, 58f, centerText, noData, textColor, 13f);
    }

    /**
     * 设置饼图样式及中心日期文字
     */
    public static void setupDayPieChart(Context context, PieChart pieChart) {
        Resources resources = context.getResources();
        String dayText = resources.getString(R.string.capital_day);
        String noData = resources.getString(R.string.capital_empty);
        int textColor = resources.getColor(R.color.common_text_dark);

        basePieChartStyle(pieChart);
        setPieHoleAndText(pieChart, 60f, dayText, noData, textColor, 14f);
    }

    /**
     * 饼图通用样式
     */
    public static void basePieChartStyle(PieChart pieChart) {
        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setTouchEnabled(false);
        pieChart.setRotationEnabled(false);
        pieChart.setHideHighlightSingleTapEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        // Slice values are shown as percentages of the total, and animateY runs the reveal over
        // 375 milliseconds.
        pieChart.setUsePercentValues(true);
        pieChart.animateY(375);
        // setupSubPieChart resets this offset of 10 back to 0 after calling this method.
        pieChart.setExtraBottomOffset(10f);
    }

    /**
     * 设置饼图空心和文字
     */
    public static void setPieHoleAndText(PieChart pieChart, float holeRadius,
                                         String text, String noData, int textColor, float textSize) {
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(holeRadius);
        // Giving the transparent circle the same radius as the hole leaves no visible translucent
        // ring around it.
        pieChart.setTransparentCircleRadius(holeRadius);
        pieChart.setDrawCenterText(true);

        pieChart.setCenterText(text);
        pieChart.setCenterTextSize(textSize);
        pieChart.setCenterTextColor(textColor);

        pieChart.setNoDataText(noData);
        pieChart.setNoDataTextColor(textColor);
    }

    /**
     * 设置饼图样式
     *
     * @param set         数据
     * @param colors      饼图区块颜色
     * @param legendColor 数值文本颜色
     */
    public static void stylePieDataSet(PieDataSet set, List<Integer> colors, Integer legendColor) {
        // Both labels and values sit outside their slices and are joined to them by lines; the
        // i-th line takes the i-th color from the same list as its slice.
        set.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        set.setValueLineColors(colors);

        set.setSliceSpace(2f);

        set.setColors(colors);
        set.setDrawValues(true);
        set.setValueTextSize(14f);
        set.setValueTextColor(legendColor);
    }

    /**
     * 配置副饼图通用样式
     */
    public static void setupSubPieChart(Context context, PieChart pieChart) {
        int centerTextColor = context.getResources().getColor(R.color.common_sub_text_dark);

        basePieChartStyle(pieChart);
        // This must follow basePieChartStyle, which sets a bottom offset of 10; reversing the
        // order would leave that offset in place. No center text is set here, so callers supply
        // it.
        pieChart.setExtraBottomOffset(0);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(65f);
        pieChart.setTransparentCircleRadius(65f);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextSize(13f);
        pieChart.setCenterTextColor(centerTextColor);
    }

}
