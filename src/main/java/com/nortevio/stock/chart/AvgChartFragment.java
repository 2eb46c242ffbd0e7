/*
 * Shows an intraday average-price chart, with a volume chart below it, for the one instrument
 * passed in the arguments. Quotes come from a StockChartDataCache looked up by category. The
 * fragment registers with it as receiver and quote callback between onResume and onPause, and
 * starts push updates only in that window. Each loaded list goes through onDataLoaded, which drops
 * lists for another code, line type or adjustment type. It then rebuilds the time axis, sets up
 * both chart views once on the UI thread, and gives the same quote list to both adapters.
 * Highlight and drag events from the shared gesture listener switch the parent's touch
 * interception. A few HS-only extras, amounts and the share count, are fetched in the background.
 */
package com.nortevio.stock.chart;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.nortevio.stock.chart.label.AvgLabel;
import com.nortevio.stock.chart.label.AvgLabelRender;
import com.nortevio.stock.chart.listener.DragListener;
import com.nortevio.stock.chart.listener.HighlightGestureListener;
import com.nortevio.stock.chart.listener.HighlightStateListener;
import com.nortevio.stock.chart.listener.IndicatorPanelListener;
import com.nortevio.stock.chart.model.Amount;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QueryType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.model.SinaResult;
import com.nortevio.stock.chart.model.TimerAxis;
import com.nortevio.stock.chart.network.ApiClient;
import com.nortevio.stock.chart.quote.QuoteCallbacks;
import com.nortevio.stock.chart.quote.StockChartDataCache;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.ChartDataUtil;
import com.nortevio.stock.chart.view.AvgChartFlashView;
import com.nortevio.stock.chart.view.AvgChartView;
import com.nortevio.stock.chart.view.AvgVolumnChartView;
import com.nortevio.stock.chart.view.adapter.AvgChartAdapter;
import com.nortevio.stock.chart.view.adapter.AvgVolumeChartAdapter;
import com.lorneza.data.Stock;
import com.lorneza.data.StockDetail;
import com.lorneza.data.result.FdResult;
import com.lorneza.httpprovider.ApiFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AvgChartFragment extends Fragment implements QuoteCallbacks.QuoteListener,
    QuoteCallbacks.QuoteDataCallback, DragListener, HighlightStateListener {

  /**
   * Read from the arguments in onViewCreated. Its id filters incoming data, its type gates HS-only
   * requests, and loadShareOut may write its shareOut.
   */
  protected CategoryInfo categoryInfo;

  protected boolean showAvgVolume;

  private boolean loadFailed;

  /**
   * Set in onDestroyView and cleared in onViewCreated. Runnables posted from data callbacks check
   * it, because they can run after the view is gone.
   */
  private boolean destroyed;

  /**
   * Stops a second amount request from starting while one is in flight. It is cleared on error or
   * on any result.
   */
  private boolean amountLoading;

  /**
   * Fixed to avg. Every cache request and every filter in this fragment uses it.
   */
  private final LineType lineType = LineType.avg;

  private StockChartDataCache dataManager;

  private AvgChartAdapter avgAdapter;

  private AvgVolumeChartAdapter volumeAdapter;

  private HighlightGestureListener gestureHandler = new HighlightGestureListener();

  private AvgChartFlashView flashChartView;

  private AvgVolumnChartView volumeChartView;

  private String volumeMode = "VOLUME";

  /**
   * The value "DK" forces forward-adjusted prices in resolveFqType and extra FUTURE loads in
   * onQuoteData.
   */
  private String chartMode = "VOLUME";

  private FQType fqType = FQType.QFQ;

  private QuoteData quoteData;

  private View netRemindView;

  private ProgressBar progressBar;

  private IndicatorPanelListener highLightListener;

  private ViewGroup chartContainer;

  /**
   * Holds labels set before the adapter exists, so that onViewCreated can add them.
   */
  private List<AvgLabel> annotations = new ArrayList<>();

  private List<Amount> amounts;

  private AvgLabelRender.OnLabelClickListener labelClickListener;

  /**
   * Seconds since the epoch, multiplied by 1000 for DateUtils. It stays 0 until setTimeRange is
   * called.
   */
  private long startTimestamp = 0;

  private long endTimestamp = 0;

  private TimerAxis timerAxis;

  /**
   * Values go through the arguments bundle so they survive fragment recreation. onViewCreated
   * reads them back, and ShowAvgVolume defaults to true there.
   */
  public static AvgChartFragment newInstance(CategoryInfo info, boolean showAvgVolume) {
    AvgChartFragment fragment = new AvgChartFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("CategoryInfo", info);
    bundle.putBoolean("ShowAvgVolume", showAvgVolume);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Every load and every incoming-data check uses this, so it must match the type the cache stores
   * under. Example: chartMode "VOLUME", an HS category and isIndividualDaily(avg, id) true give
   * fqType (QFQ by default). A non-HS category gives BFQ.
   */
  private FQType resolveFqType() {
    if (chartMode.equals("DK")) {
      return FQType.QFQ;
    } else if (isSupportedLineType(lineType)) {
      return fqType;
    } else {
      return FQType.BFQ;
    }
  }

  private boolean isSupportedLineType(LineType type) {
    return categoryInfo.type == CategoryInfo.HS_TYPE
        && ChartDataUtil.isIndividualDaily(type, categoryInfo.id);
  }

  public TimerAxis getTimerAxis() {
    return timerAxis;
  }

  public void setLabelClickListener(AvgLabelRender.OnLabelClickListener labelClickListener) {
    this.labelClickListener = labelClickListener;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (!ChartDataUtil.isAvgType(lineType)) {
      loadIfDataReady(QueryType.NORMAL);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    long start = System.currentTimeMillis();
    View view = inflater.inflate(R.layout.fragment_stock_chart_avg, container, false);
    Log.i("AvgChartFragment", "display layout use time: " + (System.currentTimeMillis() - start));
    view.findViewById(R.id.ll_chart_container)
        .setBackgroundColor(ChartTheme.current.iconTheme.panelColor);
    progressBar = view.findViewById(R.id.chart_module_progress_bar);
    chartContainer = (ViewGroup) view.findViewById(R.id.fl_chart);
    return view;
  }

  /**
   * A ViewStub can be inflated only once. The netRemindView check keeps a second call from
   * inflating again, and the reminder is then reused.
   */
  private void showNetRemind(View view) {
    if (destroyed) {
      return;
    }
    if (netRemindView != null) {
      return;
    }
    ViewStub remindStub = view.findViewById(R.id.stub_net_reminder);
    View reminderView = remindStub.inflate();
    ChartTheme.IconTheme iconTheme = ChartTheme.current.iconTheme;
    netRemindView = reminderView.findViewById(R.id.rl_net_remind);
    netRemindView.setBackgroundColor(iconTheme.backgroundColor);
    ImageView imageView = (ImageView) netRemindView.findViewById(R.id.iv_net_remind);
    imageView.setImageDrawable(getResources().getDrawable(iconTheme.remindIcon));
    // Tapping the reminder retries the latest-data request.
    netRemindView.setOnClickListener(v -> onNetRemindClick(v));
  }

  private void onNetRemindClick(View view) {
    requestLatestData();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    destroyed = false;
    // Arguments must be read before ensureDataManager, which needs categoryInfo to pick the cache.
    this.categoryInfo = getArguments().getParcelable("CategoryInfo");
    this.showAvgVolume = getArguments().getBoolean("ShowAvgVolume", true);
    ensureDataManager();
    this.avgAdapter = new AvgChartAdapter(getActivity());
    // Labels from an earlier setAnnotations call are applied to the new adapter here.
    if (annotations.size() > 0) {
      avgAdapter.addEntries(annotations);
    }
    this.volumeAdapter = new AvgVolumeChartAdapter(getActivity());

    // The gesture handler reports highlight start and end back to this fragment.
    this.gestureHandler.setStateListener(this);
    loadExtraData();

    SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  /**
   * Called from both onViewCreated and onResume. The cache is fetched by category and this class's
   * name, and shouldLoadRemote runs only when the instance is first obtained.
   */
  private void ensureDataManager() {
    if (dataManager == null) {
      dataManager = StockChartDataCache.getInstance(categoryInfo, AvgChartFragment.class.getSimpleName());
      dataManager.shouldLoadRemote(lineType);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the view references makes initAvgChartView look the views up again in the next view
    // hierarchy.
    destroyed = true;
    flashChartView = null;
    volumeChartView = null;
    netRemindView = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    ensureDataManager();
    gestureHandler.setNotifyEnabled(false);
    if (dataManager != null) {
      // Callbacks reach this fragment only while it is resumed, because onPause clears both
      // registrations.
      dataManager.setReceiver(this);
      dataManager.setQuoteCallback(this);
      dataManager.startQuotePush();
    }
    long start = System.currentTimeMillis();
    requestLatestData();
    Log.i("AvgChartFragment", "display onViewCreated use time: " + (System.currentTimeMillis() - start));
    // With no range set (startTimestamp 0, which is 1970), isCurrentDay is false. So a normal
    // quote request and loadToday both run.
    if (!isCurrentDay() && dataManager != null) {
      this.dataManager.loadToday();
    }
    SensorsDataAutoTrackHelper.trackFragmentResume(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    if (dataManager != null) {
      this.dataManager.setReceiver(null);
      this.dataManager.setQuoteCallback(null);
      this.dataManager.loadHistory();
      this.dataManager.stopQuotePush();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  protected void buildTimerAxis() {
    timerAxis = TimerAxis.buildFromBondCategory(categoryInfo.getBondCategory(), true);
  }

  @Override
  public void onDataLoaded(List<QuoteData> data, String code, LineType lineType, QueryType queryType, FQType type) {
    // The progress bar is hidden for every callback, even ones the checks below discard.
    getActivity().runOnUiThread(() -> {
      if (progressBar != null && progressBar.isShown()) {
        progressBar.setVisibility(View.GONE);
      }
    });
    // Lists for other codes are ignored, since the cache can deliver data that is not for this
    // instrument.
    if (data == null || !categoryInfo.id.equals(code)) {
      return;
    }
    FQType fqType = resolveFqType();
    // Results for another adjustment type or line type are dropped, so the adapters only ever hold
    // the current series.
    if (fqType != type || this.lineType != lineType) {
      return;
    }

    // An empty FUTURE update changes nothing. An empty HISTORY result only clears the loading
    // state.
    if (queryType == QueryType.FUTURE && data.isEmpty()) {
      return;
    }

    if (queryType == QueryType.HISTORY && data.isEmpty()) {
      hideLoading();
      return;
    }

    long start = System.currentTimeMillis();
    // The axis is built before the chart refresh so that the first view setup hands it to both
    // adapters. updateAdapters runs on the calling thread, while the setup is posted to the UI
    // thread.
    buildTimerAxis();
    refreshAvgChart();
    updateAdapters();
    hideLoading();
    Log.d("AvgChartFragment", "display onReceiverData use time: " + (System.currentTimeMillis() - start) + "," + lineType + queryType);
  }

  /**
   * Setup touches views, so it is posted to the UI thread and skipped once the view is destroyed.
   */
  private void refreshAvgChart() {
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (destroyed) {
          return;
        }
        long start = System.currentTimeMillis();
        initAvgChartView();
        long end = System.currentTimeMillis();
        Log.d(AvgChartFragment.class.getSimpleName(), "display initKLineChartView " + lineType + " use time: " + (end - start));
      }
    });
  }

  /**
   * Converts seconds to milliseconds for DateUtils.isToday. For example, 0 becomes 0 ms (1970),
   * which gives false.
   */
  protected boolean isCurrentDay() {
    return DateUtils.isToday(startTimestamp * 1000);
  }

  /**
   * Returns early when the range starts today. Otherwise it hides the reminder and asks the cache
   * for NORMAL quotes.
   */
  protected void requestLatestData() {
    if (isCurrentDay()) {
      return;
    }
    hideNetRemind(QueryType.NORMAL);
    dataManager.loadQuotes(lineType, QueryType.NORMAL, resolveFqType());
  }

  /**
   * Asks the cache for the span from startTimestamp to endTimestamp in the current adjustment
   * type.
   */
  protected void requestHistoryData() {
    dataManager.loadHistory();
    hideNetRemind(QueryType.HISTORY);
    dataManager.requestHistoryRange(startTimestamp, endTimestamp, resolveFqType());
  }

  /**
   * dataManager must already exist, so this needs onViewCreated or onResume to have run first. A
   * range starting today clears the cached series, then reloads the latest and today's data. Any
   * other day requests the history span.
   */
  public void setTimeRange(long start, long end) {
    this.startTimestamp = start;
    this.endTimestamp = end;

    if (DateUtils.isToday(start * 1000)) {
      dataManager.clearData(lineType, resolveFqType());
      requestLatestData();
      dataManager.loadToday();
    } else {
      requestHistoryData();
    }
  }

  private void hideLoading() {
    getActivity().runOnUiThread(new Runnable() {

      @Override
      public void run() {
        if (destroyed)
          return;

        progressBar.setVisibility(View.GONE);
        if (netRemindView != null) {
          netRemindView.setVisibility(View.GONE);
        }
      }
    });
  }

  /**
   * Sets up the chart views first, then shows the reminder overlay. getView can be null when the
   * runnable runs, so it returns in that case.
   */
  private void showNetError() {
    if (destroyed)
      return;
    refreshAvgChart();
    getActivity().runOnUiThread(new Runnable() {

      @Override
      public void run() {
        View view = getView();
        if (view == null) {
          return;
        }
        showNetRemind(view);
        netRemindView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
      }
    });
  }

  private void hideNetRemind(QueryType type) {
    if (destroyed)
      return;
    getActivity().runOnUiThread(new Runnable() {

      @Override
      public void run() {
        if (netRemindView != null) {
          netRemindView.setVisibility(View.GONE);
        }
      }
    });
  }

  /**
   * Both views are set up together, and only when both references are null. That happens on the
   * first load and again after onDestroyView.
   */
  private void initAvgChartView() {
    if (destroyed)
      return;

    if (flashChartView == null && volumeChartView == null) {
      setupVolumeChartView();
      setupAvgChartView();
    }
  }

  /**
   * Must run on the UI thread while getView is non-null. It looks up the chart and wires the
   * gesture and label listeners.
   */
  private void setupAvgChartView() {
    flashChartView = (AvgChartFlashView) getView().findViewById(R.id.chart_avg_view);
    AvgChartView chartView = flashChartView.getAvgChartView();
    chartView.setOnChartGestureListener(gestureHandler);
    chartView.setOnLabelClickedListener(labelClickListener);

    // Three forced labels on each side. The divider at index 1 falls on the middle one.
    chartView.getAxisLeft().setLabelCount(3, true);
    chartView.getAxisRight().setLabelCount(3, true);

    chartView.getAxisLeft().setDividerIndices(new int[] { 1 });
    chartView.getAxisLeft().setDividerColor(Color.parseColor("#F5F5F5"));

    chartView.getXAxis().setDrawAxisLine(true);
    chartView.getXAxis().setDrawGridLines(true);
    chartView.getXAxis().setEnabled(true);
    chartView.getXAxis().setDividerColor(Color.BLUE);
    chartView.getXAxis().setDividerWidth(1.0f);
    chartView.getXAxis().setGranularity(5);
    chartView.getXAxis().setLabelCount(3);
    chartView.getXAxis().setAxisLineWidth(0.5f);
    chartView.getXAxis().setLabelCount(5, true);
    chartView.getXAxis().enableGridDashedLine(10.0f, 10.0f, 0.0f);
    chartView.setDividerValue(true);

    // The adapter gets the category and the time axis before it is attached to the view.
    avgAdapter.setCategoryInfo(categoryInfo);
    avgAdapter.setTimerAxis(getTimerAxis());
    flashChartView.setChartAdapter(avgAdapter);

  }

  /**
   * Does nothing before the chart view is set up.
   */
  public void setFlashVisibility(boolean visibility) {
    if (flashChartView != null) {
      flashChartView.setFlashVisibility(visibility);
    }
  }

  private void setupVolumeChartView() {
    volumeChartView = (AvgVolumnChartView) getView().findViewById(R.id.avg_volumn_chart_view);
    // Every axis, grid line and label is turned off, so only the bars are drawn.
    volumeChartView.getAxisLeft().setLabelCount(0, true);
    volumeChartView.getAxisRight().setLabelCount(0, true);
    volumeChartView.getAxisRight().setEnabled(false);

    volumeChartView.getXAxis().setDrawAxisLine(false);
    volumeChartView.getXAxis().setDrawGridLines(false);

    volumeChartView.getAxisLeft().setDrawAxisLine(false);
    volumeChartView.getAxisLeft().setDrawGridLines(false);
    volumeChartView.getAxisLeft().setEnabled(false);
    volumeChartView.setDrawLineLabel(false);
    volumeChartView.setOnChartGestureListener(gestureHandler);

    volumeAdapter.setTimerAxis(getTimerAxis());
    volumeAdapter.setCategoryInfo(categoryInfo);
    volumeAdapter.setColorByTrend(false);
    volumeChartView.setChartAdapter(volumeAdapter);
    // Hidden when the fragment was created with showAvgVolume false.
    volumeChartView.setVisibility(!showAvgVolume ? View.GONE : View.VISIBLE);
  }

  /**
   * Both adapters get the same list from the cache. If the cache has nothing yet, the call returns
   * without changing either adapter.
   */
  protected void updateAdapters() {
    if (lineType == LineType.avg) {
      List<QuoteData> quoteDatas = dataManager.getQuoteData(LineType.avg, resolveFqType());
      if (quoteDatas == null) {
        return;
      }
      avgAdapter.setData(quoteDatas, categoryInfo, LineType.avg);
      volumeAdapter.setData(quoteDatas, categoryInfo, LineType.avg);
    }
  }

  /**
   * Starts the amount and share-count loads only once the cache holds quotes for the current type.
   */
  protected void loadIfDataReady(QueryType queryType) {
    List<QuoteData> quoteDatas = dataManager.getQuoteData(lineType, resolveFqType());
    if (quoteDatas == null) {
      return;
    }
    loadExtraData();
  }

  @Override
  public void onQueryStarted(String stockCode, LineType lineType, QueryType queryType, FQType fqType) {
    // Builds the axis early if a query starts before any data has arrived.
    if (timerAxis == null) {
      buildTimerAxis();
    }
    // A NORMAL query start shows the reminder overlay. hideLoading in onDataLoaded later removes
    // it.
    if (queryType == QueryType.NORMAL) {
      showNetError();
    }
  }

  @Override
  public void onRefresh(LineType lineType, FQType fqType) {
    // Reloads only when the refresh matches this fragment's line type and adjustment type.
    if (lineType == this.lineType && fqType == resolveFqType()) {
      this.dataManager.loadQuotes(this.lineType, QueryType.NORMAL, fqType);
    }
  }

  /**
   * Stops the parent from intercepting touches so that scrolling does not take over the highlight
   * gesture. onHighlightEnd gives interception back.
   */
  @Override
  public void onHighlightStart() {
    Log.i("AvgChartFragment", "=====onShowHighLight=====");
    chartContainer.requestDisallowInterceptTouchEvent(true);
    if (highLightListener != null) {
      highLightListener.onOpen();
    }
  }

  @Override
  public void onHighlightEnd() {
    Log.i("AvgChartFragment", "=====onHideHighLight=====");
    chartContainer.requestDisallowInterceptTouchEvent(false);
    if (highLightListener != null) {
      highLightListener.onClose();
    }
  }

  /**
   * Drag also blocks parent interception and resets the indicator panel. onDragEnd releases it and
   * refreshes the panel.
   */
  @Override
  public void onDrag() {
    chartContainer.requestDisallowInterceptTouchEvent(true);
    if (highLightListener != null) {
      highLightListener.onReset();
    }
  }

  @Override
  public void onDragEnd() {
    chartContainer.requestDisallowInterceptTouchEvent(false);
    if (highLightListener != null) {
      highLightListener.refresh();
    }
  }

  /**
   * Keeps the latest quote and passes its open value to the volume adapter. With lineType avg, the
   * avg branch reloads both adapters from the cache.
   */
  @Override
  public void onQuoteData(QuoteData quoteData) {
    this.quoteData = quoteData;
    if (this.volumeAdapter != null) {
      this.volumeAdapter.setBarWidth(quoteData.open);
    }

    if (ChartDataUtil.isAvgType(lineType)) {
      if (lineType == LineType.avg) {
        updateAdapters();
      }
    } else {
      loadIfDataReady(QueryType.FUTURE);
      if (lineType == LineType.k1d && chartMode.equals("DK")) {
        dataManager.loadQuotes(lineType, QueryType.FUTURE, FQType.QFQ);
      }
      if (ChartDataUtil.isMinuteType(lineType)) {
        dataManager.loadQuotes(lineType, QueryType.FUTURE, FQType.BFQ);
      }
    }
  }

  private void loadExtraData() {
    loadAmounts();
    loadShareOut();
  }

  /**
   * HS categories only. It runs when no amounts are held yet and no request is in flight, and it
   * subscribes on the io scheduler.
   */
  public void loadAmounts() {
    if (categoryInfo.type == CategoryInfo.HS_TYPE
        && (amounts == null || amounts.isEmpty())
        && !amountLoading) {
      amountLoading = true;
      ApiClient.getSinaApi().getAmountBySymbol(categoryInfo.id)
          .subscribeOn(Schedulers.io())
          .subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
              amountLoading = false;
            }

            // the subscriber is untyped, so the emitted item is cast here
            @Override
            public void onNext(Object result) {
              handleSinaResult((SinaResult) result);
            }

            // On failure amounts stays as it was, so a later call retries while the list is null
            // or empty.
            public void handleSinaResult(SinaResult<List<Amount>> result) {
              amountLoading = false;
              if (result.isSuccess()) {
                amounts = result.result.data;
              }
            }
          });
    }
  }

  /**
   * Fetches only when shareOut is not positive. It parses the sharesOut text with Double.valueOf
   * into the shared categoryInfo, and a non-numeric string throws NumberFormatException.
   */
  private void loadShareOut() {
    if (categoryInfo.shareOut <= 0) {
      Stock stock = categoryInfo.getStock();
      ApiFactory.getStockDetailApi().getStockDetail("", stock.getCode(), stock.exchange)
          .subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object stockDetailFdResult) {
              handleStockDetail((FdResult) stockDetailFdResult);
            }

            public void handleStockDetail(FdResult<StockDetail> result) {
              if (result.isSuccess()) {
                String shareOutStr = result.data.sharesOut;
                if (!TextUtils.isEmpty(shareOutStr)) {
                  AvgChartFragment.this.categoryInfo.shareOut = Double.valueOf(shareOutStr);
                }
              }
            }
          });
    }

  }

  @Override
  public boolean isLoading() {
    return loadFailed;
  }

  /**
   * Copies the given labels into this fragment's own list. If the adapter already exists, they are
   * added at once with the second argument true, and the adapter is notified.
   */
  public void setAnnotations(List<AvgLabel> annotations) {
    this.annotations.clear();
    this.annotations.addAll(annotations);
    if (avgAdapter != null) {
      avgAdapter.addEntries(this.annotations, true);
      avgAdapter.notifyChanged();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }
}
