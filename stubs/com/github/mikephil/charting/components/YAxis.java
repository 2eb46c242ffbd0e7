/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency axisDependency;

    public YAxis() { this(AxisDependency.LEFT); }

    public YAxis(AxisDependency position) { this.axisDependency = position; }

    public AxisDependency getAxisDependency() { return axisDependency; }
}
