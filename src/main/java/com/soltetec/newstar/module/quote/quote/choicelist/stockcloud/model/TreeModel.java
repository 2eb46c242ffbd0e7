/*
 * Holds the two-level tree the stock cloud draws. StockCloudDetailFragment fills a root with one
 * child per row and sets its range. MapLayoutView reads the children in order to lay out and draw
 * its boxes.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.model;

import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.StockCloudItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the stock cloud: the root holds one child per box, a child holds its StockCloudItem.
 * The root keeps the value range ([0] largest, [1] smallest) its box colours were scaled to.
 */
public class TreeModel {

    private final StockCloudItem item;
    private final List<TreeModel> children = new ArrayList<>();
    private double[] valueRange;

    /**
     * A root: its item stays null, and only its children's items are read for boxes.
     */
    public TreeModel() {
        this(null);
    }

    public TreeModel(StockCloudItem item) {
        this.item = item;
    }

    public void addChild(TreeModel child) {
        children.add(child);
    }

    /**
     * Returns the live list, not a copy, and box order follows insertion order.
     */
    public List<TreeModel> getChildren() {
        return children;
    }

    public StockCloudItem getItem() {
        return item;
    }

    public void setValueRange(double[] valueRange) {
        this.valueRange = valueRange;
    }

    public double[] getValueRange() {
        return valueRange;
    }
}
