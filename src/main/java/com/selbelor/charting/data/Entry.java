/*
 * A plain value holder: an x index, a value and an untyped data object.
 */
package com.selbelor.charting.data;

/**
 * One point of a series: its index on the x axis, its value and the object it was built from.
 */
public class Entry {
    private int xIndex;
    private float val;
    private Object data;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public Entry(float val, int xIndex, Object data) {
        this(val, xIndex);
        this.data = data;
    }

    public int getXIndex() {
        return xIndex;
    }

    public void setXIndex(int xIndex) {
        // Changing the x index of an entry already in a set can break the order that DataSet's
        // search needs.
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    public void setVal(float val) {
        this.val = val;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
