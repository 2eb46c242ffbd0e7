/*
 * Generic axis tick that pairs a scale value of type T with a position of type P, a label colour
 * and a grid-line flag. The value-only constructor sets the value and makes the label colour
 * white, and the two- and three-argument constructors chain through it before setting the
 * position. The colour-taking constructor leaves the position null until setPosition is called.
 * Grid lines are drawn by default unless the three-argument constructor or the setter turns them
 * off.
 */
package com.nortevio.stock.chart.model;

import android.graphics.Color;

public abstract class AxisValue<T, P> {
    private static final int DEFAULT_LABEL_COLOR = Color.WHITE;
    /**
     * 坐标轴的刻度值
     */
    protected T value;
    /**
     * 坐标值对应的坐标
     */
    protected P position;
    /**
     * 坐標值的文字顏色
     */
    protected int labelColor;

    /**
     * 是否在对应的坐标位置要不要画网格线
     */
    protected boolean isDrawGridLine = true;

    /**
     * Calls this(value) first so the default white colour is in place before the position and the
     * flag are assigned.
     */
    public AxisValue(T value, P position, boolean isDrawGridLine) {
        this(value);
        this.position = position;
        this.isDrawGridLine = isDrawGridLine;
    }

    public AxisValue(T value, P position) {
        this(value);
        this.position = position;
    }

    public AxisValue(T value) {
        setValue(value);
        setLabelColor(DEFAULT_LABEL_COLOR);
    }

    public AxisValue(T value, int labelColor) {
        setValue(value);
        setLabelColor(labelColor);
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public P getPosition() {
        return this.position;
    }

    public void setPosition(P position) {
        this.position = position;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public boolean isDrawGridLine() {
        return isDrawGridLine;
    }

    public void setDrawGridLine(boolean drawGridLine) {
        isDrawGridLine = drawGridLine;
    }
}
