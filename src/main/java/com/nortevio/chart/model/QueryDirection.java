/*
 * Query directions, each carrying a comparison operator string, which is null for NORMAL.
 */
package com.nortevio.chart.model;

public enum QueryDirection {
    FUTURE("gt"), NORMAL(null), HISTORY("lt");

    public String operator;

    QueryDirection(String op) {
        this.operator = op;
    }
}
