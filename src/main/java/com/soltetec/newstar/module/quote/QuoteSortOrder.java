/*
 * Sort directions for quote lists, each paired with its short code string.
 */
package com.soltetec.newstar.module.quote;

public enum QuoteSortOrder {
    Normal("default"),
    HighDown("h2l"),
    DownHigh("l2h");

    private String code;

    QuoteSortOrder(String code) {
        this.code = code;
    }

}
