package com.nortevio.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.listener.TouchDispatcher;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.TimeLabel;
import com.nortevio.chart.model.TradingTimeAxis;
import com.nortevio.chart.renderer.IndexSelectionHelper;
import com.nortevio.chart.renderer.LineHighlightRenderer;
import com.nortevio.chart.renderer.MarkerRenderer;
import com.nortevio.chart.renderer.YAxisLabelRenderer;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.util.ChartMath;
import com.nortevio.chart.view.adapter.LineAdapter;
import com.nortevio.chart.widget.AvgChartHighlighter;
import com.nortevio.chart.widget.AvgInfoView;
import com.nortevio.logutil.LogUtil;
import com.selbelor.charting.c.c_2;
import com.selbelor.charting.c.h;
import com.selbelor.charting.charts.CombinedChart;
import com.selbelor.charting.components.e_2;
import com.selbelor.charting.components.f_2;
import com.selbelor.charting.data.CombinedData;
import com.selbelor.charting.data.Entry;
import com.selbelor.charting.data.LineData;
import com.selbelor.charting.data.LineDataSet;
import com.selbelor.charting.f.b_2;
import com.selbelor.charting.renderer.d_2;

import java.util.List;

/**
 * Intraday price and average line chart whose y range is centred on the previous close.
 */
public class AvgChartView<T extends LineAdapter> extends ChartView<T> implements TouchDispatcher.TouchObserver {
  private IndexSelectionHelper signalRender;
  private c_2 valueFormatter = new c_2(0);

  protected float rangePadding = 0;

  public AvgChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public T getAdapter() {
    return (T) super.getAdapter();
  }

  @Override
  public void setOnChartGestureListener(b_2 l) {
    // The view detaches from the old dispatcher before attaching, so it never stays registered
    // twice.
    if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof TouchDispatcher) {
      ((TouchDispatcher) getOnChartGestureListener()).removeObserver(this);
    }
    super.setOnChartGestureListener(l);

    if (l != null && l instanceof TouchDispatcher) {
      ((TouchDispatcher) l).addObserver(this);
    }
  }

  @Override
  protected CombinedChart.a_2[] createChartTypes() {
    return new CombinedChart.a_2[]{CombinedChart.a_2.LINE};
  }

  @Override
  protected void c() {
    super.c();
    ((d_2) getRenderer()).d().clear();
    ((d_2) getRenderer()).d().add(new LineHighlightRenderer(this, getAnimator(), L));
    t = new MarkerRenderer(L, o, r);
    p = new YAxisLabelRenderer(L, m, r);
    q = new YAxisLabelRenderer(L, n, s);
    setDrawMarkerViews(true);
    setMarkerView(new AvgInfoView(this));
    o.c(6f);
    setHighlighter(new AvgChartHighlighter(this));
  }

  @Override
  protected void d() {
    // Runs after the base computes the axis range, then overrides it.
    super.d();
    //对y轴以昨收价为中心进行扩展，使图表有纵向padding。
    float xmax = m.x;
    float xmin = m.w;
    float preClose = CategoryProvider.getCategory(getAdapter().getCode()).getPreClose();
    // Example: close 10, high 10.3, low 9.8 gives gap 0.3; with padding 0 the range becomes 9.7 to
    // 10.3.
    float gap = Math.max(Math.abs(xmax - preClose), Math.abs(xmin - preClose));
    float speRange = gap * (1 + rangePadding);
    xmax = preClose + speRange;
    xmin = preClose - speRange;
    // A flat series or a zero gap collapses the range, so it is forced to ±1% of the close.
    if (xmax == xmin) {
      xmax = preClose * 1.01f;
      xmin = preClose * 0.99f;
    }
    // Both axes get the same limits, so the right-axis percentages line up with the prices.
    m.x = xmin;
    m.w = xmax;
    m.y = Math.abs(m.w - m.x);
    n.x = xmin;
    n.w = xmax;
    n.y = Math.abs(n.w - n.x);
    //更新当前窗口最大index和最小index
    E = getHighestVisibleXIndex();
    // The visible window is recomputed after the axis change.
    C = Math.abs(E - D);
  }

  @Override
  protected float getYMaxOfLeftAxis() {
    return Math.max(super.getYMaxOfLeftAxis(), getLeftAxisLimitLineMax());
  }

  @Override
  protected float getYMinOfLeftAxis() {
    return Math.min(super.getYMinOfLeftAxis(), getLeftAxisLimitLineMin());
  }

  @Override
  protected void initChart() {
    setFullScreen(false);
    setDescription("");
    setMaxVisibleValueCount(0);
    setDragEnabled(true);
    setScaleEnabled(true);
    setDrawGridBackground(true);
    setHighlightPerDragEnabled(true);
    setTouchEnabled(true);
    setPinchZoom(true);
    setScaleYEnabled(false);

    a(0.f, 0.f, 0.f, 0.f);
    getLegend().d(false);

    ChartTheme.VolumeColors volumeColors = ChartTheme.defaultTheme.volumeColors;
    setGridBackgroundColor(volumeColors.background);

    e_2 xAxis = getXAxis();
    xAxis.a(e_2.a_2.BOTTOM);
    xAxis.d(2);
    xAxis.a(true);
    xAxis.c(true);
    xAxis.a(volumeColors.borderColor);
    xAxis.c(volumeColors.gridColor);
    xAxis.b(volumeColors.textColor);
    xAxis.a(0.5f);
    xAxis.b(0.5f);

    f_2 leftAxis = getAxisLeft();
    leftAxis.d(5);
    leftAxis.a(true);
    leftAxis.b(false);
    leftAxis.e(false);
    leftAxis.a(volumeColors.borderColor);
    leftAxis.c(volumeColors.labelColor);
    leftAxis.a(f_2.b_2.INSIDE_CHART);
    leftAxis.b(0.5f);
    leftAxis.a(valueFormatter);

    f_2 rightAxis = getAxisRight();
    rightAxis.d(5);
    rightAxis.e(false);
    rightAxis.a(false);
    rightAxis.c(volumeColors.labelColor);
    rightAxis.a(f_2.b_2.INSIDE_CHART);
    rightAxis.c(true);
    rightAxis.a(new h() {
      @Override
      public String a(float value, f_2 axis) {
        //format right axis
        double middle = ChartMath.divide2(axis.w + axis.x, 2, 8);
        double percent = 0d;
        if (middle != 0d) {
          percent = ChartMath.divide2(value - middle, middle, 8);
        } else {
          LogUtil.d("AvgChartView", "===getFormattedValue error, middle is zero");
        }
        return ChartMath.format(ChartMath.multiply2(percent, 100), 2) + "%";
      }
    });
    rightAxis.d(true);
  }

  @Override
  public void f() {
    super.f();
    ((MarkerRenderer) t).setMarkers(adapter.getLabels(L.k()));
  }

  @Override
  protected void onDataChanged() {
    int count = adapter.getPointCount();
    r.a();
    s.a();
    r.a(count);
    s.a(count);
    f_2 leftAxis = getAxisLeft();
    // Left-axis decimals follow the instrument's precision.
    leftAxis.a(valueFormatter.a(CategoryProvider.getCategory(adapter.getCode()).getDecimalDigits()));
  }

  @Override
  protected void setCombinedData(CombinedData mCurrentCombinedData) {
    final TradingTimeAxis times = getAdapter().getChartData();
    // Data is dropped unless the trading-time axis covers the same day as the first item, so stale
    // data from another day is not drawn.
    if (times == null || !times.isSameDay(getAdapter().getFirstItem())) {
      return;
    }
    super.setCombinedData(mCurrentCombinedData);
  }

  @Override
  public QuotePoint getChartItem(int xIndex) {
    LineData data = getLineData();
    LineDataSet dataSet = (LineDataSet) data.getDataSetByIndex(0);
    Entry lineEntry = dataSet.getEntryForXIndex(xIndex);
    // The returned point is modified in place; average is -1 when no average line or entry exists.
    QuotePoint quotePoint = ((QuotePoint) lineEntry.getData());

    if (data.getDataSetCount() > 1) {
      LineDataSet lineDataSet = (LineDataSet) data.getDataSetByIndex(1);
      Entry averageEntry = lineDataSet.getEntryForXIndex(xIndex);
      if (averageEntry != null) {
        quotePoint.average = ((QuotePoint) averageEntry.getData()).average;
      } else {
        quotePoint.average = -1;
      }
    } else {
      quotePoint.average = -1;
    }
    return quotePoint;
  }

  @Override
  public int getHighestVisibleXIndex() {
    // The right edge of the content is mapped into the value axis to find the last visible index.
    float[] pts = new float[]{L.g(), L.h()};
    a(f_2.a_2.LEFT).b(pts);
    return (int) pts[0];
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The signal helper sees touches first; normal chart gestures still run afterwards.
    if (signalRender != null && signalRender.handleTouch(event)) {
      invalidate();
    }
    return super.onTouchEvent(event);
  }

  @Override
  protected void a(Canvas canvas) {
    //绘制背景
    super.a(canvas);
    //绘制信号类指数
    drawSignal(canvas);
  }

  protected void drawSignal(Canvas canvas) {
    if (signalRender != null) {
      signalRender.draw(canvas);
    }
  }

  public IndexSelectionHelper getSignalRender() {
    return signalRender;
  }

  public void setSignalData(List<TimeLabel> timeLabels, IndexSelectionHelper.IndexSelectionListener selectionListener) {
    // The selection listener is set only on the first call; later calls replace only the labels.
    if (signalRender != null) {
      signalRender.setLabels(timeLabels);
    } else {
      signalRender = new IndexSelectionHelper(timeLabels, this, getAdapter().getChartData(), r);
      signalRender.setSelectionListener(selectionListener);
    }
  }

}
