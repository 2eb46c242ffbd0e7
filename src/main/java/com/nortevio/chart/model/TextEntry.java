/*
 * Pairs a text string with an integer position.
 */
package com.nortevio.chart.model;

public class TextEntry {

    public String text;
    public int position;

    public TextEntry(String text, int position) {
        this.text = text;
        this.position = position;
    }
}
