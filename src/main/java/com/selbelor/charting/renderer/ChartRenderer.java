package com.selbelor.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.selbelor.charting.animation.ChartAnimator;
import com.selbelor.charting.data.DataSet;
import com.selbelor.charting.highlight.Highlight;
import com.selbelor.charting.utils.Utils;
import com.selbelor.charting.transform.ViewPortHandler;

/**
 * Holds the paints and highlight helper shared by the renderers. fillPaint is changed per entry by
 * subclasses, so callers should not rely on its style or colour between calls.
 */
public abstract class ChartRenderer extends DataRenderer {

    protected ChartAnimator animator;

    protected Paint fillPaint;
    protected Paint auxPaint;

    protected Paint valuePaint;

    protected HighlightRenderer highlighter;

    public ChartRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.animator = animator;
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        auxPaint = new Paint(Paint.DITHER_FLAG);

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(Utils.convertDpToPixel(9f));

        highlighter = new HighlightRenderer();
    }

    /**
     * Prepares the setups the given paint object with the values of
     * the given DataSet object.
     */
    protected void applyValueStyle(DataSet<?> set) {
        // This overrides the default grey 9dp value style. The change is kept for every later use
        // of valuePaint.
        valuePaint.setColor(set.getValueTextColor());
        valuePaint.setTypeface(set.getValueTypeface());
        valuePaint.setTextSize(set.getValueTextSize());
    }

    /**
     * Initializes the buffers.
     */
    public abstract void initBuffers();

    /**
     * Draws the actual data representation.
     */
    public abstract void drawData(Canvas c);

    /**
     * Draws the highlight
     */
    public abstract void drawHighlighted(Canvas c, Highlight[] highlights);

    /**
     * Draws all value labels to the screen.
     */
    public abstract void drawValues(Canvas c);

    /**
     * Draws additional content onto the canvas.
     */
    public abstract void drawExtras(Canvas c);

    /**
     * Resets the renderer state.
     */
    public abstract void reset();

    /**
     * 每个Bar所占的宽度与间距之和
     */
    public abstract float getSpacing();
}
