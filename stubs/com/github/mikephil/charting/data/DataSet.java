/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/** Entries sorted by x, with their label, colours and highlight settings; keeps its min and max. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    private String label;
    private List<Integer> colors = new ArrayList<>();
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean visible = true;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean highlightEnabled = true;
    private IValueFormatter valueFormatter;
    private int valueTextColor = Color.BLACK;
    private List<Integer> valueTextColors;
    private float valueTextSize = 9f;
    private int highLightColor = Color.rgb(255, 187, 115);
    private float highlightLineWidth = 0.5f;
    /** Customised copy: colours of the value label drawn at the highlight line. */
    private int highlightLabelColor = Color.WHITE;
    private int highlightLabelBgColor = Color.GRAY;
    /** Customised copy: the horizontal highlight line follows the finger instead of the value. */
    private boolean yHighlightFollowMotionEvent;
    private boolean xHighlightFollowMotionEvent;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> values, String label) {
        this.mValues = values == null ? new ArrayList<T>() : values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mValues) {
            calcMinMax(e);
        }
    }

    protected void calcMinMax(T e) {
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
    }

    public List<T> getValues() { return mValues; }
    @Override public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    @Override public int getEntryCount() { return mValues.size(); }

    @Override
    public T getEntryForIndex(int index) {
        return index < 0 || index >= mValues.size() ? null : mValues.get(index);
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> found = new ArrayList<>();
        for (T e : mValues) {
            if (e.getX() == xValue) found.add(e);
        }
        return found;
    }

    /** The entry whose x is nearest to xValue (the first of equals); null when empty. */
    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        // Linear scan that ignores closestToY and keeps the first of equally near entries; the
        // library does a binary search over the sorted entries and, when closestToY is not NaN,
        // picks the entry with the nearest y among those sharing the x.
        T best = null;
        for (T e : mValues) {
            if (best == null || Math.abs(e.getX() - xValue) < Math.abs(best.getX() - xValue)) best = e;
        }
        return best;
    }

    @Override public int getEntryIndex(T e) { return mValues.indexOf(e); }
    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }

    @Override public int getColor() { return colors.isEmpty() ? 0 : colors.get(0); }
    @Override public int getColor(int index) { return colors.isEmpty() ? 0 : colors.get(index % colors.size()); }
    public List<Integer> getColors() { return colors; }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    public void setColors(int... colors) {
        this.colors = new ArrayList<>();
        for (int c : colors) this.colors.add(c);
    }

    @Override public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { this.axisDependency = dependency; }
    @Override public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }
    public MPPointF getIconsOffset() { return iconsOffset; }
    public boolean isDrawIconsEnabled() { return drawIcons; }
    public void setDrawIcons(boolean enabled) { this.drawIcons = enabled; }
    @Override public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { this.highlightEnabled = enabled; }
    /**
     * Returns null until a formatter is set, while the library's data set hands back a default
     * formatter in that case.
     */
    @Override public IValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(IValueFormatter f) { this.valueFormatter = f; }
    @Override public int getValueTextColor(int index) { return valueTextColors == null || valueTextColors.isEmpty() ? valueTextColor : valueTextColors.get(index % valueTextColors.size()); }
    public void setValueTextColor(int color) { this.valueTextColor = color; this.valueTextColors = null; }
    public void setValueTextColors(List<Integer> colors) { this.valueTextColors = colors; }
    @Override public float getValueTextSize() { return valueTextSize; }
    /** In dp. */
    public void setValueTextSize(float sizeDp) { this.valueTextSize = sizeDp; }
    public int getHighLightColor() { return highLightColor; }
    public void setHighLightColor(int color) { this.highLightColor = color; }
    public float getHighlightLineWidth() { return highlightLineWidth; }
    public void setHighlightLineWidth(float width) { this.highlightLineWidth = width; }
    public int getHighlightLabelColor() { return highlightLabelColor; }
    public void setHighlightLabelColor(int color) { this.highlightLabelColor = color; }
    public int getHighlightLabelBgColor() { return highlightLabelBgColor; }
    public void setHighlightLabelBgColor(int color) { this.highlightLabelBgColor = color; }
    public boolean isYHighlightFollowMotionEvent() { return yHighlightFollowMotionEvent; }
    public boolean isXHighlightFollowMotionEvent() { return xHighlightFollowMotionEvent; }
    public void setXHighlightFollowMotionEvent(boolean follow) { this.xHighlightFollowMotionEvent = follow; }
    public void setYHighlightFollowMotionEvent(boolean follow) { this.yHighlightFollowMotionEvent = follow; }

    private com.github.mikephil.charting.components.Legend.LegendForm form = com.github.mikephil.charting.components.Legend.LegendForm.DEFAULT;

    public void setForm(com.github.mikephil.charting.components.Legend.LegendForm form) { this.form = form; }

    public com.github.mikephil.charting.components.Legend.LegendForm getForm() { return form; }
}
