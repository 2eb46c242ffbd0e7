/*
 * Keeps a start and end index into the stored items and moves item updates and refreshes onto the
 * shared adapter handler. Charts pull a window with loadRange, and a refresh notifies observers
 * only while the window ends at the last stored item.
 */
package com.nortevio.chart.view.adapter;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.indicator.IndicatorSeries;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.util.ThreadHandler;
import com.nortevio.logutil.LogUtil;
import com.selbelor.charting.data.CombinedData;

import java.util.List;

public abstract class RangeAdapter extends BaseAdapter2 {
  private int startIndex;
  /**
   * -1 means no range has been set yet; VolumeAdapter reads it as the item count.
   */
  private int endIndex = -1;

  public void setRange(int startIndex, int endIndex) {
    this.startIndex = startIndex;
    this.endIndex = endIndex;
  }

  public int getStartIndex() {
    return startIndex;
  }

  public int getEndIndex() {
    return endIndex;
  }

  @Override
  public void update(final List<QuotePoint> items, final String code, final PeriodType period, final String chartType) {
    ThreadHandler threadHandler = getHandler();
    if (threadHandler == null) return;
    threadHandler.post(new ThreadHandler.WeakRunnable<RangeAdapter>(this) {
      @Override
      public void run() {
        try {
          RangeAdapter adapter = get();
          if (adapter == null)
            return;
          // doUpdate reaches BaseAdapter2.update; calling update here would only post again.
          adapter.doUpdate(items, code, period, chartType);
          if (items != null && !items.isEmpty()) {
            adapter.notifyChanged();
          }
        } catch (Exception ex) {
          LogUtil.errorThrowable(ex.getMessage(), ex);
        }
      }
    });
  }

  private void doUpdate(List<QuotePoint> items, String code, PeriodType period, String chartType) {
    super.update(items, code, period, chartType);
  }

  @Override
  public void refreshItems(final List<QuotePoint> items, final String code, final PeriodType period, final String chartType) {
    ThreadHandler threadHandler = getHandler();
    if (threadHandler == null) return;
    threadHandler.post(new ThreadHandler.WeakRunnable<RangeAdapter>(this) {
      @Override
      public void run() {
        try {
          RangeAdapter adapter = get();
          if (adapter == null)
            return;
          adapter.doRefresh(items, code, period, chartType);
          // Notifying needs the query to still be current and the window to end at the item count
          // after the refresh. Example: with the range ending at 500, a refresh to 500 items
          // notifies, one to 501 items does not.
          if (items != null && !items.isEmpty() && adapter.isSameQuery(code, period, chartType) && adapter.canNotify()) {
            adapter.notifyChanged();
          }
        } catch (Exception ex) {
          LogUtil.errorThrowable(ex.getMessage(), ex);
        }
      }
    });
  }

  private void doRefresh(List<QuotePoint> items, String code, PeriodType period, String chartType) {
    super.refreshItems(items, code, period, chartType);
  }

  public CombinedData loadRange(int startIndex, int endIndex) {
    setRange(startIndex, endIndex);
    // Runs createData synchronously on the caller's thread with the new range.
    return createData();
  }

  public void onChartChanged(String code, String chartType, PeriodType period) {
    // The chartType argument is matched against the stored code and the code argument against the
    // stored chart type; work is needed only when the latter differs.
    boolean needRefresh = matchesCodeAndPeriod(chartType, period) && !code.equals(getChartType());
    if (!needRefresh) {
      return;
    }
    setChartType(code);
    // The indicator for the new chart type is refilled with the current items before observers are
    // told.
    IndicatorSeries indicator = IndicatorFactory.getIndicator(chartType, getChartType());
    indicator.setLines(chartType, getPeriod(), getItems());
    notifyChanged();
  }

  @Override
  protected boolean canNotify() {
    // getItems() must be non-null here.
    return getEndIndex() == getItems().size();
  }

  /**
   * Changes for another chart type are ignored; otherwise the indicator is reset and refilled so
   * observers rebuild from fresh lines.
   */
  public void onDataChanged(String chartType) {
    if (!getChartType().equals(chartType)) {
      return;
    }
    IndicatorSeries indicator = IndicatorFactory.getIndicator(getCode(), getChartType());
    indicator.reset();
    indicator.setLines(getCode(), getPeriod(), getItems());

    notifyChanged();
  }
}
