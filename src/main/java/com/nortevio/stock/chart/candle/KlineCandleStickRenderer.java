/*
 * Draws candlesticks, or open-high-low-close bars, and layers trading markers over the candles.
 * drawData reads the marker switches from the chart's adapter and paints each visible data set
 * through drawDataSet. When buy/sell markers are on, it then joins runs of candles into filled
 * triangles. drawDataSet converts each candle into shared pixel arrays, and the marker helpers
 * read those arrays in the same loop step. It also stores each candle's pixels and buy/sell type
 * in its QuoteData, which the later grouping pass reads. drawValues writes each candle's high
 * above it, and drawHighlighted draws the crosshair with its axis labels.
 */
package com.nortevio.stock.chart.candle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.view.KlineChartView;
import com.nortevio.stock.chart.view.adapter.AvgLineChart;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * K线蜡烛图绘制
 */
public class KlineCandleStickRenderer extends com.github.mikephil.charting.renderer.CandleStickRenderer {

    // 数据集未单独设置颜色时的取值
    private static final int COLOR_NONE = 1122867;

    /**
     * When true, drawBsMarker puts a small triangle on candles where the bs value changes, and
     * drawBsGroups fills triangles over the runs between changes; refreshed from the adapter in
     * drawData.
     */
    private boolean showBsMarkers;

    /**
     * When true, every candle whose kpBs is not -1 gets a triangle at its low or high; refreshed
     * from the adapter in drawData.
     */
    private boolean showKpTriangles;

    /**
     * Groups built in one drawData pass: each ends at an entry whose bs type is not Normal, or at
     * the last visible entry, and the next group starts with that same entry, so neighbouring
     * triangles share a corner.
     */
    private ArrayList<ArrayList<CandleEntry>> bsGroups;

    /**
     * Group being filled by drawBsGroups; it is replaced after each close, so one list object
     * never belongs to two groups.
     */
    private ArrayList<CandleEntry> currentGroup;

    /**
     * Pixel transformer for the axis of the set being drawn; set at the start of drawDataSet and
     * used by every point conversion in it.
     */
    private com.github.mikephil.charting.utils.Transformer transformer;

    /**
     * Quote handled just before the current one in drawBsMarker; cleared at the start of each
     * drawData, so the first candle of a pass takes its type from its own bs value.
     */
    private QuoteData lastQuote;

    /**
     * Image drawn above candles whose billboardValue is 1; taken from the adapter only while this
     * field is still null and caching is enabled.
     */
    private Bitmap billboardBitmap;

    /**
     * Fill for the grouped triangles; style and stroke width are set in drawBsGroups and the
     * colour per group in drawBsGroup.
     */
    private Paint bsFillPaint = new Paint();

    /**
     * Paint for the small buy/sell triangles; only its colour is changed, so it keeps the default
     * fill style.
     */
    private Paint bsTrianglePaint = new Paint();

    /**
     * Shared by the three signal shapes; the cross and the arrow reset it after drawing, so each
     * shape sets its own colour and width before use.
     */
    private Paint tjqPaint = new Paint();

    /**
     * Paint for the kp triangles, recoloured for each candle.
     */
    private Paint kpTrianglePaint = new Paint();

    /**
     * Four x,y points in chart values, then pixels: high, body top, low, body bottom. drawLines
     * reads them as two segments, upper wick and lower wick. After conversion, index 1 is the
     * high's pixel y and index 5 the low's, which the marker helpers read.
     */
    private float[] shadowPoints = new float[8];

    /**
     * Body corners as left x, close y, right x, open y; after conversion the helpers take the body
     * width as index 2 minus index 0, and the centre as their mean.
     */
    private float[] bodyPoints = new float[4];

    /**
     * Vertical high-to-low line of an open-high-low-close bar.
     */
    private float[] highLowPoints = new float[4];

    /**
     * Open tick, from the bar's left edge to its centre at the open price.
     */
    private float[] openTickPoints = new float[4];

    /**
     * Close tick, from the bar's right edge to its centre at the close price.
     */
    private float[] closeTickPoints = new float[4];

    /**
     * Vertical animation phase, multiplied into every price before conversion; at phase 0.5 a high
     * of 20 is placed at 10.
     */
    private float phaseY;

    /**
     * Whether billboard images are drawn; copied from the adapter's cache switch.
     */
    private boolean showBillboard;

    /**
     * Whether the signal shapes held in tjxLabels are stacked at the bottom of the content area.
     */
    private boolean showTjq;

    /**
     * The billboard image stays null until drawData first finds caching enabled.
     */
    public KlineCandleStickRenderer(com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider chart,
                                    com.github.mikephil.charting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        billboardBitmap = null;
    }

    /**
     * Left empty, so no library buffers are set up; this renderer draws from its own point arrays.
     */
    @Override
    public void initBuffers() {

    }

    @Override
    public void drawData(Canvas canvas) {
        CandleData candleData = mChart.getCandleData();
        // Cleared before the null check, so the first marker decision of a pass never compares
        // against a quote from an earlier frame.
        lastQuote = null;
        if (candleData == null) {
            return;
        }
        // The switches are only refreshed when the chart is a KlineChartView with an AvgLineChart
        // adapter; otherwise the values from the last refresh stay in effect.
        if (mChart instanceof KlineChartView) {
            if (((KlineChartView) mChart).getAdapter() instanceof AvgLineChart) {
                showBsMarkers = ((AvgLineChart) ((KlineChartView) mChart).getAdapter()).isDkSelected();
                showKpTriangles = ((AvgLineChart) ((KlineChartView) mChart).getAdapter()).isKpSelected();
                showTjq = ((AvgLineChart) ((KlineChartView) mChart).getAdapter()).isTjxShown();
                showBillboard = ((AvgLineChart) ((KlineChartView) mChart).getAdapter()).isCacheEnabled();
                // The image is fetched only while the field is null, so the first bitmap obtained
                // is kept for later passes.
                if (showBillboard && billboardBitmap == null) {
                    billboardBitmap = ((AvgLineChart) ((KlineChartView) mChart).getAdapter()).getCacheBitmap();
                }
            }
        }

        // Sets are drawn before grouping because drawDataSet writes the xochl pixels and bs types
        // that drawBsGroups reads.
        for (com.github.mikephil.charting.interfaces.datasets.ICandleDataSet dataSet : candleData.getDataSets()) {
            if (dataSet.isVisible()) {
                drawDataSet(canvas, dataSet);
            }
        }
        // Group lists are rebuilt each pass. drawBsGroups is called for every set, visible or not,
        // and each call draws all groups collected so far in the pass.
        if (showBsMarkers) {
            bsGroups = new ArrayList<>();
            currentGroup = new ArrayList<>();
            for (com.github.mikephil.charting.interfaces.datasets.ICandleDataSet set : candleData.getDataSets()) {
                drawBsGroups(canvas, set);
            }
        }
    }

    /**
     * Draws a triangle whose tip touches the low for kpBs 1, with its base below, and whose tip
     * touches the high for any other value except -1, with its base above. Its height and base
     * width are 1.2 times the body width plus half a pixel, so a 10 px body gives 12.5 px. It
     * relies on shadowPoints and bodyPoints already holding this candle's pixels.
     */
    private void drawKpTriangle(Canvas canvas, QuoteData data) {
        if (data.kpBs == -1) {
            return;
        }
        boolean isBuy = data.kpBs == 1;
        kpTrianglePaint.setColor(Color.parseColor(isBuy ? "#ff7733" : "#4c97ff"));
        float triangleSize = (bodyPoints[2] - bodyPoints[0]) * 1.2f + 0.5f;
        float topY = 0, bottomY = 0;
        if (isBuy) {
            topY = shadowPoints[5];
            bottomY = topY + triangleSize;
        } else {
            topY = shadowPoints[1];
            bottomY = topY - triangleSize;
        }
        float centerX = (bodyPoints[0] + bodyPoints[2]) / 2 + 0.5f;
        Path path = new Path();
        path.moveTo(centerX, topY);
        path.lineTo(centerX - triangleSize / 2, bottomY);
        path.lineTo(centerX + triangleSize / 2, bottomY);
        path.close();
        canvas.drawPath(path, kpTrianglePaint);
    }

    private void drawBsGroups(Canvas canvas, com.github.mikephil.charting.interfaces.datasets.ICandleDataSet dataSet) {
        // Walks the visible range once, splitting entries into groups, and then fills every group
        // held in bsGroups.
        for (int i = mXBounds.min; i <= mXBounds.min + mXBounds.range; i++) {
            mXBounds.set(mChart, dataSet);
            CandleEntry entry = dataSet.getEntryForIndex(i);
            if (entry == null) {
                continue;
            }
            QuoteData data = (QuoteData) entry.getData();
            currentGroup.add(entry);
            // The last visible entry always closes the current group, whatever its type.
            if (i == mXBounds.min + mXBounds.range) {
                bsGroups.add(currentGroup);
                currentGroup = new ArrayList<>();
            } else if (i == 0) {
                continue;
            } else {
                // A turning entry closes the group it was just added to and opens the next one.
                // For types Buy, Normal, Normal, Sell, Normal at indices 5 to 9, the groups are
                // [5], which is too small to fill, then [5..8] and [8,9].
                if (data.bsType != QuoteData.BsType.Normal) {
                    bsGroups.add(currentGroup);
                    currentGroup = new ArrayList<>();
                    currentGroup.add(entry);
                }
            }
        }

        // Paint set once per call, before all groups are drawn.
        bsFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bsFillPaint.setStrokeWidth(3);
        for (int i = 0; i < bsGroups.size(); i++) {
            drawBsGroup(bsGroups.get(i), canvas);
        }
    }

    /**
     * Fills a triangle from the first entry's close point to an extreme point and on to the last
     * entry's close point. Groups with fewer than two entries have no area and are skipped.
     */
    private void drawBsGroup(ArrayList<CandleEntry> group, Canvas canvas) {
        if (group == null || group.size() <= 1) {
            return;
        }
        QuoteData first = (QuoteData) group.get(0).getData();
        QuoteData last = (QuoteData) group.get(group.size() - 1).getData();

        // xochl holds pixel values x, open y, close y, high y, low y, written by drawDataSet.
        float[] p1 = new float[]{first.xochl[0], first.xochl[2]};
        float[] p3 = new float[]{last.xochl[0], last.xochl[2]};

        // Only a group that starts on Buy reaches up to its highest high. A group that starts on
        // Sell or Normal, which can happen for the first group, reaches down to its lowest low.
        if (first.bsType == QuoteData.BsType.Buy) {
            QuoteData data = (QuoteData) highestEntry(group).getData();
            float[] p2 = new float[]{data.xochl[0], data.xochl[3]};
            bsFillPaint.setColor(Color.parseColor("#7fff8080"));
            Path path = new Path();
            path.moveTo(p1[0], p1[1]);
            path.lineTo(p2[0], p2[1]);
            path.lineTo(p3[0], p3[1]);
            path.close();
            canvas.drawPath(path, bsFillPaint);
        } else {
            QuoteData data = (QuoteData) lowestEntry(group).getData();
            float[] p2 = new float[]{data.xochl[0], data.xochl[4]};
            bsFillPaint.setColor(Color.parseColor("#7f4c97ff"));
            Path path = new Path();
            path.moveTo(p1[0], p1[1]);
            path.lineTo(p2[0], p2[1]);
            path.lineTo(p3[0], p3[1]);
            path.close();
            canvas.drawPath(path, bsFillPaint);
        }
    }

    /**
     * Strict less-than keeps the earliest entry among equal lows; the group must hold at least one
     * entry.
     */
    private CandleEntry lowestEntry(ArrayList<CandleEntry> group) {
        CandleEntry lowest = group.get(0);
        for (int i = 1; i < group.size(); i++) {
            if (group.get(i).getLow() < lowest.getLow()) {
                lowest = group.get(i);
            }
        }
        return lowest;
    }

    /**
     * The first entry is compared with itself as well; strict greater-than keeps the earliest
     * entry among equal highs.
     */
    private CandleEntry highestEntry(ArrayList<CandleEntry> group) {
        CandleEntry highest = group.get(0);
        for (CandleEntry entry : group) {
            if (entry.getHigh() > highest.getHigh()) {
                highest = entry;
            }
        }
        return highest;
    }


    /**
     * Draws each visible entry either as a candle (wicks plus body) or, when candle bars are off,
     * as an open-high-low-close bar. Markers, high/low labels, xochl and the bs type are only
     * handled in the candle branch.
     */
    @Override
    protected void drawDataSet(Canvas canvas, com.github.mikephil.charting.interfaces.datasets.ICandleDataSet dataSet) {
        transformer = mChart.getTransformer(dataSet.getAxisDependency());
        phaseY = mAnimator.getPhaseY();
        float barSpace = dataSet.getBarSpace();
        boolean showCandleBar = dataSet.getShowCandleBar();
        mXBounds.set(mChart, dataSet);
        float shadowWidth = dataSet.getShadowWidth();
        mRenderPaint.setStrokeWidth(shadowWidth);
        float max = dataSet.getYMax();
        float min = dataSet.getYMin();
        // drewH and drewL limit the max and min labels to one each per set per pass, even when
        // several entries share the extreme.
        boolean drewH = false;
        boolean drewL = false;

        for (int i = mXBounds.min; i <= mXBounds.range + mXBounds.min; i++) {
            CandleEntry valEntry = dataSet.getEntryForIndex(i);
            if (valEntry == null) {
                continue;
            }
            QuoteData yesData = (QuoteData) valEntry.getData();
            float valX = valEntry.getX();
            float valOpen = valEntry.getOpen();
            float valClose = valEntry.getClose();
            float valHigh = valEntry.getHigh();
            float valLow = valEntry.getLow();
            // The previous close decides the colour of a candle whose open equals its close.
            float valYes = yesData.preClose;
            if (showCandleBar) {
                shadowPoints[0] = valX;
                shadowPoints[2] = valX;
                shadowPoints[4] = valX;
                shadowPoints[6] = valX;

                // Which price forms the body top depends on direction; for a flat candle both body
                // ends equal the open, so the two wick segments meet.
                if (valOpen > valClose) {
                    shadowPoints[1] = valHigh * phaseY;//high
                    shadowPoints[3] = valOpen * phaseY;//body top
                    shadowPoints[5] = valLow * phaseY;//low
                    shadowPoints[7] = valClose * phaseY;//body bottom
                } else if (valOpen < valClose) {
                    shadowPoints[1] = valHigh * phaseY;//high
                    shadowPoints[3] = valClose * phaseY;//body top
                    shadowPoints[5] = valLow * phaseY;//low
                    shadowPoints[7] = valOpen * phaseY;//body bottom

                } else {
                    shadowPoints[1] = valHigh * phaseY;//high
                    shadowPoints[3] = valOpen * phaseY;//body top
                    shadowPoints[5] = valLow * phaseY;//low
                    shadowPoints[7] = shadowPoints[3];//body bottom
                }

                // Converts all four points in place; every later use reads these pixel values.
                transformer.pointValuesToPixel(shadowPoints);
                //开盘价高于收盘价用跌色，低于收盘价用涨色，相等时与昨收比较确定颜色
                if (dataSet.getShadowColorSameAsCandle()) {
                    // Each colour lookup falls back to dataSet.getColor(i) when the checked colour
                    // equals COLOR_NONE.
                    if (valOpen > valClose) {
                        mRenderPaint.setColor(dataSet.getDecreasingColor() ==
                                COLOR_NONE
                                ? dataSet.getColor(i) : dataSet.getDecreasingColor());
                    } else if (valOpen < valClose) {
                        mRenderPaint.setColor(dataSet.getIncreasingColor() ==
                                COLOR_NONE
                                ? dataSet.getColor(i) : dataSet.getIncreasingColor());
                    } else {
                        // For example, with open and close both 10.2 and a previous close of 10.0,
                        // the close is above it, so the increasing colour is used unless the
                        // decreasing colour is COLOR_NONE.
                        if (valClose > valYes) {
                            mRenderPaint.setColor(dataSet.getDecreasingColor() ==
                                    COLOR_NONE
                                    ? dataSet.getColor(i) : dataSet.getIncreasingColor());
                        } else if (valClose < valYes) {
                            mRenderPaint.setColor(dataSet.getIncreasingColor() ==
                                    COLOR_NONE
                                    ? dataSet.getColor(i) : dataSet.getDecreasingColor());
                        } else {
                            mRenderPaint.setColor(dataSet.getNeutralColor() ==
                                    COLOR_NONE
                                    ? dataSet.getColor(i) : dataSet.getNeutralColor());
                        }
                    }
                } else {
                    mRenderPaint.setColor(dataSet.getShadowColor() ==
                            COLOR_NONE
                            ? dataSet.getColor(i) : dataSet.getShadowColor());
                }

                // Wicks are stroked; the body then sets its own style.
                mRenderPaint.setStyle(Paint.Style.STROKE);
                canvas.drawLines(shadowPoints, mRenderPaint);

                // The body spans the unit slot around x, shrunk by barSpace on each side; x = 3
                // with barSpace 0.1 gives 2.6 to 3.4 in chart units.
                bodyPoints[0] = valX - 0.5f + barSpace;
                bodyPoints[1] = valClose * phaseY;
                bodyPoints[2] = valX + 0.5f - barSpace;
                bodyPoints[3] = valOpen * phaseY;
                transformer.pointValuesToPixel(bodyPoints);
                // Stored on the quote so drawBsGroup can reach these pixels after the whole set is
                // drawn; a new array is made for every entry.
                yesData.xochl = new float[]{shadowPoints[0], bodyPoints[3], bodyPoints[1], shadowPoints[1], shadowPoints[5]};
                if (valOpen > valClose) {
                    if (dataSet.getDecreasingColor() == COLOR_NONE) {
                        mRenderPaint.setColor(dataSet.getColor(i));
                    } else {
                        mRenderPaint.setColor(dataSet.getDecreasingColor());
                    }
                    mRenderPaint.setStyle(dataSet.getDecreasingPaintStyle());
                    if (dataSet.getDecreasingPaintStyle() == Paint.Style.FILL) {
                        canvas.drawRect(bodyPoints[0], bodyPoints[3], bodyPoints[2], bodyPoints[1], mRenderPaint);
                    } else {
                        // Stroked bodies are inset by the wick width on both sides.
                        canvas.drawRect(bodyPoints[0] + shadowWidth, bodyPoints[3],
                                bodyPoints[2] - shadowWidth, bodyPoints[1], mRenderPaint);
                    }
                } else if (valOpen < valClose) {
                    if (dataSet.getIncreasingColor() == COLOR_NONE) {
                        mRenderPaint.setColor(dataSet.getColor(i));
                    } else {
                        mRenderPaint.setColor(dataSet.getIncreasingColor());
                    }
                    mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                    if (dataSet.getDecreasingPaintStyle() == Paint.Style.FILL) {
                        canvas.drawRect(bodyPoints[0], bodyPoints[1], bodyPoints[2], bodyPoints[3], mRenderPaint);
                    } else {
                        canvas.drawRect(bodyPoints[0] + shadowWidth, bodyPoints[1],
                                bodyPoints[2] - shadowWidth, bodyPoints[3], mRenderPaint);
                    }
                } else {
                    if (valClose > valYes) {
                        mRenderPaint.setColor(dataSet.getDecreasingColor() ==
                                COLOR_NONE
                                ? dataSet.getColor(i) : dataSet.getIncreasingColor());
                    } else if (valClose < valYes) {
                        mRenderPaint.setColor(dataSet.getIncreasingColor() ==
                                COLOR_NONE
                                ? dataSet.getColor(i) : dataSet.getDecreasingColor());
                    } else {
                        mRenderPaint.setColor(dataSet.getNeutralColor() ==
                                COLOR_NONE
                                ? dataSet.getColor(i) : dataSet.getNeutralColor());
                    }
                    // A flat candle's body is a horizontal line across the body width at the open
                    // price.
                    canvas.drawLine(bodyPoints[0], bodyPoints[1], bodyPoints[2], bodyPoints[3], mRenderPaint);
                }
                // The type is set back to Normal before drawBsMarker decides it, so a type from an
                // earlier frame does not linger.
                if (showBsMarkers) {
                    ((QuoteData) valEntry.getData()).bsType = QuoteData.BsType.Normal;
                    drawBsMarker(valEntry, i, dataSet, canvas);
                }
                // The markers are drawn after the body, so they paint over it, and each reads this
                // entry's shadowPoints and bodyPoints.
                if (showTjq) {
                    drawTjqLabels(valEntry, canvas);
                }

                if (showBillboard) {
                    drawBillboardBitmap(valEntry, canvas);
                }

                if (showKpTriangles) {
                    drawKpTriangle(canvas, (QuoteData) valEntry.getData());
                }

                // Only an entry whose high equals the set maximum, or whose low equals the
                // minimum, gets a label; an entry matching both gets only the high label because
                // of the else.
                if (dataSet.isDrawHighAndLowValue()) {
                    if (valEntry.getHigh() == max) {
                        if (!drewH) {
                            // With 2 decimals, a maximum of 10.5 shows as "10.50"; a negative
                            // decimal count uses the float's plain string.
                            String formatVal = dataSet.getHighAndLowDecimal() >= 0
                                    ? new BigDecimal(max).setScale(dataSet.getHighAndLowDecimal(), BigDecimal.ROUND_HALF_UP).toString()
                                    : String.valueOf(max);
                            mHighLowValueRenderer.setColor(dataSet.getHighAndLowColor());
                            if (dataSet.isDrawHighAndLowLine()) {
                                // With the guide line on, the label is anchored at the candle
                                // centre and isInLeftHalf picks its side; otherwise it is anchored
                                // at the body's left edge.
                                mHighLowValueRenderer.drawHigh(canvas, formatVal, (bodyPoints[0] + bodyPoints[2]) / 2f, shadowPoints[1], isInLeftHalf(valEntry));
                            } else {
                                mHighLowValueRenderer.drawHigh(canvas, formatVal, bodyPoints[0], shadowPoints[1]);
                            }
                            drewH = true;
                        }
                    } else if (valEntry.getLow() == min) {
                        if (!drewL) {
                            String formatVal = dataSet.getHighAndLowDecimal() >= 0
                                    ? new BigDecimal(min).setScale(dataSet.getHighAndLowDecimal(), BigDecimal.ROUND_HALF_UP).toString()
                                    : String.valueOf(min);
                            mHighLowValueRenderer.setColor(dataSet.getHighAndLowColor());
                            if (dataSet.isDrawHighAndLowLine()) {
                                mHighLowValueRenderer.drawLow(canvas, formatVal, (bodyPoints[0] + bodyPoints[2]) / 2f, shadowPoints[5], isInLeftHalf(valEntry));
                            } else {
                                mHighLowValueRenderer.drawLow(canvas, formatVal, bodyPoints[0], shadowPoints[5]);
                            }
                            drewL = true;
                        }

                    }
                }
            } else {
                // Bar points are built in chart values and converted together below.
                highLowPoints[0] = valX;
                highLowPoints[1] = valHigh * phaseY;
                highLowPoints[2] = valX;
                highLowPoints[3] = valLow * phaseY;

                openTickPoints[0] = valX - 0.5f + barSpace;
                openTickPoints[1] = valOpen * phaseY;
                openTickPoints[2] = valX;
                openTickPoints[3] = valOpen * phaseY;

                closeTickPoints[0] = valX + 0.5f - barSpace;
                closeTickPoints[1] = valClose * phaseY;
                closeTickPoints[2] = valX;
                closeTickPoints[3] = valClose * phaseY;
                transformer.pointValuesToPixel(highLowPoints);
                transformer.pointValuesToPixel(openTickPoints);
                transformer.pointValuesToPixel(closeTickPoints);
                // The bar colour depends only on open versus close; the previous close is not
                // consulted here.
                int color;
                if (valOpen > valClose) {
                    color = dataSet.getDecreasingColor() == COLOR_NONE
                            ? dataSet.getColor(i) : dataSet.getDecreasingColor();
                } else if (valOpen < valClose) {
                    color = dataSet.getIncreasingColor() == COLOR_NONE
                            ? dataSet.getColor(i) : dataSet.getIncreasingColor();
                } else {
                    color = dataSet.getNeutralColor() == COLOR_NONE
                            ? dataSet.getColor(i) : dataSet.getNeutralColor();
                }
                mRenderPaint.setColor(color);
                canvas.drawLine(highLowPoints[0], highLowPoints[1], highLowPoints[2], highLowPoints[3], mRenderPaint);
                canvas.drawLine(openTickPoints[0], openTickPoints[1], openTickPoints[2], openTickPoints[3], mRenderPaint);
                canvas.drawLine(closeTickPoints[0], closeTickPoints[1], closeTickPoints[2], closeTickPoints[3], mRenderPaint);

            }

        }
    }

    /**
     * Draws the image centred on the candle with its bottom edge 1 dp above the high's pixel y. It
     * draws nothing unless billboardValue is 1 and an image is held.
     */
    private void drawBillboardBitmap(CandleEntry valEntry, Canvas canvas) {
        QuoteData data = (QuoteData) valEntry.getData();
        if (data == null || mViewPortHandler == null) {
            return;
        }
        if (data.billboardValue == 1) {
            if (billboardBitmap == null) {
                return;
            }
            float top = (shadowPoints[1] - Utils.convertDpToPixel(1f));
            float centerX = (bodyPoints[0] + bodyPoints[2]) / 2 + 0.5f;
            canvas.drawBitmap(billboardBitmap, centerX - billboardBitmap.getWidth() / 2, top - billboardBitmap.getHeight(), null);
        }
    }

    /**
     * Stacks up to three shapes upward: slot 0 is a triangle, slot 1 a cross and slot 2 an arrow.
     * A slot holding 1 or -1 draws in that direction's colour. Any other value skips that shape
     * and leaves no gap. Each later shape starts 1 dp above the top returned by the one before.
     */
    private void drawTjqLabels(CandleEntry valEntry, Canvas canvas) {
        QuoteData data = (QuoteData) valEntry.getData();
        if (data == null || data.tjxLabels == null || data.tjxLabels.length != 3) {
            return;
        }

        if (mViewPortHandler == null) {
            return;
        }

        // The content height is used directly as the starting y of the stack.
        float top = mViewPortHandler.contentHeight();
        if (data.tjxLabels[0] == 1f || data.tjxLabels[0] == -1f) {
            top = drawTjqTriangle(data.tjxLabels[0], canvas, top);
        }
        if (data.tjxLabels[1] == 1f || data.tjxLabels[1] == -1f) {
            top = drawTjqCross(data.tjxLabels[1], canvas, top - Utils.convertDpToPixel(1f));
        }

        if (data.tjxLabels[2] == 1f || data.tjxLabels[2] == -1f) {
            drawTjqArrow(data.tjxLabels[2], canvas, top - Utils.convertDpToPixel(1f));
        }
    }

    /**
     * Triangle of full size 1.2 times the body width plus 0.5. Its height is 5/9 of that plus 1
     * dp, and its base width is the full size. Value 1 points up and -1 points down. It returns
     * the top of that box: a 10 px body at 3 px per dp gives about 6.94 + 3 = 9.94 px above mTop.
     */
    private float drawTjqTriangle(float value, Canvas canvas, float mTop) {
        Log.d("KlineCandleStickRender", "drawTJQTriangle");
        float height = (bodyPoints[2] - bodyPoints[0]) * 1.2f + 0.5f;
        float offset = Utils.convertDpToPixel(1f);
        float top = 0f;
        float bottom = 0f;
        if (value == 1f) {
            //往上的箭头
            top = mTop - height * 5 / 9 - offset;
            bottom = mTop;
            tjqPaint.setColor(Color.parseColor("#CF3231"));
        } else if (value == -1f) {
            //往下的箭头
            tjqPaint.setColor(Color.parseColor("#268D5B"));
            bottom = mTop - height * 5 / 9 - offset;
            top = mTop;
        }
        float nextTop = mTop - 5 * height / 9 - offset;
        float centerX = (bodyPoints[0] + bodyPoints[2]) / 2 + 0.5f;
        Path path = new Path();
        path.moveTo(centerX, top);
        path.lineTo(centerX - height / 2, bottom);
        path.lineTo(centerX + height / 2, bottom);
        path.close();
        canvas.drawPath(path, tjqPaint);
        return nextTop;
    }

    /**
     * Vertical shaft from mTop up to mTop minus width, with two head lines ending half-way down at
     * width/2 to each side. The head is at the top for 1 and at the bottom for -1. Width is 5/9 of
     * (1.2 times body width plus 0.5) plus 1 dp. The method returns mTop minus width.
     */
    private float drawTjqArrow(float value, Canvas canvas, float mTop) {
        Log.d("KlineCandleStickRender", "drawTJQShapeArrow");
        float width = ((bodyPoints[2] - bodyPoints[0]) * 1.2f + 0.5f) * 5 / 9 + Utils.convertDpToPixel(1f);
        float centerX = (bodyPoints[0] + bodyPoints[2]) / 2 + 0.5f;

        float top = mTop;
        float bottom = mTop;
        bottom = bottom - width / 2;
        top = top - width / 2;
        mTop = mTop - width;

        tjqPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (value == 1f) {
            tjqPaint.setColor(Color.parseColor("#CF3231"));
            canvas.drawLine(centerX, top - width / 2, centerX, bottom + width / 2, tjqPaint);
            canvas.drawLine(centerX, top - width / 2, centerX - width / 2, bottom, tjqPaint);
            canvas.drawLine(centerX, top - width / 2, centerX + width / 2, bottom, tjqPaint);
        } else if (value == -1f) {
            tjqPaint.setColor(Color.parseColor("#268D5B"));
            canvas.drawLine(centerX, top - width / 2, centerX, top + width / 2, tjqPaint);
            canvas.drawLine(centerX, top + width / 2, centerX - width / 2, bottom, tjqPaint);
            canvas.drawLine(centerX, top + width / 2, centerX + width / 2, bottom, tjqPaint);
        }
        // The reset clears colour and stroke width before the next shape sets its own.
        tjqPaint.reset();
        return mTop;
    }

    /**
     * Draws the two diagonals of a square, each side one width long, whose bottom edge lies at
     * mTop, and returns the square's top. Width is computed as for the arrow.
     */
    private float drawTjqCross(float value, Canvas canvas, float mTop) {
        Log.d("KlineCandleStickRender", "drawTJQShapeX");
        float width = ((bodyPoints[2] - bodyPoints[0]) * 1.2f + 0.5f) * 5 / 9 + Utils.convertDpToPixel(1f);
        tjqPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (value == 1f) {
            tjqPaint.setColor(Color.parseColor("#CF3231"));
        } else if (value == -1f) {
            tjqPaint.setColor(Color.parseColor("#268D5B"));
        }
        float centerX = (bodyPoints[0] + bodyPoints[2]) / 2 + 0.5f;
        float centerY = mTop - width / 2;
        float top, bottom, left, right;
        top = centerY - width / 2;
        bottom = width / 2 + centerY;
        left = centerX - width / 2;
        right = centerX + width / 2;
        canvas.drawLine(left, top, right, bottom, tjqPaint);
        canvas.drawLine(right, top, left, bottom, tjqPaint);
        tjqPaint.reset();
        return mTop - width;
    }

    /**
     * The first candle of a pass takes its type from its own bs; later candles get a type only
     * when both bs values are non-null and differ from the previous one. "1" means Buy and any
     * other non-null string means Sell. lastQuote is updated even when bs is null, so the next
     * candle then gets no type. It also carries across sets in one pass.
     */
    private void drawBsMarker(CandleEntry entry, int index, com.github.mikephil.charting.interfaces.datasets.ICandleDataSet set, Canvas canvas) {
        QuoteData data = (QuoteData) entry.getData();
        if (lastQuote == null) {
            if (data.bs != null) {
                data.bsType = data.bs.equals("1") ? QuoteData.BsType.Buy : QuoteData.BsType.Sell;
            }
        } else if (lastQuote.bs != null && data.bs != null
                && !data.bs.equals(lastQuote.bs)) {
            data.bsType = data.bs.equals("1") ? QuoteData.BsType.Buy : QuoteData.BsType.Sell;
        }
        lastQuote = data;
        drawBsTriangle(data, canvas, index);
    }

    /**
     * A Buy triangle sits 1 dp below the low with its tip pointing up at the candle; a Sell
     * triangle sits 1 dp above the high, pointing down. Its height is 5/9 of (1.2 times body width
     * plus 0.5) plus 1 dp, and its base width is the full size. Entry index 0 and Normal types
     * draw nothing.
     */
    private void drawBsTriangle(QuoteData data, Canvas canvas, int index) {
        if (index == 0 || data.bsType == QuoteData.BsType.Normal) {
            return;
        }
        Log.d("KlineCandleStickRender", "drawBstriangle");
        float height = (bodyPoints[2] - bodyPoints[0]) * 1.2f + 0.5f;
        float offset = Utils.convertDpToPixel(1f);
        float top = 0f;
        float bottom = 0f;
        if (data.bsType == QuoteData.BsType.Buy) {
            //在下面的小箭头
            top = shadowPoints[5] + offset;
            bottom = top + height * 5 / 9 + offset;
            bsTrianglePaint.setColor(Color.parseColor("#ff8080"));
        } else if (data.bsType == QuoteData.BsType.Sell) {
            //在上面的小箭头
            top = shadowPoints[1] - offset;
            bottom = top - height * 5 / 9 - offset;
            bsTrianglePaint.setColor(Color.parseColor("#4c97ff"));
        }
        float centerX = (bodyPoints[0] + bodyPoints[2]) / 2 + 0.5f;
        Path path = new Path();
        path.moveTo(centerX, top);
        path.lineTo(centerX - height / 2, bottom);
        path.lineTo(centerX + height / 2, bottom);
        path.close();
        canvas.drawPath(path, bsTrianglePaint);
    }

    @Override
    public void drawValues(Canvas canvas) {

        if (!isDrawingValuesAllowed(mChart))
            return;

        List<com.github.mikephil.charting.interfaces.datasets.ICandleDataSet> dataSets = mChart.getCandleData().getDataSets();
        for (int dataSetIndex = 0; dataSetIndex < dataSets.size(); dataSetIndex++) {
            com.github.mikephil.charting.interfaces.datasets.ICandleDataSet dataSet = dataSets.get(dataSetIndex);

            if (!shouldDrawValues(dataSet))
                continue;

            applyValueTextStyle(dataSet);
            com.github.mikephil.charting.utils.Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            mXBounds.set(mChart, dataSet);
            // Returns x,y pixel pairs for entries from mXBounds.min to mXBounds.max, placed at
            // each entry's high.
            float[] positions = trans.generateTransformedValuesCandle(dataSet, mAnimator.getPhaseX(), mAnimator.getPhaseY(),
                    mXBounds.min, mXBounds.max);
            float yOffset = Utils.convertDpToPixel(5f);

            com.github.mikephil.charting.utils.MPPointF iconsOffset = com.github.mikephil.charting.utils.MPPointF.getInstance(dataSet.getIconsOffset());
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

            for (int j = 0; j < positions.length; j += 2) {
                float x = positions[j];
                float y = positions[j + 1];
                // Positions follow entry order, rising in x, so the first one past the right edge
                // ends the loop.
                if (!mViewPortHandler.isInBoundsRight(x))
                    break;
                if (!mViewPortHandler.isInBoundsLeft(x))
                    continue;
                if (!mViewPortHandler.isInBoundsY(y))
                    continue;
                // Pair j/2 maps back to the entry offset from mXBounds.min.
                CandleEntry entry = dataSet.getEntryForIndex(
                        (j / 2) + mXBounds.min);
                if (dataSet.isDrawValuesEnabled()) {
                    // The text shown is the entry's high, placed 5 dp above its point.
                    drawValue(canvas, dataSet.getValueFormatter(), entry.getHigh(), entry, dataSetIndex,
                            x, y - yOffset, dataSet.getValueTextColor(j / 2));
                }
                if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                    Drawable icon = entry.getIcon();
                    Utils.drawImage(canvas,
                            icon,
                            (int) (x + iconsOffset.x),
                            (int) (y + iconsOffset.y),
                            icon.getIntrinsicWidth(),
                            icon.getIntrinsicHeight());
                }
            }
            // Returns the pooled point taken above.
            com.github.mikephil.charting.utils.MPPointF.recycleInstance(iconsOffset);
        }
    }

    @Override
    public void drawHighlighted(Canvas canvas, com.github.mikephil.charting.highlight.Highlight[] indices) {
        CandleData candleData = mChart.getCandleData();
        // For each highlight, draws the crosshair lines, a y label on the far side of the touch
        // and an x label under the line.
        for (com.github.mikephil.charting.highlight.Highlight high : indices) {
            com.github.mikephil.charting.interfaces.datasets.ICandleDataSet set = candleData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled())
                continue;
            CandleEntry entry = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(entry, set))
                continue;
            float low = entry.getLow() * mAnimator.getPhaseY();
            float high1 = entry.getHigh() * mAnimator.getPhaseY();
            com.github.mikephil.charting.utils.MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY());
            float x = (float) pix.x,y = (float) pix.y;
            // When the x line follows the touch, x becomes the touch x minus its offset, or NaN
            // when the touch is outside the content rect.
            if (set.isXHighlightFollowMotionEvent()) {
                float left = high.isTouchXInside(mChart.getContentRect()) ? high.getTouchX() - high.getTouchOffsetX() : Float.NaN;
                x = left;
            }
            // The draw point is stored before y may switch to the touch, so it keeps the entry's
            // pixel y.
            high.setDraw(x, y);
            if (set.isYHighlightFollowMotionEvent()) {
                float top = high.isTouchYInside(mChart.getContentRect()) ? high.getTouchY() - high.getTouchOffsetY() : Float.NaN;
                y = top;
            }
            drawHighlightLines(canvas, x, y, set);

            // The crosshair y is converted back to a value on the left axis to build the y label.
            float[] point = new float[]{x, y};
            mChart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT)
                    .pixelsToValue(point);
            String yLabel = mChart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT).getYLabel(point[1]);
            // A highlight in the right half of the content puts the label at the left edge, and
            // vice versa, so the label stays clear of the crosshair.
            if (high.getXPx() > mViewPortHandler.contentWidth() / 2f) {
                drawHighlightYLabel(canvas, yLabel, mViewPortHandler.offsetLeft(), y - mHighlightLabelHeight / 2f, set);
            } else {
                drawHighlightYLabel(canvas, yLabel, mViewPortHandler.contentRight() - calcHighlightLabelWidth(yLabel), y - mHighlightLabelHeight / 2f, set);

            }

            String xLabel = mChart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT).getXLabel(entry);
            if (!TextUtils.isEmpty(xLabel)) {
                float xLabelWidth = calcHighlightXLabelWidth(xLabel);
                // The x label is centred on x, then kept inside the chart: x = 20 with an 80 px
                // label gives -20, raised to 0.
                x = Math.min(Math.max(x - xLabelWidth / 2f, 0), mViewPortHandler.getChartWidth() - xLabelWidth);
                drawHighlightXLabel(canvas, xLabel, x, mViewPortHandler.contentBottom(), set);
            }

        }
    }

    /**
     * Left empty; this renderer draws nothing in the extras pass.
     */
    @Override
    public void drawExtras(Canvas canvas) {

    }
}
