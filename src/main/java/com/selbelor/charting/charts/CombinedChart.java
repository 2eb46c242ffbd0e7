/*
 * Puts a CombinedRenderer on the base chart and hands its sub-renderers the candle, line and bar
 * parts of the one CombinedData. All parts share the base chart's x span, axes and transformers.
 * getDrawOrder tells the renderer which kinds to draw and in which order.
 */
package com.selbelor.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.selbelor.charting.data.BarData;
import com.selbelor.charting.data.CandleData;
import com.selbelor.charting.data.LineData;
import com.selbelor.charting.interfaces.BarDataProvider;
import com.selbelor.charting.interfaces.CandleDataProvider;
import com.selbelor.charting.interfaces.LineDataProvider;
import com.selbelor.charting.renderer.CombinedRenderer;

/**
 * A chart of candles, lines, bars and volume bars together, drawn in its draw order (later kinds
 * over earlier ones).
 */
public class CombinedChart extends BarLineChartBase implements CandleDataProvider, LineDataProvider, BarDataProvider {

    public enum DrawOrder {
        BAR, LINE, CANDLE, VOLUME
    }

    /** set in init (no initialiser: subclasses set it before this class' fields would be) */
    private DrawOrder[] drawOrder;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Runs inside the base constructor, so the renderer exists before any setData call.
        renderer = new CombinedRenderer(this, animator, viewPortHandler);
    }

    public DrawOrder[] getDrawOrder() {
        // Made on first use, because the renderer can ask for it while the base constructor is
        // still running. The default leaves VOLUME out.
        if (drawOrder == null) {
            drawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.LINE, DrawOrder.CANDLE};
        }
        return drawOrder;
    }

    /** takes effect for the renderers made after (set it before init) */
    public void setDrawOrder(DrawOrder[] order) {
        // A null or empty array is ignored, and the previous order stays.
        if (order != null && order.length > 0) drawOrder = order;
    }

    @Override
    public CandleData getCandleData() {
        // Null when no data is set. It is also null when the data has no candle part.
        return data == null ? null : data.getCandleData();
    }

    @Override
    public LineData getLineData() {
        return data == null ? null : data.getLineData();
    }

    @Override
    public BarData getBarData() {
        return data == null ? null : data.getBarData();
    }
}
