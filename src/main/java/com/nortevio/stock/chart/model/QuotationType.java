/*
 * Tells individual stocks apart from indices; CategoryInfo gets it from its id through
 * QuoteFormatter.
 */
package com.nortevio.stock.chart.model;

public enum QuotationType {
    INDIVIDUAL, // 个股
    INDEX       // 指数
}
