/*
 * Draws the latest-price text at a fixed spot derived from the screen width, using only the first
 * TextEntry in the list. Nothing is drawn until a label view has been set, because that view
 * supplies the context for the screen width.
 */
package com.nortevio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;

import com.nortevio.chart.model.TextEntry;
import com.nortevio.chart.util.DisplayUtils2;
import com.nortevio.chart.view.ChartLabelView;

import java.util.List;

/**
 * 最新价浮窗
 */
public class LatestPriceLabelRenderer extends ChartLabelRenderer {
    private ChartLabelView latestLabelView;

    public LatestPriceLabelRenderer(com.selbelor.charting.components.YAxis axis, com.selbelor.charting.transform.ViewPortHandler viewPortHandler) {
        super(axis, viewPortHandler);
    }

    @Override
    public void setLabelView(ChartLabelView view) {
        super.setLabelView(view);
        latestLabelView = view;
    }

    @Override
    public void drawLabel(Canvas c, List<TextEntry> textEntryList) {
        if (latestLabelView == null) {
            return;
        }

        String maxYText = axis.getFormattedLabel(axis.getLabelCount() - 1);
        float left = offsetLeft;

        com.selbelor.charting.utils.Utils.calcTextWidth(labelPaint, maxYText);

        int w = DisplayUtils2.getScreenWidth(latestLabelView.getContext());
        w -= 50;
        // Integer arithmetic: a 1080 px screen gives w 1030, then left 515 − 100 = 415.
        left = (w / 2) - 100;

        if (textEntryList != null && textEntryList.size() > 0) {
            TextEntry textEntry = textEntryList.get(0);
            String text = textEntry.text;
            // Expects "label:value"; text without a colon, such as a K-line's MA periods "(5,10,20)", is drawn as given.
            String[] texts = text.split(":");
            // A value part of exactly seven characters is parsed and rounded, so "1234.56" becomes
            // 1235, and a non-numeric one makes Double.valueOf throw NumberFormatException; other
            // values after the colon are kept as they are.
            if (texts.length > 1 && texts[1].length() == 7) {
                text = "最新价:" + String.valueOf(Math.round(Double.valueOf(texts[1])));
            } else if (texts.length > 1) {
                text = "最新价:" + texts[1];
            }
            labelPaint.setColor(Color.parseColor("#98A0B3"));
            c.drawText(text, left, textBaseline, labelPaint);
        }
    }
}
