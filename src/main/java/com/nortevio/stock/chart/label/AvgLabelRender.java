/*
 * Lays out and paints the chart's point labels and turns taps on them into selection changes. draw
 * walks the adapter's labels in order. Each label gets a value-space point from calcPoint, which
 * is converted to pixels, and then a box from findLabelRect that avoids boxes already placed in
 * this pass. The label is then painted as a dot, a connector, a framed background and wrapped text
 * rows. Every label adds exactly one rect to labelRects, empty when it is skipped, so handleTouch
 * can match rect i to label i and depends on an earlier draw. A label's visible flag becomes 1
 * only when its box is painted.
 */
package com.nortevio.stock.chart.label;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;

import com.nortevio.stock.chart.theme.ThemeConfig;
import com.nortevio.stock.chart.view.AvgChartView;
import com.nortevio.stock.chart.view.adapter.AvgChartAdapter;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * time-sharing chart点的标签，主要需要判断点点击，图形绘制的问题
 */
public class AvgLabelRender {
    /**
     * These sizes are converted from dp once, when the class loads, so the wrap test in splitLines
     * (width plus half the text size above MAX_WIDTH) works out to a 65 dp line on any density.
     */
    public static final float TEXT_SIZE = Utils.convertDpToPixel(10);
    public static final float PADDING = Utils.convertDpToPixel(2.5f);
    public static final float MAX_WIDTH = Utils.convertDpToPixel(70);
    /**
     * GAP is in raw pixels, unlike the dp-based constants above; fallbackRect uses it to shift the
     * box right of the dot and away from it vertically.
     */
    private static final int GAP = 8;

    private Paint paint;
    private AvgChartAdapter adapter;
    private AvgChartView chartView;
    private OnLabelClickListener listener;
    private List<RectF> pointRects = new ArrayList<>();
    /**
     * Rebuilt on each draw with one entry per label, empty for skipped or hidden labels, so index
     * i lines up with getLabels().get(i).
     */
    private List<RectF> labelRects = new ArrayList<>();
    private float[] offset = new float[2];
    private Transformer leftAxis;
    private ViewPortHandler viewPortHandler;
    /**
     * Keyed by label object, this holds value-space points (adapter index, anchor value) across
     * draws; a cached pair is reused unless its x is -1.
     */
    private Map<AvgLabel, Pair<Float, Float>> pointCache = new HashMap<>();
    private Map<AvgLabel, Rect> rectCache = new HashMap<>();
    /**
     * Scratch state for findLabelRect, kept in fields and cleared or reset on each call.
     */
    List<RectF> overlapRects = new ArrayList<>();
    List<Pair<Float, Float>> gaps = new ArrayList<>();
    float topBound = 0f;
    float bottomBound = 0f;
    float cursor = 0f;

    public AvgLabelRender(AvgChartView chart) {
        chartView = chart;
        adapter = chart.getAdapter();
        leftAxis = chart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        viewPortHandler = chart.getViewPortHandler();
    }

    /**
     * Only ACTION_UP is handled, and only while a listener is set; returns true when the lift
     * lands inside a visible label's box from the last draw.
     */
    public boolean handleTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (listener != null) {
                for (int i = 0; i < labelRects.size(); i++) {
                    AvgLabel label = getLabels().get(i);
                    if (label.visible != 1) {
                        continue;
                    }
                    RectF rect = labelRects.get(i);
                    if (rect.contains(event.getX(), event.getY())) {
                        // Tapping the label that is already selected only notifies the listener;
                        // the selection stays as it is and nothing is redrawn.
                        if (label.selected) {
                            listener.onLabelClick(label);
                            return true;
                        }
                        // Otherwise this label becomes the single selected one, and only its own
                        // box is invalidated so it repaints in the selected colours.
                        toggleSelection(i);
                        listener.onLabelClick(label);
                        chartView.invalidate(new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Keeps at most one label selected: a different label that was selected is cleared before this
     * one flips.
     */
    private void toggleSelection(int i) {
        AvgLabel label = getLabels().get(i);
        AvgLabel selected = findSelected();
        if (selected != null && selected != label) {
            selected.selected = false;
        }
        label.selected = !label.selected;
    }

    private AvgLabel findSelected() {
        if (getLabels() == null || getLabels().size() == 0) return null;
        for (int i = 0; i < getLabels().size(); i++) {
            if (getLabels().get(i).selected) {
                return getLabels().get(i);
            }
        }
        return null;
    }

    /**
     * Labels are placed in adapter order, so earlier labels claim space first and later ones are
     * fitted around their boxes.
     */
    public void draw(Canvas canvas) {
        if (getLabels() == null) return;
        // The paint is created before any layout because splitLines and calcLabelWidth measure
        // text with it.
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextSize(TEXT_SIZE);
        }

        if (pointRects != null) {
            pointRects.clear();
            labelRects.clear();
        }
        offset[0] = (viewPortHandler.contentLeft() / 2f + viewPortHandler.contentRight() / 2f);
        offset[1] = (viewPortHandler.contentTop() / 2f + viewPortHandler.contentBottom() / 2f);
        for (AvgLabel label : getLabels()) {
            drawLabel(canvas, label);
        }
    }

    /**
     * An empty title or a missing point still records an empty rect, which keeps labelRects
     * aligned with the label list.
     */
    private void drawLabel(Canvas canvas, AvgLabel label) {
        if (TextUtils.isEmpty(label.title)) {
            labelRects.add(new RectF());
            return;
        }
        float[] pts = calcPoint(label);
        if (pts == null || pts.length == 0 || pts[0] == -1) {
            labelRects.add(new RectF());
            return;
        }
        // Converts in place; calcPoint hands out a fresh array on each call, so the cached pair
        // keeps value coordinates rather than pixels.
        leftAxis.pointValuesToPixel(pts);
        drawLabelContent(canvas, pts, label);
    }

    /**
     * x is the label's position in the adapter and y its anchor value; returns null when the chart
     * has no line data, and a cached pair whose x is -1 is computed again.
     */
    private float[] calcPoint(AvgLabel label) {
        Pair<Float, Float> point = pointCache.get(label);
        if (point != null && point.first != -1) {
            return new float[]{point.first, point.second};
        }
        int index = adapter.indexOf(label);
        if (chartView.getLineData() != null) {
            float[] pts = {index, label.anchor.value};
            pointCache.put(label, new Pair<>(pts[0], pts[1]));
            return pts;
        }
        return null;
    }

    private float calcLabelWidth(AvgLabel label) {
        List<String> lines = splitLines(label.title);
        List<String> changeLines = splitLines(label.value + label.change);
        // Takes only the first wrapped line of title and value+change; a wrapped first line is near
        // MAX_WIDTH anyway. Throws if title is empty, because splitLines then returns an empty list.
        float changeWidth = changeLines.isEmpty() ? 0 : Utils.calcTextWidth(paint, changeLines.get(0));
        // Example: a first title line of 50 px and a first value line of 62 px give 62, while a
        // width past MAX_WIDTH is capped at MAX_WIDTH.
        float labelWidth = Math.max(Utils.calcTextWidth(paint, lines.get(0)), changeWidth);
        return Math.min(labelWidth, MAX_WIDTH);
    }

    /**
     * 绘制标签：圆点、连线、背景和文本
     */
    private void drawLabelContent(Canvas canvas, float[] pts, AvgLabel label) {
        float padding = PADDING;
        List<String> lines = splitLines(label.title);
        //title + value + change 三部分
        List<String> changeLines = splitLines(label.value + label.change);
        int lineInt = lines.size();
        int changeLineInt = changeLines.size();//涨跌幅行数
        float lineHeight = Utils.calcTextHeight(paint, label.title);
        float labelWidth = calcLabelWidth(label);//文本宽度
        // Rows are 4 px apart and the change block adds 10 px. Example: lineHeight 12, padding 5,
        // two title rows and one change row give 24 + 15 + 4 = 43, then 43 + 12 + 0 + 10 = 65.
        float labelHeight = lineHeight * lineInt + padding * 3 + (lineInt - 1) * 4;//标签高度
        if (changeLineInt > 0) {
            labelHeight += lineHeight * changeLineInt + (changeLineInt - 1) * 4 + 10;
        }
        labelWidth += padding * 2;

        long startTime = System.currentTimeMillis();
        RectF rect = findLabelRect(pts, labelWidth, labelHeight);
        Log.d("AVGLabelRender", "calcLabelRect time = " + (System.currentTimeMillis() - startTime));
        // An empty rect means placement found no room; the label is marked hidden and nothing is
        // drawn, but its slot is still recorded.
        if (rect.isEmpty()) {
            label.visible = 0;
            labelRects.add(rect);
            return;
        }
        // The dot and connector go down first and the background over them, so the text drawn last
        // sits on top.
        drawPoint(canvas, pts, label);
        drawConnector(canvas, pts, label, rect);
        drawBackground(canvas, label, rect);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getFillColor(label));
        float changeOffset = 0;
        for (int i = 0; i < lineInt; i++) {
            String line = lines.get(i);
            float x = rect.left + padding;
            // Baselines step by lineHeight plus 4 px, so row i sits at top + padding + lineHeight
            // × (i + 1) + 4i.
            float y = rect.top + padding + lineHeight * (i + 1) + 4 * i;
            canvas.drawText(line, x, y, paint);
            // After the loop this holds the last title baseline plus 10, where the change rows
            // start.
            changeOffset = y + 10;
            if (i == 0) {
                int index = findBracketEnd(label.title);
                if (index > 0) {
                    index = index + 1;
                    String text = label.title.substring(0, index);
                    canvas.drawText(text, rect.left + padding, rect.top + padding + lineHeight * (i + 1) + 4 * i, paint);
                }
            }
        }
        if (changeLineInt > 0) {

            paint.setColor(getStrokeColor(label));
            for (int i = 0; i < changeLineInt; i++) {
                String line = changeLines.get(i);
                float x = rect.left + padding;
                float y = changeOffset + lineHeight * (i + 1) + 4 * i;
                canvas.drawText(line, x, y, paint);

                if (i == 0 && label.getValueLength() > 0) {
                    float startX = rect.left + padding;
                    canvas.drawText(label.value, startX, y, paint);
                }
            }
        }
        labelRects.add(rect);
    }


    private void drawPoint(Canvas canvas, float[] pts, AvgLabel label) {
        paint.setColor(getPointColor(label));
        paint.setStyle(Paint.Style.FILL);
        float radius = 8;
        canvas.drawCircle(pts[0], pts[1], radius, paint);
        // Records a 60 px square centred on the dot as its hit area.
        pointRects.add(new RectF(pts[0] - 30, pts[1] - 30, pts[0] + 30, pts[1] + 30));
    }

    private void drawBackground(Canvas canvas, AvgLabel label, RectF rect) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getLabelColor(label));
        canvas.drawRect(rect, paint);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getPointColor(label));
        canvas.drawRect(rect, paint);
        // Setting visible here is what lets handleTouch accept taps on this label.
        label.visible = 1;
    }

    private void drawConnector(Canvas canvas, float[] pts, AvgLabel label, RectF rect) {
        paint.setColor(getPointColor(label));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(1));
        float radius = 8;
        // The line runs straight up or down from the dot's edge, at radius 8, to the nearer edge
        // of the box, depending on whether the box lies below or above the point.
        if (rect.top > pts[1]) {
            canvas.drawLine(pts[0], pts[1] + radius, pts[0], rect.top, paint);
        } else {
            canvas.drawLine(pts[0], pts[1] - radius, pts[0], rect.bottom, paint);
        }
    }

    /**
     * Returns an empty rect when no placement fits, which hides the label. The first label, or one
     * whose x clears every earlier box, goes to fallbackRect. Otherwise the vertical gaps between
     * earlier boxes at that x are searched from the top of the content area.
     */
    public RectF findLabelRect(float[] pts, float width, float height) {
        float xAxis = pts[0], yAxis = pts[1];
        RectF calcRect = new RectF();
        if (labelRects.isEmpty()) {
            return fallbackRect(calcRect, pts, width, height);
        }
        float cacheValue = 15.0f;
        overlapRects.clear();
        for (int i = 0; i < labelRects.size(); i++) {
            RectF rectF = labelRects.get(i);
            // An earlier box counts when the point's x lies within its span widened by 20 px on
            // each side.
            if (xAxis >= rectF.left - 20.0f && xAxis <= rectF.right + 20.0f) {
                overlapRects.add(rectF);
            }
        }

        if (overlapRects.isEmpty()) {
            return fallbackRect(calcRect, pts, width, height);
        }

        //根据top值的大小进行排序
        Collections.sort(overlapRects, (o1, o2) -> (int) (o1.top - o2.top));

        topBound = viewPortHandler.getContentRect().top;
        // The bottom bound is kept 15 px above the content bottom.
        bottomBound = viewPortHandler.getContentRect().bottom - cacheValue;
        cursor = topBound;

        gaps.clear();
        int size = overlapRects.size();
        for (int i = 0; i < size; i++) {
            RectF rect = overlapRects.get(i);
            // A gap counts only if it exceeds height + 37. Example: content 0..400 (bound 385),
            // height 40, boxes 100..150 and 160..200 give gaps (0,100) and (200,385); 160 − 150 =
            // 10 is too small.
            if (rect.top - cursor > getVerticalOffset(height)) {
                gaps.add(new Pair<>(cursor, rect.top));
            }
            cursor = rect.bottom;
            if (i == overlapRects.size() - 1) {
                if (bottomBound - overlapRects.get(size - 1).bottom > getVerticalOffset(height)) {
                    gaps.add(new Pair<>(cursor, bottomBound));
                    cursor = bottomBound;
                }
            }
        }

        // Only the first gap is ever used, because every pass either returns or breaks.
        for (Pair<Float, Float> gap : gaps) {
            float f = gap.first;
            float s = gap.second;

            //右侧空间可用
            float availableSpace = viewPortHandler.getContentRect().right - pts[0];
            // Too little room to the right of the point ends the search with an empty rect.
            if (availableSpace < width + cacheValue) {
                break;
            }

            //找到空隙
            if (f > yAxis) {
                return setRect(calcRect, xAxis, f + 22 + cacheValue, xAxis + width, f + 22 + height + cacheValue);
            } else if (s < yAxis) {
                // Example: with gap (0,100) above a point at y 250 and height 40, the box spans
                // 53..93.
                return setRect(calcRect, xAxis, s - 22 - height + cacheValue, width + xAxis, s - 22 + cacheValue);
            } else {
                return setRect(calcRect, xAxis, f + cacheValue, xAxis + width, f + height + cacheValue);
            }
        }
        return calcRect;
    }

    public RectF setRect(RectF rectF, float l, float t, float r, float b) {
        rectF.left = l;
        rectF.top = t;
        rectF.right = r;
        rectF.bottom = b;
        return rectF;
    }

    /**
     * An empty rect comes back when the content area's right edge is within width + 15 of the
     * point.
     */
    public RectF fallbackRect(RectF calcRect, float[] pts, float width, float height) {
        float right = viewPortHandler.getContentRect().right;
        float bottom = viewPortHandler.getContentCenter().y;
        float cacheValue = 15.0f;
        if (right - pts[0] < width + cacheValue) {
            return calcRect;
        }
        // The box goes above the point when there is room, its bottom ending 15 px above it.
        // Example: y 200, height 40 gives 145..185. Otherwise its top sits 45 px below the point.
        if (pts[1] > height + 22 + cacheValue) {
            float top = pts[1] - GAP - 22 - height + cacheValue;

            return setRect(calcRect, pts[0] - PADDING + GAP, top,
                    pts[0] - PADDING + width + GAP, top + height);
        } else {
            //上方空间不足
            float top = pts[1] + GAP + 22 + cacheValue;

            return setRect(calcRect, pts[0] - PADDING + GAP, top,
                    pts[0] - PADDING + width + GAP, top + height);
        }
    }


    /**
     * The smallest usable gap: the label height plus the 22 px spacing and the 15 px margin used
     * in placement.
     */
    public float getVerticalOffset(float height) {
        return height + 22 + 15;
    }

    /**
     * These are the adapter's live entries, in the same order labelRects is filled.
     */
    public List<AvgLabel> getLabels() {
        return adapter.getEntries();
    }

    public void setListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    public interface OnLabelClickListener {
        void onLabelClick(AvgLabel label);
    }


    /**
     * Returns the index of the closing bracket only when the title starts with an opening one,
     * otherwise 0. Example: "【AB】x" gives 3, and the caller draws substring(0, 4).
     */
    private int findBracketEnd(String labelTitle) {
        int start = labelTitle.indexOf("【");
        int end = labelTitle.indexOf("】");
        if (start == 0 && end > 0) {
            return end;
        }
        return 0;
    }

    /**
     * Greedy wrap one character at a time: a row closes as soon as its measured width plus half
     * the text size exceeds MAX_WIDTH, and it keeps the character that crossed the limit. The rest
     * becomes the final row. Null or empty text gives an empty list.
     */
    private List<String> splitLines(String text) {
        List<String> lines = new ArrayList<>();
        if (text == null || text.length() == 0) {
            return lines;
        }
        int start, end;
        start = end = 0;
        while (end < text.length()) {
            String line = text.substring(start, ++end);
            float width = Utils.calcTextWidth(paint, line);
            if ((width + TEXT_SIZE / 2) > MAX_WIDTH) {
                lines.add(line);
                start = end;
            }
        }
        if (start != text.length()) {
            lines.add(text.substring(start));
        }
        return lines;
    }

    /**
     * 标签背景颜色
     */
    private int getLabelColor(AvgLabel label) {
        boolean selected = label.selected;
        if (TextUtils.isEmpty(label.change)) {
            return selected ? ThemeConfig.AvgChart.label.riseBackground : ThemeConfig.AvgChart.label.riseBackground;
        } else if (label.change.contains("-")) {
            return selected ? ThemeConfig.AvgChart.label.fallColor : ThemeConfig.AvgChart.label.fallBackground;
        } else {
            return selected ? ThemeConfig.AvgChart.label.riseColor : ThemeConfig.AvgChart.label.riseBackground;
        }
    }

    /**
     * 点的颜色，通过涨跌幅判断
     */
    private int getPointColor(AvgLabel label) {
        if (TextUtils.isEmpty(label.change)) {
            return ThemeConfig.AvgChart.label.riseColor;
        } else if (label.change.contains("-")) {
            return ThemeConfig.AvgChart.label.fallColor;
        } else {
            return ThemeConfig.AvgChart.label.riseColor;
        }
    }

    /**
     * Title rows use this colour and value and change rows use getStrokeColor; both return white
     * whatever the selection.
     */
    private int getFillColor(AvgLabel label) {
        boolean selected = label.selected;
        return Color.WHITE;
    }

    private int getStrokeColor(AvgLabel label) {
        boolean selected = label.selected;
        return Color.WHITE;
    }

}
