/*
 * Holds a list of trade details with bounds kept as strings.
 */
package com.nortevio.stock.chart.model;

import java.util.List;

public class TradeDetailResult {
    public List<TradeDetail> data;
    public String maxValue;
    public String minValue;
}
