/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.data;

import android.graphics.Paint;

public class BarEntry extends Entry {
    /** Customised copy: each bar carries its own colour and paint style. */
    private int color;
    private Paint.Style paintStyle;

    public BarEntry(float x, float y) { super(x, y); }
    public BarEntry(float x, float y, Object data) { super(x, y, data); }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public Paint.Style getPaintStyle() { return paintStyle; }
    public void setPaintStyle(Paint.Style paintStyle) { this.paintStyle = paintStyle; }
}
