/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IEntryLabelFormatter;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private boolean mAvoidFirstLastClipping;
    public float mLabelRotationAngle;
    private IEntryLabelFormatter mEntryLabelFormatter;
    private int mDividerColor;
    private float mDividerWidth;

    /** Customised copy: the divider line's colour and width, as YAxis has them. */
    public void setDividerColor(int color) { mDividerColor = color; }
    public int getDividerColor() { return mDividerColor; }
    public void setDividerWidth(float width) { mDividerWidth = width; }
    public float getDividerWidth() { return mDividerWidth; }

    /** Customised copy: fixed labels, one per x index. */
    public void setLabels(final java.util.List<String> labels) {
        setValueFormatter((float value, AxisBase axis) -> {
            int index = Math.round(value);
            return labels == null || index < 0 || index >= labels.size() ? "" : labels.get(index);
        });
    }

    public IEntryLabelFormatter getEntryLabelFormatter() { return mEntryLabelFormatter; }
    public void setEntryLabelFormatter(IEntryLabelFormatter f) { mEntryLabelFormatter = f; }

    public XAxisPosition getPosition() { return mPosition; }
    public void setPosition(XAxisPosition pos) { mPosition = pos; }
    public boolean isAvoidFirstLastClippingEnabled() { return mAvoidFirstLastClipping; }
    public void setAvoidFirstLastClipping(boolean enabled) { mAvoidFirstLastClipping = enabled; }
}
