/*
 * Drives a quote chart screen with two lazily inflated display modes: a line-and-volume panel with
 * an optional order-book and tick-detail area, and a candle panel with main and sub indicator
 * panels that share one scroll and zoom controller. A change of period type arrives through
 * onPairChanged, which stores the type, inflates and shows the matching container, reloads
 * indicator parameters and starts a fetch. Incoming quotes reach handleQuotes, which sends them to
 * reloadData or refreshKlineData depending on the lineType field. The fields lineType and
 * categoryId, used everywhere here, belong to the base fragment. Portrait uses the horizontal
 * indicator switchers and landscape the vertical ones. The chosen indicator types are kept in
 * ChartSettings and in the saved instance state, and fetchData selects them again.
 */
package com.nortevio.chart;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.indicator.IndicatorConfig;
import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.listener.DragScaleHandler;
import com.nortevio.chart.listener.GestureStateListener;
import com.nortevio.chart.listener.IndexSettingListener;
import com.nortevio.chart.listener.ItemSelectionListener;
import com.nortevio.chart.listener.OpenCloseListener;
import com.nortevio.chart.listener.PairChangeListener;
import com.nortevio.chart.listener.TouchDispatcher;
import com.nortevio.chart.listener.TouchEventListener;
import com.nortevio.chart.listener.ViewStringListener;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QueryDirection;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.QuoteSnapshot;
import com.nortevio.chart.model.TimeLabel;
import com.nortevio.chart.model.Tick2;
import com.nortevio.chart.model.TradingTimeAxis;
import com.nortevio.chart.observer.WeakFragmentObserver;
import com.nortevio.chart.renderer.IndexSelectionHelper;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.util.ChartDataFactory;
import com.nortevio.chart.util.IndexSettingStore;
import com.nortevio.chart.view.AvgChartView;
import com.nortevio.chart.view.AvgVolumeChartView;
import com.nortevio.chart.view.ChartLabelView;
import com.nortevio.chart.view.FiveOrderView;
import com.nortevio.chart.view.IndexChartView;
import com.nortevio.chart.view.KlineChartView;
import com.nortevio.chart.view.TickDetailView;
import com.nortevio.chart.view.adapter.BarAdapter;
import com.nortevio.chart.view.adapter.CandleAdapter;
import com.nortevio.chart.view.adapter.LineAdapter;
import com.nortevio.chart.view.adapter.VolumeAdapter;
import com.nortevio.chart.widget.indexSetting.AddOrSubtractButtonLayout;
import com.nortevio.chart.widget.indexSetting.IndexSettingHost;
import com.nortevio.chart.widget.indexSetting.IndexTabContainer;
import com.nortevio.chart.widget.indexSetting.IndexTabSwitcher;
import com.nortevio.chart.widget.indexSetting.VerticalIndexTabContainer;
import com.nortevio.chart.widget.indexSetting.listener.SettingListenerRegistrar;
import com.nortevio.chart.widget.newLineType.LineTypeTabContainer;
import com.nortevio.logutil.LogUtil;
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表fragment
 */
public class ChartFragment extends BaseChartFragment
    implements TouchEventListener, GestureStateListener, DragScaleHandler.EdgeListener,
    ViewStringListener, PairChangeListener,
    IndexSelectionHelper.IndexSelectionListener, SettingListenerRegistrar {
  private AvgChartView avgChartView;
  private AvgVolumeChartView avgVolumeChartView;
  private KlineChartView klineChartView;
  private IndexChartView subKlineChartView;
  private VolumeAdapter indexAdapter;
  private CandleAdapter klineAdapter;
  private BarAdapter volumeAdapter;
  private LineAdapter avgAdapter;
  private ImageView klineLandscapeButton;
  private ImageView avgLandscapeButton;
  /**
   * Set as the gesture listener of both klineChartView and subKlineChartView, so both adapters in
   * refreshKlineData read the same start and end index from it.
   */
  private DragScaleHandler klineRangeController;
  /**
   * Gesture listener of both avgChartView and avgVolumeChartView; onPairChanged ends its touch
   * when leaving an averaged type.
   */
  private TouchDispatcher avgChartController;
  private ViewGroup klineContainer;
  private ViewGroup avgContainer;
  private ChartLabelView chartLabelView;

  private List<TimeLabel> avgItems;

  private LineTypeTabContainer lineTypeTabContainer;//K线周期类型

  //K线指标类型tab
  private IndexTabSwitcher mainIndexContainer;
  /**
   * mainIndexContainer and this field point at the switcher pair for the current orientation.
   * setupIndexContainers reassigns them, and the rest of the fragment reads only these two, not
   * the orientation-specific fields below.
   */
  private IndexTabSwitcher subIndexContainer;
  /**
   * Portrait uses the horizontal pair and landscape the vertical pair. For the vertical pair, the
   * visibility of the wrapping verticalIndexContainer is toggled, not the visibility of each
   * switcher.
   */
  private IndexTabContainer horizontalSubIndex;
  private IndexTabSwitcher horizontalMainIndex;
  private VerticalIndexTabContainer verticalSubIndex;
  private IndexTabSwitcher verticalMainIndex;
  private ViewGroup verticalIndexContainer;

  //拓展信息
  private ViewGroup extInfoContainer;//拓展信息容器
  private TabLayout extTabLayout;//拓展信息tab
  private FiveOrderView fiveOrderView;
  private TickDetailView tickDetailView;
  /**
   * Receives the current lineType from the landscape buttons and from onTouchEvent. The button
   * click handler calls it with no null check, so it must be set before a landscape button can be
   * clicked.
   */
  private ItemSelectionListener orientationListener;
  /**
   * Optional. Every forward to it in this class is guarded by a null check.
   */
  private IndexSettingListener chartEventListener;
  private OpenCloseListener tabSwitchListener;

  public void setOrientationListener(ItemSelectionListener horizontalOrientationListener) {
    this.orientationListener = horizontalOrientationListener;
  }

  /**
   * Relays the add or subtract action to chartEventListener when one is set.
   */
  @Override
  public void setListener(AddOrSubtractButtonLayout.SettingAction action) {
    if (chartEventListener != null) chartEventListener.onButtonClicked(action);
  }

  /**
   * Forwards the added indicator to chartEventListener when one is set.
   */
  @Override
  public void onIndicatorAdded(TimeLabel newType) {
    if (chartEventListener != null) chartEventListener.onItemAdded(newType);
  }

  /**
   * Forwards the removed indicator to chartEventListener when one is set.
   */
  @Override
  public void onIndicatorRemoved(TimeLabel lastType) {
    if (chartEventListener != null) chartEventListener.onItemRemoved(lastType);
  }

  /**
   * Builder subclass that passes a new ChartFragment instance to the Builder constructor.
   */
  public static class Factory extends Builder<ChartFragment> {

    public Factory() {
      super(new ChartFragment());
    }
  }

  /**
   * Restored from saved state. fetchData uses each value at most once, as a fallback when the
   * ChartSettings value is empty, and then sets it to null.
   */
  private String mainIndexState;
  private String subIndexState;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    restoreArguments(savedInstanceState);
  }

  /**
   * Reads both saved indicator types and removes their keys after reading. A key that is absent
   * leaves its field null.
   */
  private void restoreArguments(@Nullable Bundle savedInstanceState) {
    if (savedInstanceState == null) return;
    if (savedInstanceState.containsKey("state_key_main_index")) {
      mainIndexState = savedInstanceState.getString("state_key_main_index");
      savedInstanceState.remove("state_key_main_index");
    }
    if (savedInstanceState.containsKey("state_key_sub_index")) {
      subIndexState = savedInstanceState.getString("state_key_sub_index");
      savedInstanceState.remove("state_key_sub_index");
    }
  }

  /**
   * Writes the current types under the same keys that restoreArguments reads. A switcher that is
   * still null, because the candle views were never inflated, is skipped.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (mainIndexContainer != null) {
      outState.putString("state_key_main_index", mainIndexContainer.getCurrentIndexType());
    }
    if (subIndexContainer != null) {
      outState.putString("state_key_sub_index", subIndexContainer.getCurrentIndexType());
    }
  }

  /**
   * setupExtTabs reads this once, when the line views are inflated, to show or hide the extra
   * area. Changing it later only gates updateFiveOrder and updateTickDetail; it does not toggle
   * the views again.
   */
  private boolean extInfoVisible;

  public void setExtInfoVisible(boolean extInfoVisible) {
    this.extInfoVisible = extInfoVisible;
  }

  /**
   * Inflates only the shell layout. The chart containers stay ViewStubs until initChartViews runs.
   * The four adapters and both controllers are created here, so they exist before
   * updateCategoryInfo or any bind method uses them. Auto reset is off on both controllers, and
   * touches are reported back to this fragment.
   */
  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    long startTime = System.currentTimeMillis();
    View rootView = inflater.inflate(R.layout.td_fragment_chart, container, false);
    LogUtil.d("display layout use time: " + (System.currentTimeMillis() - startTime));

    lineTypeTabContainer = (LineTypeTabContainer) rootView.findViewById(R.id.line_type_tab_container); /*Kline line type*/
    chartLabelView = (ChartLabelView) rootView.findViewById(R.id.chart_view_labels);

    lineTypeTabContainer.setOnLineTypeChangeListener(this);

    klineAdapter = new CandleAdapter();
    volumeAdapter = new BarAdapter();
    avgAdapter = new LineAdapter();
    indexAdapter = new VolumeAdapter();

    klineRangeController = new DragScaleHandler();
    klineRangeController.setAutoReset(false);
    klineRangeController.setEdgeListener(this);
    klineRangeController.setStateListener(this);
    klineRangeController.setTouchListener(this);

    avgChartController = new TouchDispatcher();
    avgChartController.setTouchListener(this);
    avgChartController.setAutoReset(false);

    return rootView;
  }

  /**
   * Gives the category's trading time axis to the line and bar adapters. Those adapters are
   * created in onCreateView, so this needs that method to have run first.
   */
  @Override
  protected void updateCategoryInfo() {
    super.updateCategoryInfo();
    TradingTimeAxis timeAxis = TradingTimeAxis.findAxis(categoryId);
    avgAdapter.setChartData(timeAxis);
    volumeAdapter.setChartData(timeAxis);
  }

  /**
   * Inflates the line container when PeriodType.isIntraday(lineType) is false and the candle
   * container when it is true. Each init method returns early once its container exists, so
   * repeated calls do nothing and both containers can exist after switching.
   */
  private void initChartViews(View rootView) {
    if (!PeriodType.isIntraday(lineType)) {//分时
      initAvgViews(rootView);
    } else {
      initKlineViews(rootView);
    }
  }

  /**
   * avgContainer also serves as the already-inflated flag. onDestroyView clears it, so a new view
   * hierarchy inflates its own stub. All views are looked up before the setup and bind calls below
   * use them.
   */
  private void initAvgViews(View rootView) {
    if (avgContainer != null) return;

    if (rootView == null) return;
    ViewStub avgContainerStub = (ViewStub) rootView.findViewById(R.id.vs_avg_view_container);
    avgContainer = (ViewGroup) avgContainerStub.inflate();
    avgChartView = (AvgChartView) avgContainer.findViewById(R.id.chart_avg_view);
    avgVolumeChartView = (AvgVolumeChartView) avgContainer.findViewById(R.id.avg_volume_chart_view);
    avgLandscapeButton = (ImageView) avgContainer.findViewById(R.id.iv_to_landscape);
    extInfoContainer = (ViewGroup) avgContainer.findViewById(R.id.ll_ext_info_container);
    extTabLayout = (TabLayout) avgContainer.findViewById(R.id.tl_ext);
    fiveOrderView = (FiveOrderView) avgContainer.findViewById(R.id.five_order_view);
    tickDetailView = (TickDetailView) avgContainer.findViewById(R.id.tick_detail_view);
    setupLandscapeButton(avgLandscapeButton);
    updateAvgLandscapeButton();
    bindAvgViews();
    bindVolumeViews();
    setupExtTabs();
  }

  /**
   * Reads lineType when the button is clicked, not when it is set up, so the button reports the
   * type shown at that moment.
   */
  private void setupLandscapeButton(ImageView landscapeButton) {
    if (landscapeButton == null) return;
    landscapeButton.setImageDrawable(getResources().
        getDrawable(ChartTheme.defaultTheme.baseColors.landscapeIcon));
    landscapeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        orientationListener.onItemSelected(lineType);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * setupIndexContainers must run after the four switcher fields are found, or it would assign
   * null containers. The chart views are bound after that.
   */
  private void initKlineViews(View rootView) {
    if (klineContainer != null) return;
    if (rootView == null) return;
    ViewStub klineContainerStub = (ViewStub) rootView.findViewById(R.id.vs_kline_view_container);
    klineContainer = (ViewGroup) klineContainerStub.inflate();
    verticalIndexContainer = (ViewGroup) klineContainer.findViewById(R.id.vertical_index_container);
    horizontalMainIndex = (IndexTabSwitcher) klineContainer.findViewById(R.id.horizontal_main_index_container);
    verticalMainIndex = (IndexTabSwitcher) klineContainer.findViewById(R.id.vertical_main_index_container);
    horizontalSubIndex = (IndexTabContainer) klineContainer.findViewById(R.id.horizontal_sub_index_container);
    verticalSubIndex = (VerticalIndexTabContainer) klineContainer.findViewById(R.id.vertical_sub_index_container);
    setupIndexContainers();
    klineChartView = (KlineChartView) klineContainer.findViewById(R.id.chart_module_kline_chart_view);
    subKlineChartView = (IndexChartView) klineContainer.findViewById(R.id.chart_sub_kline_chart_view);
    klineLandscapeButton = (ImageView) klineContainer.findViewById(R.id.iv_to_landscape);
    setupLandscapeButton(klineLandscapeButton);
    updateKlineLandscapeButton();
    bindKlineViews();
    bindIndexViews();
  }

  /**
   * The landscape button shows only in portrait, where it can request rotation.
   */
  private void updateKlineLandscapeButton() {
    boolean portrait = isPortrait();
    if (portrait) {
      showKlineLandscapeButton();
    } else {
      hideKlineLandscapeButton();
    }
  }

  /**
   * Same rule as the candle button: visible in portrait, gone otherwise.
   */
  private void updateAvgLandscapeButton() {
    boolean portrait = isPortrait();
    if (portrait) {
      showAvgLandscapeButton();
    } else {
      hideAvgLandscapeButton();
    }
  }

  /**
   * Runs when the candle views are inflated and on every orientation change. Example: rotating to
   * landscape detaches horizontalMainIndex and attaches verticalMainIndex as mainIndexContainer.
   */
  private void setupIndexContainers() {

    boolean portrait = isPortrait();

    // The old container's listener is cleared before the swap, so a hidden switcher from the other
    // orientation no longer calls onTextChanged or onConfirm here.
    if (mainIndexContainer != null) {
      mainIndexContainer.setOnIndexChangedListener(null);
    }

    //主要指标容器
    if (portrait) {
      mainIndexContainer = horizontalMainIndex;
    } else {
      mainIndexContainer = verticalMainIndex;
    }
    if (mainIndexContainer != null) {
      if (mainIndexContainer instanceof IndexSettingHost) {
        ((IndexSettingHost) mainIndexContainer).setSettingListener(this);
      }

      mainIndexContainer.setOnIndexChangedListener(this);
    }

    //次要指标容器
    if (subIndexContainer != null) {
      subIndexContainer.setOnIndexChangedListener(null);
    }

    if (portrait) {
      subIndexContainer = horizontalSubIndex;
    } else {
      subIndexContainer = verticalSubIndex;
    }

    // Both orientation containers are updated, not only the active one, so they offer the same
    // entries after a rotation.
    if (!CategoryProvider.getCategory(categoryId).isSHHJ()) {
      // 如果不是上海黄金要屏蔽上海黄金特有的副指标成交量
      if (horizontalSubIndex != null) {
        horizontalSubIndex.setShowVOL(false);
      }
      if (verticalSubIndex != null) {
        verticalSubIndex.setShowVOL(false);
      }
    }


    if (subIndexContainer != null) {
      subIndexContainer.setOnIndexChangedListener(this);
      if (subIndexContainer instanceof IndexSettingHost) {
        IndexSettingHost host = (IndexSettingHost) subIndexContainer;
        host.setSettingListener(this);
        // Anchored to the main container picked above, so this must run after that assignment.
        host.setAnchor(mainIndexContainer);
      }
    }

    //横屏,竖屏的显示
    if (portrait) {
      if (horizontalMainIndex != null) ((View) horizontalMainIndex).setVisibility(View.VISIBLE);
      if (horizontalSubIndex != null) horizontalSubIndex.setVisibility(View.VISIBLE);
      if (verticalIndexContainer != null) verticalIndexContainer.setVisibility(View.GONE);
    } else {
      if (horizontalMainIndex != null) ((View) horizontalMainIndex).setVisibility(View.GONE);
      if (horizontalSubIndex != null) horizontalSubIndex.setVisibility(View.GONE);
      if (verticalIndexContainer != null) verticalIndexContainer.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Any orientation other than portrait, including undefined, counts as landscape for the button
   * and container logic.
   */
  private boolean isPortrait() {

    return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
  }

  private List<Tick2> tickList;

  /**
   * Returns the list last stored by updateTickDetail, or a new empty list before that, so callers
   * need no null check.
   */
  public List<Tick2> getTickList() {
    return tickList == null ? new ArrayList<Tick2>() : tickList;
  }

  /**
   * Inflates the progress stub and returns the inflated view.
   */
  @Override
  protected View onBecomeInvisible() {
    ViewStub stub = (ViewStub) getView().findViewById(R.id.stub_progress);
    return stub.inflate();
  }

  /**
   * Returns the rl_net_remind child of the inflated stub, not the stub's root.
   */
  @Override
  protected View inflateNetReminderView() {
    ViewStub netRemindStub = (ViewStub) getView().findViewById(R.id.stub_net_reminder);
    View view = netRemindStub.inflate();
    return view.findViewById(R.id.rl_net_remind);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  /**
   * Rebinds the indicator containers to the new orientation, updates both landscape buttons and
   * selects lineType again in the tab container. If onOpen() returns true it stops there.
   * Otherwise startFetching is posted to the view's queue instead of running inline.
   */
  public void onOrientationChanged(int orientation) {
    setupIndexContainers();
    updateKlineLandscapeButton();
    updateAvgLandscapeButton();
    setLineType(lineType);
    if (onOpen()) return;
    getView().post(new Runnable() {
      @Override
      public void run() {
        startFetching();
      }
    });
  }

  /**
   * A stored line type from ChartSettings replaces lineType. A null value keeps the current one.
   */
  @Override
  protected void onPrepareFetch() {
    super.onPrepareFetch();
    PeriodType lineType = ChartSettings.getLineType();
    if (lineType != null) {
      this.lineType = lineType;
    }
  }

  @Override
  protected void onFirstVisible() {
    super.onFirstVisible();
  }

  /**
   * If lineType differs from the tab container's selection, the selection goes through the tab
   * container, whose change listener is this fragment (onPairChanged fetches). False is then
   * returned so the base class does not fetch a second time. Otherwise the views are inflated and
   * shown here, and true lets the base fetch go ahead.
   */
  @Override
  protected boolean shouldFetchOnStart() {
    final PeriodType type = lineType;
    boolean isLineTypeChanged = lineType != lineTypeTabContainer.getCurrentLineType();
    if (isLineTypeChanged) {
      setLineType(type);
    } else {
      initChartViews(getView());
      updateContainerVisibility(type);
    }
    return !isLineTypeChanged;
  }

  /**
   * The ChartSettings values read here are the ones onTextChanged writes: getTradeDate for the
   * main switcher and getCategoryId for the sub one. A stored user choice wins over saved instance
   * state. Example: stored main value empty and restored state "X" gives selectTab("X"), and
   * mainIndexState becomes null, so the next call passes null.
   */
  @Override
  protected void fetchData() {
    if (mainIndexContainer != null) {
      String index = ChartSettings.getTradeDate();
      if (TextUtils.isEmpty(index)) {
        index = mainIndexState;
        mainIndexState = null;
      }
      mainIndexContainer.selectTab(index);
    }
    if (subIndexContainer != null) {
      String index = ChartSettings.getCategoryId();
      if (TextUtils.isEmpty(index)) {
        index = subIndexState;
        subIndexState = null;
      }
      subIndexContainer.selectTab(index);
    }
  }

  @Override
  public void onTradeDateChanged() {
    super.onTradeDateChanged();
  }

  /**
   * Null-safe; only passes the selection to the tab container.
   */
  private void setLineType(PeriodType lineType) {
    if (lineTypeTabContainer != null) lineTypeTabContainer.selectLineType(lineType);
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * Clears the container references so initAvgViews and initKlineViews inflate the stubs of the
   * next view hierarchy instead of returning early with views from the destroyed one.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    avgContainer = null;
    klineContainer = null;
  }

  /**
   * Steps run in order: store the preferred type, inflate and show its container, stop the
   * schedule of the previous type, reload indicator parameters, then fetch. Touch is ended on the
   * controller of the previous type's chart. Example: switching from an averaged type to a candle
   * type ends avgChartController's touch and shows chartLabelView.
   */
  @Override
  public void onPairChanged(PeriodType currentLineType, PeriodType preLineType) {
    LogUtil.d(logTag,
        String.format("===onLineTypeChanged, currentLineType:%s, preLineType:%s", currentLineType.code, preLineType.code));
    lineType = currentLineType;
    ChartSettings.setLineType(lineType);//set prefer kline type

    initChartViews(getView());
    updateContainerVisibility(currentLineType);
    stopSchedule(preLineType);
    refreshIndexConfig();

    LogUtil.d(logTag, String.format("===fetchNormal from onLineTypeChanged, categoryId:%s, lineType:%s", categoryId, currentLineType.code));
    fetchNormal();
    if (ChartDataFactory.isAverage(preLineType)) {
      if (avgChartController != null) avgChartController.endTouch();
    } else {
      if (klineRangeController != null) klineRangeController.endTouch();
    }
    if (chartLabelView != null) {
      if (ChartDataFactory.isAverage(currentLineType)) {
        // hide labels when is AVG
        chartLabelView.setVisibility(View.GONE);
      } else {
        chartLabelView.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Picks the container by ChartDataFactory.isAverage. The other container is set INVISIBLE, so it
   * keeps its layout space. The listener gets the lineType field, not the argument.
   */
  private void updateContainerVisibility(PeriodType currentLineType) {
    if (ChartDataFactory.isAverage(currentLineType)) {
      if (avgContainer != null) avgContainer.setVisibility(View.VISIBLE);
      hideKlineContainer();
    } else {
      if (klineContainer != null) klineContainer.setVisibility(View.VISIBLE);
      hideAvgContainer();
    }
    if (chartEventListener != null) chartEventListener.onTypeAdded(lineType);
  }

  private void hideAvgContainer() {
    if (avgContainer != null) avgContainer.setVisibility(View.INVISIBLE);
  }

  private void hideKlineContainer() {
    if (klineContainer != null) klineContainer.setVisibility(View.INVISIBLE);
  }

  /**
   * Routes by this.lineType, the fragment field, not by the lineType parameter. A false isIntraday
   * reloads the line data, and a true one refreshes the candles in the given query direction.
   */
  @Override
  protected void handleQuotes(List<QuotePoint> pointList, String categoryId,
      @NonNull PeriodType lineType, QueryDirection direction) {
    if (!PeriodType.isIntraday(this.lineType)) {
      reloadData();
    } else {
      refreshKlineData(direction);
    }
  }

  private void bindKlineViews() {//设置K线图的手势监听和adapter等
    klineChartView.setOnChartGestureListener(klineRangeController);
    klineChartView.setChartAdapter(klineAdapter);
    klineChartView.setChartLabelView(chartLabelView);
  }

  /**
   * Uses the same klineRangeController as the main candle view, so scrolling either panel moves
   * the range that both adapters draw.
   */
  private void bindIndexViews() {
    subKlineChartView.setOnChartGestureListener(klineRangeController);
    subKlineChartView.setChartAdapter(indexAdapter);
  }

  /**
   * The chart type string is set on the adapter before it is attached to the view.
   */
  private void bindAvgViews() {
    avgChartView.setOnChartGestureListener(avgChartController);
    avgAdapter.setChartType("AVG");
    avgChartView.setChartAdapter(avgAdapter);
    avgChartView.setChartLabelView(chartLabelView);
  }

  private void bindVolumeViews() {
    avgVolumeChartView.setOnChartGestureListener(avgChartController);
    volumeAdapter.setChartType("VOLUME");
    avgVolumeChartView.setChartAdapter(volumeAdapter);
  }

  /**
   * Position 0 shows fiveOrderView and calls tabSwitchListener.onOpen; any other position shows
   * tickDetailView and calls onClose. The extra container and the volume chart follow
   * extInfoVisible as it is at this moment.
   */
  private void setupExtTabs() {
    extTabLayout.addTab(extTabLayout.newTab().setText("\u4e94\u6863"));
    extTabLayout.addTab(extTabLayout.newTab().setText("\u660e\u7ec6"));
    extTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
          fiveOrderView.setVisibility(View.VISIBLE);
          tickDetailView.setVisibility(View.GONE);
          if (tabSwitchListener != null) {
            tabSwitchListener.onOpen();
          }
        } else {
          fiveOrderView.setVisibility(View.GONE);
          tickDetailView.setVisibility(View.VISIBLE);
          if (tabSwitchListener != null) {
            tabSwitchListener.onClose();
          }
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
    extTabLayout.getTabAt(0).select();
    if (extInfoVisible) {
      extInfoContainer.setVisibility(View.VISIBLE);
      avgVolumeChartView.setVisibility(View.VISIBLE);
    } else {
      extInfoContainer.setVisibility(View.GONE);
      avgVolumeChartView.setVisibility(View.GONE);
    }
  }

  /**
   * Returns early unless the line container exists, the type is not intraday but is averaged, the
   * data is non-empty, and its first point falls on the same day as the trading axis.
   */
  @Override
  protected void reloadData() {//重载分时数据
    if (avgContainer == null) return;
    if (PeriodType.isIntraday(lineType)) return;//K线类型返回
    final PeriodType type = lineType;
    TradingTimeAxis timeAxis = TradingTimeAxis.findAxis(categoryId);
    List<QuotePoint> rawAvgData = onClose().getDataList(type);//获取分时数据
    if (!ChartDataFactory.isAverage(type)
        || rawAvgData == null
        || rawAvgData.isEmpty()
        || timeAxis == null
        || !timeAxis.isSameDay(rawAvgData.get(0))) {
      return;
    }
    // The result is observed on the computation scheduler. The observer holds the fragment only
    // through WeakFragmentObserver, so a fragment that is gone yields null and the result is
    // dropped.
    onClose().refreshQuotes(type)
        .observeOn(Schedulers.computation())
        .subscribe(new WeakFragmentObserver(this) {
          @Override
          public void accept(Object o) throws Exception {
            handleResult((Boolean) o);
          }

          // lineType is checked before the hop to the main thread and again after it. A result for
          // a type the user has left in the meantime never reaches refreshAvgData.
          public void handleResult(Boolean success) throws Exception {
            if (!success) return;
            final ChartFragment fragment = (ChartFragment) getFragment();
            if (fragment == null) return;
            if (type != fragment.lineType) return;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override
              public void run() {
                if (type != fragment.lineType) return;
                fragment.refreshAvgData();
              }
            });
          }
        });
  }

  /**
   * Uses the same guards as reloadData except isAverage. It feeds one raw list to the line adapter
   * (asynchronously, with session quotes) and to the volume adapter (synchronously).
   */
  private void refreshAvgData() {
    final PeriodType type = lineType;
    if (avgContainer == null) return;
    if (PeriodType.isIntraday(type)) return;//K线类型返回
    TradingTimeAxis timeAxis = TradingTimeAxis.findAxis(categoryId);
    List<QuotePoint> rawAvgData = onClose().getDataList(type);//获取分时数据
    if (rawAvgData == null
        || rawAvgData.isEmpty()
        || timeAxis == null
        || !timeAxis.isSameDay(rawAvgData.get(0))) {
      return;
    }
    if (avgChartView != null && avgItems != null) {
      avgChartView.setSignalData(avgItems, this);
    }
    avgAdapter.updateAsync(rawAvgData, onClose().getSessionQuotes(), categoryId, type);
    volumeAdapter.update(rawAvgData, categoryId, type);
  }

  /**
   * Works only when the candle container exists and isIntraday(lineType) is true.
   */
  protected void refreshKlineData(QueryDirection queryDirection) {
    if (klineContainer == null || !PeriodType.isIntraday(lineType)) {//如果是分时类型返回
      LogUtil.d("=====klineChartContainer == null=====");
      return;
    }
    final PeriodType type = lineType;
    List<QuotePoint> fullPointList = onClose().getDataList(type);
    // Unlike the line paths, the list is not checked for null or empty. An empty list gives the
    // controller a total count of zero.
    int availableCount = fullPointList.size();
    // NORMAL sets the total count and clears both chart views; FUTURE updates the count; HISTORY
    // shifts it. Any other direction leaves the controller unchanged before the adapters read its
    // range.
    if (queryDirection == QueryDirection.NORMAL) {
      klineRangeController.setTotalCount(availableCount);
      klineChartView.resetChart();
      subKlineChartView.resetChart();
    } else if (queryDirection == QueryDirection.FUTURE) {
      klineRangeController.updateTotalCount(availableCount);
    } else if (queryDirection == QueryDirection.HISTORY) {
      klineRangeController.shiftTotalCount(availableCount);
    }
    // The main adapter gets the controller's range before its data. FUTURE calls refreshItems;
    // every other direction calls a full update.
    klineAdapter.setRange(klineRangeController.getStartIndex(), klineRangeController.getEndIndex());//设置可显示最小和最大的值（屏幕显示的K线根数）
    if (queryDirection == QueryDirection.FUTURE) {
      klineAdapter.refreshItems(fullPointList, categoryId, type, mainIndexContainer.getCurrentIndexType());
    } else {
      klineAdapter.update(fullPointList, categoryId, type, mainIndexContainer.getCurrentIndexType());
    }

    // The sub adapter takes the same range as the main one, so both panels stay aligned.
    indexAdapter.setRange(klineRangeController.getStartIndex(), klineRangeController.getEndIndex());//设置可显示最小和最大的值（屏幕显示的K线根数）
    if (queryDirection == QueryDirection.FUTURE) {
      indexAdapter.refreshItems(fullPointList, categoryId, type, subIndexContainer.getCurrentIndexType());
    } else {
      indexAdapter.update(fullPointList, categoryId, type, subIndexContainer.getCurrentIndexType());
    }
  }

  /**
   * Dropped while extInfoVisible is false or before the line views are inflated.
   */
  public void updateFiveOrder(QuoteSnapshot quoteSnapshot) {
    if (!extInfoVisible) return;
    if (fiveOrderView != null) {
      fiveOrderView.updateOrderBook(quoteSnapshot);
    }
  }

  /**
   * tickList is stored only when the view exists. Otherwise getTickList keeps returning the
   * previous list.
   */
  public void updateTickDetail(List<Tick2> ticks, double prevClose) {
    if (!extInfoVisible) return;
    if (tickDetailView != null) {
      tickList = ticks;
      tickDetailView.updateTicks(ticks, prevClose);
    }
  }

  /**
   * Called when the candle range reaches its start edge. If history can be fetched, it notifies
   * the listener, shows loading and asks for HISTORY-direction data. The HISTORY branch of
   * refreshKlineData shifts the total count.
   */
  @Override
  public void onReachStart() {
    LogUtil.d("=====onQueryHistory=====");
    if (!onClose().canFetchHistory(lineType)) return;
    if (chartEventListener != null) {
      chartEventListener.onTypeRemoved(lineType);
    }
    showLoading();
    onClose().loadData(lineType, QueryDirection.HISTORY);
  }

  /**
   * Only logs; no forward load is requested.
   */
  @Override
  public void onReachEnd() {
    LogUtil.d("=====onQueryFuture=====");
  }

  /**
   * Portrait reports onItemSelected and other orientations onItemDeselected for the current
   * lineType. The MotionEvent is not read, and without a listener it does nothing.
   */
  @Override
  public void onTouchEvent(MotionEvent event) {
    LogUtil.d("=====onRequestedOrientation=====");
    if (orientationListener == null)
      return;
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏就旋转
      orientationListener.onItemSelected(lineType);
    } else {
      orientationListener.onItemDeselected(lineType);
    }
  }

  /**
   * Moves the main indicator switcher to its next tab.
   */
  @Override
  public void onTouchFinished() {
    if (mainIndexContainer != null) {
      mainIndexContainer.selectNextTab();
    }
  }

  /**
   * The listener is told in both orientations. The landscape button is hidden only in portrait,
   * chosen by isIntraday the same way initChartViews picks containers.
   */
  @Override
  public void onGestureStart() {
    LogUtil.d("=====onShowHighLight=====");
    if (!isAdded()) return;
    if (chartEventListener != null) {
      chartEventListener.onTypeRenamed(lineType, indexAdapter.getChartType());
    }
    if (!isPortrait()) return;
    if (!PeriodType.isIntraday(lineType)) {
      hideAvgLandscapeButton();
    } else {
      hideKlineLandscapeButton();
    }
  }

  /**
   * Only portrait is handled, because both buttons are already hidden in landscape.
   */
  @Override
  public void onGestureEnd() {
    LogUtil.d("=====onHideHighLight=====");
    if (!isAdded()) return;
    if (!isPortrait()) return;
    if (!PeriodType.isIntraday(lineType)) {
      showAvgLandscapeButton();
    } else {
      showKlineLandscapeButton();
    }
  }

  /**
   * These helpers are null-safe because each button exists only after its container is inflated.
   */
  private void showKlineLandscapeButton() {
    if (klineLandscapeButton != null) {
      klineLandscapeButton.setVisibility(View.VISIBLE);
    }
  }

  private void hideKlineLandscapeButton() {
    if (klineLandscapeButton != null) {
      klineLandscapeButton.setVisibility(View.GONE);
    }
  }

  private void showAvgLandscapeButton() {
    if (avgLandscapeButton != null) {
      avgLandscapeButton.setVisibility(View.VISIBLE);
    }
  }

  private void hideAvgLandscapeButton() {
    if (avgLandscapeButton != null) {
      avgLandscapeButton.setVisibility(View.GONE);
    }
  }

  /**
   * Only the containers currently assigned as main or sub match here. Parameters are reloaded
   * first, so the adapter's onChartChanged sees them. The choice is stored in ChartSettings, where
   * fetchData reads it back.
   */
  @Override
  public void onTextChanged(View view, String previousIndex, String currentIndex) {
    LogUtil.d(logTag, String.format("previousIndex:%s, currentIndex:%s", previousIndex, currentIndex));
    boolean containerChanged = (view == subIndexContainer) || (view == mainIndexContainer);
    if (containerChanged) {
      refreshIndexConfig();
    }
    if (view == subIndexContainer) {
      ChartSettings.setCategoryId(currentIndex);
      indexAdapter.onChartChanged(currentIndex, categoryId, lineType);
      if (klineRangeController != null) klineRangeController.endTouch();
      if (chartEventListener != null) chartEventListener.onTypeRemovedWithName(lineType, currentIndex);
    } else if (view == mainIndexContainer) {
      ChartSettings.setTradeDate(currentIndex);
      klineAdapter.onChartChanged(currentIndex, categoryId, lineType);
      if (klineRangeController != null) klineRangeController.endTouch();
      if (chartEventListener != null) chartEventListener.onTypeAddedWithName(lineType, currentIndex);
    }
  }

  /**
   * Saves the parameters keyed by category, lineType and indicator type, then tells the matching
   * adapter. Views other than the two current containers are ignored.
   */
  @Override
  public void onConfirm(View view, String indexType) {
    LogUtil.d(logTag, "===onIndexSettingChanged: " + indexType);
    if (view == mainIndexContainer || view == subIndexContainer) {
      IndicatorConfig config = IndicatorFactory.getConfig(indexType);
      IndexSettingStore.saveIndexes(getActivity(), categoryId, lineType, indexType, config.getParams());
    }
    if (view == mainIndexContainer) {
      klineAdapter.onDataChanged(indexType);
    } else if (view == subIndexContainer) {
      indexAdapter.onDataChanged(indexType);
    }
  }

  /**
   * Guards updateIndexParams, which dereferences both containers. They are set up in
   * initKlineViews, which runs in the same isIntraday-true case.
   */
  private void refreshIndexConfig() {
    if (!PeriodType.isIntraday(lineType)) return;
    updateIndexParams(lineType);
  }

  /**
   * For each current indicator type registered with IndicatorFactory, loads the stored parameters
   * for this category and type, or the defaults when none are stored, and writes them into the
   * shared config. Example: with nothing saved for the main type, the config gets
   * getDefaultParams(), replacing any earlier values. Unregistered types are skipped.
   */
  private void updateIndexParams(PeriodType currentType) {
    if (getActivity() == null) return;
    Context context = getActivity().getApplicationContext();
    String[] indexes = new String[]{mainIndexContainer.getCurrentIndexType(), subIndexContainer.getCurrentIndexType()};

    for (String index : indexes) {
      if (IndicatorFactory.isRegistered(index)) {
        int[] params = IndexSettingStore.loadIndexes(context, categoryId, currentType, index);
        IndicatorConfig config = IndicatorFactory.getConfig(index);
        if (params == null) {
          params = config.getDefaultParams();
        }
        config.setParams(params);
      }
    }
  }

  /**
   * Only logs the indicator type.
   */
  @Override
  public void onTextReset(View view, String indexType) {
    LogUtil.d(logTag, "===onShowIndexSetting: " + indexType);
  }

  public void setChartEventListener(IndexSettingListener chartEventListener) {
    this.chartEventListener = chartEventListener;
  }

  /**
   * Fragments need a public no-argument constructor so the framework can recreate them.
   */
  public ChartFragment() {
  }

  /**
   * Receives onOpen or onClose when the extra info tabs in setupExtTabs switch.
   */
  public void setTabSwitchListener(OpenCloseListener tabSwitchListener) {
    this.tabSwitchListener = tabSwitchListener;
  }
}
