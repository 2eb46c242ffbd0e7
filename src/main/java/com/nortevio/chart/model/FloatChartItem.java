/*
 * Chart item with a String value and a Float extra; the two-argument constructor leaves the item
 * enabled.
 */
package com.nortevio.chart.model;

public class FloatChartItem extends BaseChartItem<String, Float> {

    public FloatChartItem(String value, Float extra) {
        super(value);
        this.extra = extra;
    }

    public FloatChartItem(String value, Float extra, boolean enabled) {
        super(value, extra, enabled);
    }

    public Float getExtra() {
        return extra;
    }
}
