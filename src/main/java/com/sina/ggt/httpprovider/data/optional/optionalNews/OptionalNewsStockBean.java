/*
 * Stock key of market plus symbol used by the request bodies.
 */
package com.sina.ggt.httpprovider.data.optional.optionalNews;

public class OptionalNewsStockBean {
    public String market;
    public String symbol;
}
