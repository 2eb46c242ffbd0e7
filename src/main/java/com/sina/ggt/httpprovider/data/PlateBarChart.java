/*
 * One bar of a sector trend chart: a label and its double value, both set by the constructor.
 */
package com.sina.ggt.httpprovider.data;

/**
 * 板块分析中的走势柱状图数据源
 */

public class PlateBarChart {
    public PlateBarChart(String label, double value) {
        this.label = label;
        this.value = value;
    }

    public String label;

    public double value;
}
