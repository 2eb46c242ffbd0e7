/*
 * Base for the legend row drawn at the top of an indicator panel. The constructor fixes the text
 * paint, bounds and baseline from the viewport and axis, subclasses draw the label list, and
 * formatterFor chooses how values are formatted. create always builds an IndexLegendRenderer.
 */
package com.nortevio.stock.chart.candle;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortevio.stock.chart.formatter.SuffixValueFormatter;
import com.nortevio.stock.chart.model.IndexLabel;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class IndexLegend {

    protected final YAxis config;
    protected String indexName;
    protected Paint textPaint;
    protected float left; // 绘制区域的左边界
    protected float right; // 绘制区域的右边界
    protected float top; // 绘制区域的顶部
    protected float baselineY;
    protected DefaultValueFormatter decimalFormatter;
    /**
     * One shared instance: each VOL lookup in formatterFor overwrites its suffix, so a reference
     * obtained earlier sees the latest suffix.
     */
    protected SuffixValueFormatter legendStyle = new SuffixValueFormatter();

    public IndexLegend(String indexName, YAxis config, ViewPortHandler viewPortHandler) {
        this.indexName = indexName;
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(config.getTypeface());
        textPaint.setTextSize(com.github.mikephil.charting.utils.Utils.convertDpToPixel(11));
        left = viewPortHandler.offsetTop() + 10;
        top = viewPortHandler.offsetLeft() + config.getXOffset();
        this.config = config;
        right = viewPortHandler.contentRight();
        // The baseline is left plus the height of "A"; for example, a top offset of 20 px gives
        // left 30, and a text height of 12 px then gives a baseline of 42.
        baselineY = left + com.github.mikephil.charting.utils.Utils.calcTextHeight(textPaint, "A");
        decimalFormatter = new DefaultValueFormatter(2);
    }

    public static IndexLegend create(String indexName, YAxis config, ViewPortHandler viewPortHandler) {
        return new IndexLegendRenderer(indexName, config, viewPortHandler);
    }

    public abstract void drawLabels(Canvas canvas, List<IndexLabel> labels);

    /**
     * Only the exact name "VOL" gets the suffix formatter; any other name, null included, gets the
     * two-decimal one.
     */
    public DefaultValueFormatter formatterFor(String indexName,String suffix) {
        if ("VOL".equals(indexName)) {
            legendStyle.setSuffix(suffix);
            return legendStyle;
        } else {
            return decimalFormatter;
        }
    }

}
