/*
 * Holds the settings every chart part shares: whether it is drawn, its x and y offsets, and the
 * typeface, size and colour of its text. Offsets and text size are stored as results of
 * Utils.convertDpToPixel, both for the defaults and in the setters, so the getters return those
 * results. The typeface and colour are stored as given.
 */
package com.selbelor.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.selbelor.charting.utils.Utils;

/**
 * What every part of a chart (axes, legend) has: whether it is drawn, its offsets and the look of
 * its text.
 */
public abstract class ComponentBase {

    protected boolean enabled = true;
    protected float xOffset = Utils.convertDpToPixel(5f);
    protected float yOffset = Utils.convertDpToPixel(5f);
    protected Typeface typeface = null;
    protected float textSize = Utils.convertDpToPixel(10f);
    protected int textColor = Color.BLACK;

    public float getXOffset() {
        return xOffset;
    }

    /**
     * Takes the unconverted amount, so passing getXOffset's result back in runs it through the
     * conversion a second time.
     */
    public void setXOffset(float xOffset) {
        this.xOffset = Utils.convertDpToPixel(xOffset);
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = Utils.convertDpToPixel(yOffset);
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public float getTextSize() {
        return textSize;
    }

    /** in dp */
    public void setTextSize(float size) {
        textSize = Utils.convertDpToPixel(size);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
