/*
 * Supplies the name that indicator styles and data sources both expose.
 */
package com.nortevio.stock.chart.indicator;

public interface NamedIndicator {
    String getName();
}
