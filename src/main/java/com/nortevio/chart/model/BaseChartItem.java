/*
 * Generic base for chart items, holding a value of type T, an extra payload of type P, an enabled
 * flag that defaults to true, and a position index.
 */
package com.nortevio.chart.model;

public abstract class BaseChartItem<T, P> {

    protected T value;
    protected boolean enabled = true;
    protected P extra;
    protected int index;

    public BaseChartItem(T value) {
        setValue(value);
        // The index stays -1 until setIndex assigns a position.
        setIndex(-1);
    }

    public BaseChartItem(T value, P extra, boolean enabled) {
        this(value);
        this.extra = extra;
        this.enabled = enabled;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
