/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private float circleRadius = 8f;
    private int circleColor;
    private float lineWidth = 1f;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private DashPathEffect dashPathEffect;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircles(boolean enabled) { this.drawCircles = enabled; }
    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { this.drawCircleHole = enabled; }
    public float getCircleRadius() { return circleRadius; }
    /**
     * Stored as given here, while the library converts the radius from dp to pixels.
     */
    public void setCircleSize(float size) { this.circleRadius = size; }
    public int getCircleColor() { return circleColor; }
    public void setCircleColor(int color) { this.circleColor = color; }
    public float getLineWidth() { return lineWidth; }
    /**
     * Stored as given here, while the library clamps the width to 0 to 10 dp and converts it to
     * pixels.
     */
    public void setLineWidth(float width) { this.lineWidth = width; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean filled) { this.drawFilled = filled; }
    public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable drawable) { this.fillDrawable = drawable; }
    public DashPathEffect getDashPathEffect() { return dashPathEffect; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;

    public void setMode(Mode mode) { this.mode = mode; }

    public Mode getMode() { return mode; }
}
