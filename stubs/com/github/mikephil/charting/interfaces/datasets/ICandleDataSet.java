/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * MPAndroidChart's version extends ILineScatterCandleRadarDataSet; this one skips that level and
 * its highlight-line members.
 */
public interface ICandleDataSet extends IBarLineScatterCandleBubbleDataSet<CandleEntry> {
    float getBarSpace();
    boolean getShowCandleBar();
    float getShadowWidth();
    int getShadowColor();
    boolean getShadowColorSameAsCandle();
    int getIncreasingColor();
    int getDecreasingColor();
    int getNeutralColor();
    Paint.Style getIncreasingPaintStyle();
    Paint.Style getDecreasingPaintStyle();
    boolean isDrawHighAndLowValue();
    boolean isDrawHighAndLowLine();
    int getHighAndLowDecimal();
    int getHighAndLowColor();
    boolean isDrawIconsEnabled();
    MPPointF getIconsOffset();
    int getHighlightLabelColor();
    int getHighlightLabelBgColor();
    boolean isYHighlightFollowMotionEvent();
    boolean isXHighlightFollowMotionEvent();
}
