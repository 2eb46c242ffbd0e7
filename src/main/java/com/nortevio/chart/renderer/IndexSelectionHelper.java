/*
 * Draws and hit-tests the signal labels of the intraday chart. draw rebuilds one box per label in
 * list order, placing each by converting the label's elapsed minutes to pixels with the chart's
 * transformer. handleTouch finds a tapped label by that shared index, flips its selected flag and
 * tells the listener. Boxes exist only after a draw, so taps before the first draw, or with no
 * axis, hit nothing.
 */
package com.nortevio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.nortevio.chart.model.TimeLabel;
import com.nortevio.chart.model.TradingTimeAxis;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.view.AvgChartView;
import com.selbelor.charting.transform.Transformer;
import com.selbelor.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The signal labels of the intraday chart: each label's short text in a box at the minute of its
 * time on the trading axis, along the bottom of the chart. A tap on a box selects the label (the
 * listener hears it added) or, when it was selected, clears it (the listener hears it removed).
 */
public class IndexSelectionHelper {

    public interface IndexSelectionListener {
        void onIndicatorAdded(TimeLabel label);

        void onIndicatorRemoved(TimeLabel label);
    }

    private List<TimeLabel> labels;
    private final AvgChartView chart;
    private final TradingTimeAxis axis;
    private final Transformer transformer;
    private IndexSelectionListener selectionListener;
    private final List<RectF> boxes = new ArrayList<>();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding = Utils.convertDpToPixel(2f);

    public IndexSelectionHelper(List<TimeLabel> labels, AvgChartView chart, TradingTimeAxis axis, Transformer transformer) {
        // A null list becomes an empty one, so draw and handleTouch never see null.
        this.labels = labels == null ? new ArrayList<TimeLabel>() : labels;
        this.chart = chart;
        this.axis = axis;
        this.transformer = transformer;
        textPaint.setTextSize(Utils.convertDpToPixel(9f));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLabels(List<TimeLabel> labels) {
        this.labels = labels == null ? new ArrayList<TimeLabel>() : labels;
        chart.invalidate();
    }

    public void setSelectionListener(IndexSelectionListener listener) {
        this.selectionListener = listener;
    }

    public void draw(Canvas canvas) {
        boxes.clear();
        // Boxes were already cleared, so without an axis no label can be tapped.
        if (axis == null) return;
        float bottom = chart.getViewPortHandler().getBottom();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Box height is the text's full line height plus padding above and below.
        float height = fm.descent - fm.ascent + padding * 2;
        for (TimeLabel label : labels) {
            float[] pts = new float[]{axis.getElapsedMinutes(label.time), 0f};
            // Only the x value is used; y is fixed at 0, and the box sits on the viewport bottom
            // instead.
            transformer.transformPoints(pts);
            String text = label.getShortText();
            float width = textPaint.measureText(text) + padding * 2;
            // Centred on the label's x: with text 30 px wide and a padding of 4 px, the width is
            // 38 and the box runs from x-19 to x+19.
            RectF box = new RectF(pts[0] - width / 2, bottom - height, pts[0] + width / 2, bottom);
            boxes.add(box);
            boxPaint.setColor(label.selected ? ChartTheme.defaultTheme.baseColors.red : ChartTheme.defaultTheme.baseColors.gray);
            canvas.drawRect(box, boxPaint);
            textPaint.setColor(Color.WHITE);
            // The baseline sits descent plus padding above the box bottom, leaving padding below
            // the lowest glyph.
            canvas.drawText(text, box.centerX(), box.bottom - padding - fm.descent, textPaint);
        }
    }

    /** true when the touch was a tap on a label, whose selection it then toggled */
    public boolean handleTouch(MotionEvent event) {
        // Only ACTION_UP is checked; down and move events return false.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return false;
        // Both bounds matter because setLabels may change the list between a draw and a tap.
        for (int i = 0; i < boxes.size() && i < labels.size(); i++) {
            if (!boxes.get(i).contains(event.getX(), event.getY())) continue;
            TimeLabel label = labels.get(i);
            label.selected = !label.selected;
            if (selectionListener != null) {
                if (label.selected) selectionListener.onIndicatorAdded(label);
                else selectionListener.onIndicatorRemoved(label);
            }
            // Stops at the first hit, so where boxes overlap, the earlier label in the list wins.
            return true;
        }
        return false;
    }
}
