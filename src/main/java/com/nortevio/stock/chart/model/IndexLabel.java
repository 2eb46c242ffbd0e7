/*
 * Pairs a label text with its colour int; both fields are public and mutable.
 */
package com.nortevio.stock.chart.model;

public class IndexLabel {
    public String text;
    public int color;

    public IndexLabel(String text, int color) {
        this.text = text;
        this.color = color;
    }
}
