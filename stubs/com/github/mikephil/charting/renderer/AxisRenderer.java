/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Computes the label values of an axis for its range and draws labels and grid lines. */
public abstract class AxisRenderer extends Renderer {
    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        this.mTrans = trans;
        this.mAxis = axis;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint();
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Transformer getTransformer() { return mTrans; }

    /** Label values evenly spread over min..max (labelCount of them when forced). */
    public void computeAxis(float min, float max) {
        // The library rounds the label interval to a neat value, honours granularity and forced
        // label counts, and sets the axis decimals; this stub always spreads exactly labelCount
        // values evenly from min to max and sets no decimals.
        int count = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (count <= 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[0];
            mAxis.mEntryCount = 0;
            return;
        }
        mAxis.mEntryCount = count;
        mAxis.mEntries = new float[count];
        float step = (float) range / (count - 1);
        for (int i = 0; i < count; i++) {
            mAxis.mEntries[i] = min + step * i;
        }
    }

    protected MPPointD valueToPixel(float x, float y) {
        return mTrans.getPixelForValues(x, y);
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);
}
