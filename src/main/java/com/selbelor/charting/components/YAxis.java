package com.selbelor.charting.components;

import com.selbelor.charting.formatter.YAxisValueFormatter;

/**
 * A y axis: the side it stands on and the formatter of its labels (two decimals unless set).
 */
public class YAxis {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency axisDependency;
    private YAxisValueFormatter valueFormatter;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setValueFormatter(YAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public YAxisValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = (value, yAxis) -> String.format(java.util.Locale.US, "%.2f", value);
        }
        return valueFormatter;
    }
}
