/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean mDrawTopYLabelEntry = true;
    private boolean mDrawBottomYLabelEntry = true;
    /** Customised copy: labels at the top and bottom edge are moved inside the content. */
    private boolean mKeepEdgeLabelsInside;

    private float mSpacePercentTop = 10f;
    private float mSpacePercentBottom = 10f;
    /** Customised copy: grid lines at these label indices are drawn as dividers. */
    private int[] mDividerIndices = new int[0];
    private int mDividerColor;
    private float mDividerWidth = 1f;
    private boolean mDrawZeroLine;

    public void setSpaceTop(float percent) { mSpacePercentTop = percent; }
    public float getSpaceTop() { return mSpacePercentTop; }
    public void setSpaceBottom(float percent) { mSpacePercentBottom = percent; }
    public float getSpaceBottom() { return mSpacePercentBottom; }
    public void setDividerIndices(int[] indices) { mDividerIndices = indices; }
    public int[] getDividerIndices() { return mDividerIndices; }
    public void setDividerColor(int color) { mDividerColor = color; }
    public int getDividerColor() { return mDividerColor; }
    public void setDividerWidth(float width) { mDividerWidth = width; }
    public float getDividerWidth() { return mDividerWidth; }
    /** A line at y = 0, drawn with the grid paint even when grid lines are off. */
    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }
    public boolean isDrawZeroLineEnabled() { return mDrawZeroLine; }
    /**
     * This stub starts at 0, a fully transparent colour, while the library's YAxis defaults the
     * zero line to gray.
     */
    private int mZeroLineColor;
    public void setZeroLineColor(int color) { mZeroLineColor = color; }
    public int getZeroLineColor() { return mZeroLineColor; }
    private float mZeroLineWidth = 1f;
    public void setZeroLineWidth(float width) { mZeroLineWidth = width; }

    /** Data range widened by the top and bottom space (percent of the range). */
    @Override
    public void calculate(float dataMin, float dataMax) {
        // Unlike the library's YAxis, which applies only the percent spaces, this stub passes the
        // widened range through AxisBase.calculate, so any setSpaceMin or setSpaceMax space is
        // added on top.
        float range = Math.abs(dataMax - dataMin);
        super.calculate(dataMin - range / 100f * mSpacePercentBottom, dataMax + range / 100f * mSpacePercentTop);
    }

    public YAxis() { this(AxisDependency.LEFT); }
    public YAxis(AxisDependency position) { mAxisDependency = position; }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public YAxisLabelPosition getLabelPosition() { return mPosition; }
    public void setPosition(YAxisLabelPosition pos) { mPosition = pos; }
    public boolean isDrawTopYLabelEntryEnabled() { return mDrawTopYLabelEntry; }
    public void setDrawTopYLabelEntry(boolean enabled) { mDrawTopYLabelEntry = enabled; }
    public boolean isDrawBottomYLabelEntryEnabled() { return mDrawBottomYLabelEntry; }
    public void setDrawBottomYLabelEntry(boolean enabled) { mDrawBottomYLabelEntry = enabled; }
    public boolean isKeepEdgeLabelsInside() { return mKeepEdgeLabelsInside; }
    public void setKeepEdgeLabelsInside(boolean enabled) { mKeepEdgeLabelsInside = enabled; }
}
