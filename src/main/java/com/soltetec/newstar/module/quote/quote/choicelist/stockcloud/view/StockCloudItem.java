/*
 * Immutable value holder filled by StockCloudDetailFragment and read by MapLayoutView for sizing,
 * drawing and taps.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view;

/**
 * One box of the stock cloud: its size weight, the value text and colour it shows under its
 * label, and the plate it stands for (handed back when the box is tapped).
 */
public class StockCloudItem {

    /**
     * Only relative size matters, and MapLayoutView treats a negative value as zero.
     */
    public final double proportion;
    public final String valueText;
    public final int color;
    /**
     * A null label or valueText is drawn as empty text.
     */
    public final String label;
    public final Object data;

    public StockCloudItem(double proportion, String valueText, int color, String label, Object data) {
        this.proportion = proportion;
        this.valueText = valueText;
        this.color = color;
        this.label = label;
        this.data = data;
    }
}
