/*
 * Holds the StockChartDataCache passed at construction and defines no other behavior.
 */
package com.nortevio.stock.chart.quote;

public class ChartDataHelper {

    private StockChartDataCache owner;

    public ChartDataHelper(StockChartDataCache owner) {
        this.owner = owner;
    }

}
