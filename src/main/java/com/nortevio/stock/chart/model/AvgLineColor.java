/*
 * Lists the average-line colour choices, each carrying an integer colorType from 0 to 2.
 */
package com.nortevio.stock.chart.model;

public enum AvgLineColor {
    COLOR_THEME(0),
    COLOR_RED(1),
    COLOR_GREEN(2);

    public int colorType;

    AvgLineColor(int colorType) {
        this.colorType = colorType;
    }
}
