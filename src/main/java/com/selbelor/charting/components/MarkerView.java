/*
 * A marker is a RelativeLayout filled from a layout resource. The chart calls refreshContent with
 * the highlighted entry, then draw with its own size, and calls hide when the highlight goes away.
 * The subclass supplies the offsets, and draw reads them on every call.
 */
package com.selbelor.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.selbelor.charting.data.Entry;
import com.selbelor.charting.highlight.Highlight;

/**
 * A view of the app's layout that the chart fills with the highlighted entry and draws at its
 * offsets from the chart's top left corner.
 */
public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    /** Fills the view with the entry under the highlight. */
    public abstract void refreshContent(Entry e, Highlight highlight);

    public abstract int getXOffset();

    public abstract int getYOffset();

    /** Called when the chart no longer highlights anything. */
    public void hide() {
    }

    /** Lays the view out at its measured size and draws it at its offsets. */
    public void draw(Canvas canvas, int chartWidth, int chartHeight) {
        setVisibility(VISIBLE);
        // AT_MOST lets the marker be smaller than the chart but never larger; layout then places
        // it at 0,0, so the translate alone decides where it appears.
        measure(MeasureSpec.makeMeasureSpec(chartWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(chartHeight, MeasureSpec.AT_MOST));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // save and restore keep the translate from moving whatever is drawn on the canvas
        // afterwards.
        canvas.save();
        canvas.translate(getXOffset(), getYOffset());
        draw(canvas);
        canvas.restore();
    }
}
