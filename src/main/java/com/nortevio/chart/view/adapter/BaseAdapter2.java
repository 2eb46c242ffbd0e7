/*
 * Holds the query (code, period, chart type) and a private copy of the quote list, and pushes that
 * list into the indicator for the query. update replaces everything, refreshItems accepts data
 * only for the query already held, and subclasses use the query checks to decide whether to
 * notify.
 */
package com.nortevio.chart.view.adapter;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.util.ThreadHandler;
import com.nortevio.chart.util.ThreadHandlerManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter2 extends ChartDataSource {
  private String code;
  private PeriodType period;
  private String chartType = "EMPTY";
  private List<QuotePoint> items;

  public List<QuotePoint> getItems() {
    return items;
  }

  public void update(List<QuotePoint> items, String code, PeriodType period, String chartType) {
    // Null or empty input leaves the previous items and query untouched.
    if (items == null || items.isEmpty()) {
      return;
    }
    // The copy keeps later changes to the caller's list out of the stored items.
    this.items = new ArrayList<>(items);
    setCode(code);
    setPeriod(period);
    setChartType(chartType);
    // The indicator is looked up after the setters, so it is keyed by the new code and chart type.
    IndicatorFactory.getIndicator(getCode(), getChartType()).setLines(getCode(), getPeriod(), this.items);
  }

  public void refreshItems(List<QuotePoint> items, String code, PeriodType period, String chartType) {
    if (items == null || items.isEmpty()) {
      return;
    }
    // Data for another code, period or chart type is dropped, so a late response cannot overwrite
    // the current series.
    if (!isSameQuery(code, period, chartType)) {
      return;
    }
    this.items = new ArrayList<>(items);
    setCode(code);
    setPeriod(period);
    setChartType(chartType);
    IndicatorFactory.getIndicator(getCode(), getChartType()).setOverlays(getCode(), getPeriod(), this.items);
  }

  /**
   * Period is compared with ==, and a null code or chart type never matches.
   */
  protected boolean isSameQuery(String code, PeriodType period, String chartType) {
    return code != null && code.equals(getCode())
      && getPeriod() == period && chartType != null && chartType.equals(getChartType());
  }

  /**
   * Unlike isSameQuery this ignores chart type and rejects a null period.
   */
  protected boolean matchesCodeAndPeriod(String code, PeriodType query) {
    return code != null && code.equals(getCode())
      && query != null && getPeriod() == query;
  }

  public void setChartType(String chartType) {
    this.chartType = chartType;
  }

  public void setPeriod(PeriodType period) {
    this.period = period;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  public PeriodType getPeriod() {
    return period;
  }

  public String getChartType() {
    return chartType;
  }

  public boolean isValid() {
    return code != null && period != null && chartType != null;
  }

  /**
   * Every caller in these adapters skips its work when this returns null.
   */
  public ThreadHandler getHandler() {
    return ThreadHandlerManager.getThreadHandler("chart_adapter_handler");
  }

  /**
   * RangeAdapter overrides this to hold back refresh notifications; here they are always allowed.
   */
  protected boolean canNotify() {
    return true;
  }

}
