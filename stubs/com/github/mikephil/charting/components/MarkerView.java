/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Customised copy: a marker laid out by the app itself; the chart only tells it which entry is
 * highlighted (null and null when the highlight is cleared).
 */
public class MarkerView extends RelativeLayout {
    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The body is empty in this stub, while the library's MarkerView measures and lays itself out
     * here.
     */
    public void refreshContent(Entry e, Highlight highlight) {
    }

    /** Whether the marker keeps its own place in the layout instead of following the touch. */
    public boolean isFixed() {
        return false;
    }
}
