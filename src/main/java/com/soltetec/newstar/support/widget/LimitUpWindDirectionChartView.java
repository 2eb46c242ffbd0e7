/*
 * Draws several filled line series over a shared time axis from rows of LimitUpChartCommonData,
 * where each row supplies one time label and one value per series. updateChart transposes the rows
 * into per-series arrays, turns them into line data, and passes the result to showChartData. Data
 * that arrives before the view is attached is parked in pendingData and pendingList until
 * onAttachedToWindow replays it. Once attached, the axes are sized from minValue and maxValue and
 * a posted RedrawTask calls setData.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.nortevio.stock.chart.formatter.DecimalValueFormatter;
import com.nortevio.stock.chart.model.IndexLineData;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IEntryLabelFormatter;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.soltetec.newstar.R;
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpChartCommonData;

import java.util.ArrayList;
import java.util.List;

public class LimitUpWindDirectionChartView extends CombinedChart {

  /**
   * One reusable task: showChartData removes any queued run before posting it again, so only the
   * latest data reaches setData.
   */
  private RedrawTask redrawTask = new RedrawTask();
  /**
   * Set in onAttachedToWindow; no shown code sets it back to false.
   */
  private boolean attached = false;
  private CombinedData pendingData;
  private List<LimitUpChartCommonData> pendingList;
  /**
   * Both start at 0 and buildIndexLines only ever widens them and never resets them. So minValue
   * stays at or below 0, maxValue stays at or above 0, and data from earlier calls still stretches
   * the range.
   */
  private float minValue = 0;
  private float maxValue = 0;
  private IAxisValueFormatter yAxisFormatter = new DecimalValueFormatter(0);

  public LimitUpWindDirectionChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LimitUpWindDirectionChartView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initChart();
  }

  /**
   * Needs at least two rows; a null, empty or single-row list is ignored and the chart keeps what
   * it last showed.
   */
  public void updateChart(List<LimitUpChartCommonData> dataList) {
    if (dataList != null && dataList.size() > 1) {
      List<IndexLineData> indexLines = buildIndexLines(dataList);
      CombinedData combinedData = buildCombinedData(indexLines, dataList);
      showChartData(combinedData, dataList);
    }
  }

  /**
   * Series i collects the i-th value of every row in row order and takes its color from the first
   * row. For example, 3 rows of 2 values give 2 arrays of length 3. The series count comes from
   * the first row, so a later row with fewer values makes get(i) throw.
   */
  public List<IndexLineData> buildIndexLines(List<LimitUpChartCommonData> dataList) {
    List<IndexLineData> indexLineData = new ArrayList<>();

    int indexLineSize = dataList.get(0).getValueList().size();
    for (int i = 0; i < indexLineSize; i++) {
      float[] datas = new float[dataList.size()];
      for (int index = 0; index < dataList.size(); index++) {
        datas[index] = dataList.get(index).getValueList().get(i).getValue();
        if (datas[index] < minValue) {
          minValue = datas[index];
        }
        if (datas[index] > maxValue) {
          maxValue = datas[index];
        }
      }
      indexLineData.add(new IndexLineData(false, "", datas, dataList.get(0).getValueList().get(i).getColorValue()));
    }

    return indexLineData;
  }

  @Override
  protected void init() {
    // The custom order is stored before super.init() so setup done there already sees it.
    setDrawOrder(getDrawOrders());
    super.init();
  }

  /**
   * Renderers draw in this order, so lines end up on top; this class only builds line data.
   */
  protected DrawOrder[] getDrawOrders() {
    return new DrawOrder[]{
            DrawOrder.CANDLE,
            DrawOrder.BAR,
            DrawOrder.LINE,
    };
  }

  /**
   * applyChartStyle sets a white background, but the transparent one set last replaces it, so the
   * call order decides the final background.
   */
  protected void initChart() {
    setMaxVisibleValueCount(0);
    setViewPortOffsets(0f, 0f, 0f, 0f);
    mViewPortHandler.restrainViewPort(0f, 0f, 0f, 0f);
    setDescription(null);
    setScaleYEnabled(false);
    setScaleXEnabled(true);
    setPinchZoom(false);
    setDoubleTapToZoomEnabled(false);
    setLogEnabled(false);
    setAutoPerformHighlight(false);
    setCustomScaleEnable(true);
    int maxVisibleCount = 66;
    getRendererXAxis().getTransformer().setVisibleCount(maxVisibleCount);
    applyChartStyle();

    Legend l = getLegend();
    l.setEnabled(false);
    this.setBackgroundColor(getResources().getColor(R.color.transparent));
  }

  /**
   * Both axes stay disabled, so no labels are drawn, but the Y bounds still fix the vertical
   * scale. For example, minValue -3 and maxValue 50 give -3 to 60, i.e. 20 percent headroom. If
   * maxValue is still 0, the top becomes 1 so the range is never empty.
   */
  protected void configureAxes(CombinedData data, List<LimitUpChartCommonData> dataList) {
    XAxis xAxis = getXAxis();
    ArrayList<String> xValues = new ArrayList<>();
    for (int i = 0; i < dataList.size(); i++) {
      xValues.add(dataList.get(i).getTimeValue());
    }
    xAxis.setLabels(xValues);
    xAxis.setEnabled(false);

    YAxis leftAxis = getAxisLeft();
    leftAxis.setEnabled(false);
    leftAxis.resetAxisMinimum();
    leftAxis.resetAxisMaximum();
    leftAxis.setValueFormatter(yAxisFormatter);
    leftAxis.setAxisMinimum(minValue > 0 ? 0 : minValue);
    leftAxis.setAxisMaximum(maxValue > 0 ? maxValue + 0.2f * maxValue : 1);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    attached = true;
    if (pendingData != null && pendingList != null) {
      showChartData(pendingData, pendingList);
    }
  }

  /**
   * Before attachment this only stores the arguments, and a later call replaces earlier ones.
   * After attachment it clears the pending pair, applies the axis bounds and visible count, and
   * defers setData to the posted task.
   */
  protected void showChartData(CombinedData data, List<LimitUpChartCommonData> dataList) {
    if (attached) {
      pendingData = null;
      pendingList = null;
      if (data != null) {
        configureAxes(data, dataList);
      }
      // The visible count never drops below 240: 100 rows still use 240, while 300 rows use 300.
      int maxEntryCount = 0;
      if (dataList.size() > 240) {
        maxEntryCount = dataList.size();
      } else {
        maxEntryCount = 240;
      }

      if (maxEntryCount > 0) {
        mLeftAxisTransformer.setVisibleCount(maxEntryCount);
        mRightAxisTransformer.setVisibleCount(maxEntryCount);
      }

      removeCallbacks(redrawTask);
      redrawTask.data = data;
      post(redrawTask);
    } else {
      pendingData = data;
      pendingList = dataList;
    }
  }

  /**
   * Runs from the view's message queue and applies its data only while the attached flag is set.
   */
  private class RedrawTask implements Runnable {

    public CombinedData data;

    @Override
    public void run() {
      if (attached) {
        setData(data);
        postInvalidate();
      }
    }
  }

  /**
   * buildLineData never returns null, so the else branch runs only for data with no entries. The
   * data-level flag is applied to every data set, overriding the false each set got in
   * buildLineData.
   */
  public CombinedData buildCombinedData(@Nullable List<IndexLineData> indexLineData, List<LimitUpChartCommonData> dataList) {
    LineData lineData = buildLineData(indexLineData, dataList);
    if (lineData != null && lineData.getEntryCount() > 0) {
      lineData.setHighlightEnabled(true);
    } else {
      lineData.setHighlightEnabled(false);
    }

    // build combined data
    CombinedData combinedData = new CombinedData();
    combinedData.setData(lineData);

    return combinedData;
  }

  /**
   * Only NaN is rejected; infinities pass.
   */
  public static boolean isValidValue(float v) {
    return !Float.isNaN(v);
  }

  /**
   * Null or empty input gives an empty LineData. Each entry uses the row index as x and carries
   * that row's time string, which the X entry label formatter casts back to String. Skipping NaN
   * leaves a gap without shifting later x positions. The fill drawable for series i is read from
   * the first row's i-th item.
   */
  public LineData buildLineData(@Nullable List<IndexLineData> indexLineData, List<LimitUpChartCommonData> dataList) {
    List<ILineDataSet> lineDataSets = new ArrayList<>();

    if (indexLineData == null || indexLineData.isEmpty()) {
      return new LineData(lineDataSets);
    }

    for (int i = 0; i < indexLineData.size(); i++) {
      IndexLineData indexLine = indexLineData.get(i);
      List<Entry> lineData = new ArrayList<>();
      for (int j = 0, length = indexLine.data.length; j < length; j++) {
        float e = indexLine.data[j];
        if (isValidValue(e)) {
          lineData.add(new Entry(j, e, dataList.get(j).getTimeValue()));
        }
      }

      LineDataSet lineDataSet = new LineDataSet(lineData, indexLine.name);
      lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

      lineDataSet.setDrawCircles(false);
      lineDataSet.setCircleSize(2);
      lineDataSet.setLineWidth(0.5f);
      lineDataSet.setDrawCircleHole(false);

      lineDataSet.setDrawFilled(true);
      lineDataSet.setFillDrawable(getResources().getDrawable(dataList.get(0).getValueList().get(i).getDrawableValue()));
      lineDataSet.setColor(indexLine.color);

      // Series built by buildIndexLines always pass false here, so dashes apply only to
      // caller-supplied lines with the flag set.
      if (indexLine.drawDash) {
        lineDataSet.enableDashedLine(com.github.mikephil.charting.utils.Utils.convertDpToPixel(1.5f),
                com.github.mikephil.charting.utils.Utils.convertDpToPixel(1.5f), 0);
      }

      int highlightWidth = 1;
      lineDataSet.setHighlightLineWidth(highlightWidth);

      lineDataSet.setYHighlightFollowMotionEvent(true);

      lineDataSet.setHighlightEnabled(false);
      lineDataSets.add(lineDataSet);
    }

    return new LineData(lineDataSets);
  }

  public void applyChartStyle() {
    this.setGridBackgroundColor(Color.parseColor("#ffffff"));
    this.setBackgroundColor(Color.parseColor("#ffffff"));

    XAxis xAxis = this.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setSpaceMax(0.5f);
    // A minimum of -0.5 plus 0.5 of space at the max leaves half a slot at each end, so the end
    // points are not drawn on the edge.
    xAxis.setAxisMinimum(-0.5f);
    xAxis.setAvoidFirstLastClipping(true);
    xAxis.setSpaceMin(0f);
    xAxis.setTextSize(10f);
    xAxis.setDrawAxisLine(false);
    xAxis.setLabelCount(2);
    xAxis.setDrawGridLines(false);
    // Forcing exactly two labels overrides the earlier setLabelCount(2).
    xAxis.setLabelCount(2, true);
    xAxis.setGridLineWidth(0.5f);
    xAxis.setAxisLineWidth(1.0f);
    xAxis.setAxisLineColor(Color.parseColor("#e5e5e5"));
    xAxis.setTextColor(Color.parseColor("#FF868D9D"));
    xAxis.setEntryLabelFormatter(new IEntryLabelFormatter() {
      @Override
      public String getFormattedLabel(Entry e, AxisBase axis) {
        return (String) e.getData();
      }
    });
    YAxis leftAxis = this.getAxisLeft();
    leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    leftAxis.setTextColor(Color.parseColor("#FF868D9D"));
    leftAxis.setGridColor(Color.parseColor("#FFE5E5E5"));
    leftAxis.setGridLineWidth(0.5f);
    leftAxis.setLabelCount(5, true);
    leftAxis.setYOffset(0f);
    leftAxis.setTextSize(9f);
    leftAxis.setDrawAxisLine(true);
    leftAxis.setDrawGridLines(false);
    leftAxis.setDrawTopYLabelEntry(true);
    leftAxis.setDrawBottomYLabelEntry(true);
    YAxis rightAxis = this.getAxisRight();
    rightAxis.setEnabled(false);

    notifyDataSetChanged();
  }
}
