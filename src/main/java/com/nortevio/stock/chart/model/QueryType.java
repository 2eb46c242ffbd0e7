/*
 * Query direction codes: FUTURE carries "gt", HISTORY carries "lt" and NORMAL a null value.
 */
package com.nortevio.stock.chart.model;

public enum QueryType {
    FUTURE("gt"),
    NORMAL(null),
    HISTORY("lt");

    QueryType(String value) {

        this.value = value;
    }

    public String value;
}
