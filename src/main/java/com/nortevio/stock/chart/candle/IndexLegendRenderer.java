/*
 * Draws legend labels on one row that ends at the right edge, walking the list from last to first
 * so each earlier label lands to the left of the one after it.
 */
package com.nortevio.stock.chart.candle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.nortevio.stock.chart.model.IndexLabel;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * 负责指标渲染
 */
public class IndexLegendRenderer extends IndexLegend {

    public IndexLegendRenderer(String indexName, YAxis config, ViewPortHandler viewPortHandler) {
        super(indexName, config, viewPortHandler);
    }

    @Override
    public void drawLabels(Canvas canvas, List<IndexLabel> labels) {

        // AVG starts 45 dp left of right; for other indexes the negative value starts the row 5 dp
        // to the right of it.
        float offsetX ;//间隔在AVG不同
        if ("AVG".equals(indexName)) {
            offsetX = com.github.mikephil.charting.utils.Utils.convertDpToPixel(45);
        } else {
            offsetX = -com.github.mikephil.charting.utils.Utils.convertDpToPixel(5);
        }
        float indexStartX = right-offsetX;

        textPaint.setTextAlign(Paint.Align.RIGHT);
        // With right alignment, x marks the text's right end: start 505, minus the 15 px step,
        // draws at 490; a 40 px label then moves x to 450, and the next label ends at 435.
        for (int i = labels.size() - 1; i >= 0; i--) {
            IndexLabel label = labels.get(i);
            // 跳过MA标签
            if(isMaLabel(label.text)){
                continue;
            }
            indexStartX -= 15;
            applyColor(label);
            canvas.drawText(label.text, indexStartX, baselineY, textPaint);
            indexStartX -= com.github.mikephil.charting.utils.Utils.calcTextWidth(textPaint, label.text);
        }
    }

    private void applyColor(IndexLabel label) {
        textPaint.setColor(label.text.startsWith("价格") ? Color.parseColor("#666666") : label.color);
    }

    /**
     * 是否为MA标签
     */
    private boolean isMaLabel(String label) {
        // Only the exact text "MA" is skipped, so "MA5" and similar labels are still drawn.
        return !TextUtils.isEmpty(label) && label.equals("MA");
    }


}
