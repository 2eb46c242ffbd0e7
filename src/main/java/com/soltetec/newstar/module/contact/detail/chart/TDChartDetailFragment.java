/*
 * Hosts a TChartFragment in a child container and acts as the ChartView2 for ChartDetailPresenter.
 * onCreate starts the chart cache schedulers and hands them three fixed category ids.
 * parseArguments loads the contract from the "bundle_instrument_id" argument, and createPresenter
 * builds a presenter from that contract. onViewCreated adds or recovers the chart fragment. The
 * presenter pushes K-line series through showChart into the chart fragment and trade-date changes
 * through refresh. Becoming visible restarts fetching and records the instrument on
 * ChartDetailActivity. onDestroy clears the trading-time axis cache, resets chart settings and
 * stops the schedulers.
 */
package com.soltetec.newstar.module.contact.detail.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.nortevio.chart.ChartSettings;
import com.nortevio.chart.TChartFragment;
import com.nortevio.chart.data.Category;
import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.listener.IndexSettingListener;
import com.nortevio.chart.listener.OpenCloseListener;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuoteSeries;
import com.nortevio.chart.model.Tick2;
import com.nortevio.chart.model.TimeLabel;
import com.nortevio.chart.model.TradingTimeAxis;
import com.nortevio.chart.scheduler.CacheSchedulerManager;
import com.nortevio.chart.widget.indexSetting.AddOrSubtractButtonLayout;
import com.nortevio.logutil.LogUtil;
import com.nortevio.mvp.frameworks.LazyFragment;
import com.nortevio.mvp.frameworks.presenter.FragmentPresenter;
import com.nortevio.support.core.ui.ViewFinder;
import com.quarinex.Contract.data.ContractManager;
import com.quarinex.Contract.model.InstrumentInfo;
import com.soltetec.newstar.R;

import java.util.List;

import quote.DynaOuterClass;

/**
 * TD 图表
 */

public class TDChartDetailFragment extends LazyFragment implements ViewPager.OnPageChangeListener
        , IndexSettingListener, OpenCloseListener, ChartPriceAdapter.OnPanelToggleListener
        , ChartView2 {

    /**
     * Used both when the chart fragment is first added and when it is looked up after recreation,
     * so both sites must keep the same tag.
     */
    private static final String AVG_CHART_TAG = "avg_chart_fragment";
    /**
     * Bundle key under which onSaveInstanceState stores selectedTab.
     */
    private static final String STATE_SELECTED_TAB = "state_selected_tab";


    // 分时图的原始交易量数据
    private long volume;

    private TChartFragment chartFragment;

    private int selectedTab;


    /**
     * Stays null when the argument id is unknown to ContractManager; the presenter,
     * setupChartFragment and onVisible all check for that.
     */
    protected InstrumentInfo contract;

    private FrameLayout avgContainer;
    private ViewGroup rootView;

    /**
     * Class name plus hashCode, so log lines from several instances of this fragment can be told
     * apart.
     */
    private final String logTag = getClass().getName() + hashCode();

    /**
     * Delegates to isParentVisible, which builds a new ChartDetailPresenter from contract.
     * contract therefore needs to be loaded first, or the presenter registers no Category.
     */
    @Override
    public FragmentPresenter createPresenter() {
        return isParentVisible();
    }

    /**
     * The id is stored under "bundle_instrument_id", the key onBecomeInvisible reads back.
     */
    public static TDChartDetailFragment newInstance(String instrumentId) {
        TDChartDetailFragment fragment = new TDChartDetailFragment();
        Bundle args = new Bundle();
        args.putString("bundle_instrument_id", instrumentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 启动缓存功能(启动缓存同时，需要将所有支持的行情id加入缓存)
        CacheSchedulerManager.startCacheSchedulers();
        // Runs after the schedulers are started, matching the note that the supported category ids
        // must be supplied once caching starts.
        onFirstVisible();
    }

    @Override
    protected void parseArguments(Bundle savedInstanceState) {
        // savedInstanceState is not used; the contract is always resolved from the fragment's
        // arguments.
        onBecomeInvisible();
    }

    /**
     * Passes the same three fixed category ids to CacheSchedulerManager on every onCreate.
     */
    private void onFirstVisible() {
        // 传入支持缓存的行情 ID 列表
        final List<String> cachedCategoryIds = com.nortevio.support.core.utils.array.ArrayUtils.asList(new String[] {
                "CME", "LME", "FOREX"
        });
        CacheSchedulerManager.setCategoryIds(cachedCategoryIds);
    }

    private void onBecomeInvisible() {
        final String instrumentId = getArguments().getString("bundle_instrument_id");
        contract = ContractManager.getInstance().getContractByInstrumentId(instrumentId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container
            , Bundle savedInstanceState) {
        // 实例化视图
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_chart_detail_td, null);

        LogUtil.d(logTag, "===onCreateView");
        // 初始化视图
        bindViews(rootView);
        return rootView;
    }

    private void bindViews(View rootView) {
        avgContainer = (FrameLayout) ViewFinder.findView(rootView, R.id.fl_avg_container);
    }

    @Override
    public void onPageSelected(int position) {
        // Only recorded here; onSaveInstanceState writes it into the saved state.
        selectedTab = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 记录当前选中的tab
        outState.putInt(STATE_SELECTED_TAB, selectedTab);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置分时图数据
        setupChartFragment(savedInstanceState);

        // 旋转屏幕时可能拿到的rootView为空
        addLayoutListener();
    }

    /**
     * The listener runs on every global layout pass of rootView, not just once.
     */
    private void addLayoutListener() {
        if (rootView == null) {
            return;
        }
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this::updateAvgLayout);
    }

    private void updateAvgLayout() {
        // Zero height, a fragment that is not visible or hidden, or a detached view all end the
        // pass early.
        if (rootView.getHeight() == 0 || !isVisible() || isHidden()) {
            return;
        }

        if (getView() == null) {
            return;
        }

        avgContainer.getLayoutParams();
    }

    /**
     * On a fresh start, a new chart fragment is built for the contract and placed in the
     * container. After recreation, the FragmentManager has already restored it, so it is only
     * looked up by tag; adding it again would create a second one. setPresenter runs in both
     * cases. With no contract, chartFragment stays null and showChart, refresh and refreshChart
     * skip it.
     */
    private void setupChartFragment(Bundle savedInstanceState) {
        if (contract == null) {
            return;
        }
        final String marketId = contract.getMarketId();
        final String instrumentId = contract.getInstrumentID();
        if (savedInstanceState == null) {
            chartFragment = (TChartFragment) new TChartFragment.TBuilder()
                    .setMarket(marketId).setCode(instrumentId)
                    .build();
            getChildFragmentManager().beginTransaction().replace(R.id.fl_avg_container, chartFragment, AVG_CHART_TAG).commit();
        } else {
            // 通过TAG获取已重建的TChartFragment
            chartFragment = (TChartFragment) getChildFragmentManager().findFragmentByTag(AVG_CHART_TAG);
        }
        chartFragment.setPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(logTag, String.format("===onResume, instrumentId:%s", contract == null ? null : contract.getInstrumentID()));
    }

    private void refreshChart() {
        if (chartFragment != null) {
            chartFragment.startFetching();
        }
    }

    /**
     * Builds a new ChartDetailPresenter on every call, passing this fragment as the view and the
     * current contract.
     */
    public ChartDetailPresenter isParentVisible() {
        ChartDetailPresenter presenter = new ChartDetailPresenter(this, contract);
        LogUtil.d(logTag, String.format("===createPresenter, presenter:%s", presenter.logTag));
        return presenter;
    }

    @Override
    protected void onVisible() {
        LogUtil.d(logTag, "===onUserVisible");
        super.onVisible();
        // Fetching restarts each time the page becomes visible. The static currentInstrumentId
        // then tracks the most recently shown contract.
        refreshChart();
        if (contract != null) {
            ChartDetailActivity.currentInstrumentId = contract.getInstrumentID();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onOpen() {

    }

    @Override
    public void setDisplayMode(int displayMode) {

    }

    @Override
    public void showChartData(com.nortevio.chart.model.QuoteSnapshot quote) {

    }

    @Override
    public void showQuote(com.nortevio.quotation.QuoteSnapshot quote) {

    }

    @Override
    public void showDyna(DynaOuterClass.Dyna dyna) {
        long totalVolume = dyna.getVolume();
        // Only the first non-zero volume is kept. Dynas with volumes 0, 120 and 150 leave volume
        // at 120, because the 0 is overwritten and 150 arrives once volume is already set.
        if (volume == 0) {
            volume = totalVolume;
        }
    }

    @Override
    public void showPriceList(List<Tick2> priceList, double referencePrice) {

    }

    @Override
    public void showChart(String market, String code, PeriodType lineType, QuoteSeries quoteSeries) {
        // The series is dropped when the chart fragment or activity is missing, or when it has no
        // points.
        if (chartFragment == null || getActivity() == null) {
            return;
        }

        if (quoteSeries == null || quoteSeries.points == null || quoteSeries.points.isEmpty()) {
            return;
        }
        LogUtil.debug("----showQuoteData : lineType=" + lineType + ", data=" + quoteSeries.points);
        chartFragment.loadFutureQuotes(market, code, lineType, quoteSeries.points);
    }

    @Override
    public void refresh() {
        // Called by the presenter right after updateTradeDate, which leaves a Category registered
        // for a non-null contract, so the lookup finds it here.
        Category category = CategoryProvider.getCategory(contract.getMarketId()
                , contract.getInstrumentID());
        LogUtil.d(logTag, String.format("===onTradeDateChanged, categoryId:%s", category.getCategoryId()));

        if (chartFragment != null) {
            chartFragment.onTradeDateChanged();
        }
    }

    @Override
    public void onButtonClicked(AddOrSubtractButtonLayout.SettingAction action) {

    }

    @Override
    public void onItemAdded(TimeLabel timeLabel) {

    }

    @Override
    public void onItemRemoved(TimeLabel timeLabel) {

    }

    @Override
    public void onTypeAdded(PeriodType periodType) {

    }

    @Override
    public void onTypeAddedWithName(PeriodType lineType, String name) {

    }

    @Override
    public void onTypeRemoved(PeriodType periodType) {

    }

    @Override
    public void onTypeRemovedWithName(PeriodType lineType, String name) {

    }

    @Override
    public void onTypeRenamed(PeriodType lineType, String name) {

    }

    @Override
    public void onToPortraitClicked() {

    }

    @Override
    protected void onTitleBackClick() {
    }

    @Override
    public void onPanelToggled(boolean isOpen) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes onCreate's setup: the axis cache and chart settings are reset and the cache
        // schedulers started in onCreate are stopped.
        TradingTimeAxis.clearCache();
        ChartSettings.reset();
        // 停止缓存功能
        CacheSchedulerManager.stopCacheSchedulers();
    }
}
