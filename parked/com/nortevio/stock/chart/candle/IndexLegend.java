package com.nortevio.stock.chart.candle;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortevio.stock.chart.formatter.SuffixValueFormatter;
import com.nortevio.stock.chart.model.IndexLabel;
import com.github.mikephil.charting.c.c_2;
import com.github.mikephil.charting.components.i;
import com.github.mikephil.charting.h.j;

import java.util.List;

/**
 * Base class for an index legend; it fixes the paint and the drawing bounds once, from the
 * viewport as it stands at construction.
 */
public abstract class IndexLegend {

    protected final i config;
    protected String indexName;
    protected Paint textPaint;
    protected float left; // 绘制区域的左边界
    protected float right; // 绘制区域的右边界
    protected float top; // 绘制区域的顶部
    protected float baselineY;
    protected c_2 decimalFormatter;
    protected SuffixValueFormatter legendStyle = new SuffixValueFormatter();

    public IndexLegend(String indexName, i config, j viewPortHandler) {
        this.indexName = indexName;
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(config.C());
        textPaint.setTextSize(com.github.mikephil.charting.h.i.a(11));
        left = viewPortHandler.c() + 10;
        top = viewPortHandler.a() + config.A();
        this.config = config;
        right = viewPortHandler.g();
        // The baseline is computed from left, not top, plus the height of "A".
        baselineY = left + com.github.mikephil.charting.h.i.b(textPaint, "A");
        decimalFormatter = new c_2(2);
    }

    public static IndexLegend create(String indexName, i config, j viewPortHandler) {
        return new IndexLegendRenderer(indexName, config, viewPortHandler);
    }

    public abstract void drawLabels(Canvas canvas, List<IndexLabel> labels);

    /**
     * VOL gets the shared suffix formatter, with its suffix overwritten on each call; every other
     * index gets two decimals.
     */
    public c_2 formatterFor(String indexName,String suffix) {
        if ("VOL".equals(indexName)) {
            legendStyle.setSuffix(suffix);
            return legendStyle;
        } else {
            return decimalFormatter;
        }
    }

}
