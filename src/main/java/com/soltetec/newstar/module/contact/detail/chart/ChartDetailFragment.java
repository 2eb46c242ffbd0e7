/*
 * Shows the detail screen for one contract: a child chart fragment, a price panel whose layout
 * depends on orientation, a title bar, and a bottom panel with a watchlist toggle. parseArguments
 * resolves the contract from the id argument, and most later steps dereference it without a null
 * check. onViewCreated builds the chart, the price panel and the bottom panel, and
 * onConfigurationChanged repeats the orientation-dependent setup in place. The presenter is built
 * with this fragment as its view and feeds data through the ChartView2 callbacks, which forward it
 * to the chart, the active panel and the title. Visibility callbacks from the lazy base class
 * start and stop the chart's fetching.
 */
package com.soltetec.newstar.module.contact.detail.chart;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.chart.ChartFragment;
import com.nortevio.chart.data.Category;
import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.listener.IndexSettingListener;
import com.nortevio.chart.listener.ItemSelectionListener;
import com.nortevio.chart.listener.OpenCloseListener;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuoteSeries;
import com.nortevio.chart.model.Tick2;
import com.nortevio.chart.scheduler.CacheSchedulerManager;
import com.nortevio.chart.model.TimeLabel;
import com.nortevio.chart.widget.indexSetting.AddOrSubtractButtonLayout;
import com.nortevio.domain.DomainUtil;
import com.nortevio.logutil.LogUtil;
import com.nortevio.mvp.frameworks.LazyFragment;
import com.nortevio.mvp.frameworks.presenter.FragmentPresenter;
import com.nortevio.quotation.QuoteSnapshot;
import com.nortevio.quotation.SnapshotCache;
import com.nortevio.support.core.ui.FragmentFactory;
import com.nortevio.support.core.ui.ViewFinder;
import com.nortevio.support.core.utils.DensityUtil;
import com.lorneza.data.Stock;
import com.quarinex.Contract.InstrumentDataSource;
import com.quarinex.Contract.data.ContractManager;
import com.quarinex.Contract.data.ContractTradeHelper;
import com.quarinex.Contract.model.InstrumentInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent;
import com.soltetec.newstar.base.support.util.AutoDisposeUtils;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.module.contact.ContactUtils;
import com.soltetec.newstar.module.contact.detail.event.FullScreenEvent;
import com.soltetec.newstar.module.contact.detail.tickdetail.TickDetailFragment;
import com.soltetec.newstar.module.contact.quotation.AverageDataEvent;
import com.soltetec.newstar.module.favorite.MarketTracker;
import com.soltetec.newstar.module.favorite.OptionalTracker;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockStore;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.domain.config.PageType;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import quote.DynaOuterClass.Dyna;

/**
 * A fragment containing chart.
 */
public class ChartDetailFragment extends LazyFragment
        implements ViewPager.OnPageChangeListener,
        IndexSettingListener,
        OpenCloseListener,
        ItemSelectionListener,
        FragmentFactory,
        ChartPriceAdapter.OnPanelToggleListener,
        ChartView2 {

    /**
     * Bundle key for the instrument id, written by newInstance and read back in loadArguments.
     */
    private static final String ARG_ID_INSTRUMENT = "bundle_instrument_id";

    /**
     * Tag for the child chart fragment, so setupAvgChart can find the restored instance instead of
     * adding a second one.
     */
    private static final String FRAGMENT_TAG_AVG = "avg_chart_fragment";

    /**
     * Resolved from the argument id in loadArguments, and used by almost every later method
     * without a null check.
     */
    protected InstrumentInfo contract;
    private ViewGroup rootView;
    private ChartTitleView titleBar;
    private FrameLayout avgContainer;
    private ChartFragment avgChart;

    private ViewGroup portraitPriceContainer;
    private ViewGroup landscapePriceContainer;

    private ChartPriceSimpleAdapter portraitPricePanel;
    private ChartPriceAdapter landscapePricePanel;
    /**
     * Only one panel is active at a time. It is reassigned on each setupPricePanel call, so code
     * that reads it must run after the first call.
     */
    private ChartPriceAdapter activePricePanel; //根据orientation只会有一个是有效视图

    /**
     * Keeps the volume from the first showDyna call. It is overwritten only while it is still
     * zero.
     */
    private long lastVolume;
    /**
     * Reset to zero each time the fragment becomes visible.
     */
    private float scrollOffset;

    /**
     * The hash code is appended so that log lines from several instances of this fragment can be
     * told apart.
     */
    private final String logTag = getClass().getName() + hashCode();

    /**
     * Last page index reported by onPageSelected, written into the saved state.
     */
    private int selectedTab;
    private View divider;
    private ViewGroup bottomPanel;
    private boolean gotoLoginTrade;

    private TextView addOptionalButton;
    private TextView removeOptionalButton;

    /**
     * Watchlist key built from the contract. OptionalStockStore is queried and updated with this
     * object.
     */
    private Stock stock;

    /**
     * When false, updateTitleDyna falls back to the cached snapshot and skips the title if none
     * exists. When true, the given Dyna is passed through unchanged.
     */
    boolean useQuotationFallback = true;
    /**
     * Last period type reported by onTypeAdded, starting at avg.
     */
    private PeriodType lineType = PeriodType.avg;

    /**
     * Delegates to onBecomeInvisible, which builds a ChartDetailPresenter bound to this fragment
     * and the current contract.
     */
    @Override
    public FragmentPresenter createPresenter() {
        return onBecomeInvisible();
    }

    /**
     * Returns a new instance of this fragment for the given instrument id.
     */
    public static ChartDetailFragment newInstance(String instrumentID) {
        // The id travels in the arguments bundle, so it survives fragment recreation.
        ChartDetailFragment fragment = new ChartDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID_INSTRUMENT, instrumentID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the chart adapters draw on the handler thread and the caches merge on the schedulers started here
        CacheSchedulerManager.startCacheSchedulers();
    }

    /**
     * Stops the schedulers started in onCreate, so their lifetime matches this fragment's.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CacheSchedulerManager.stopCacheSchedulers();
    }

    @Override
    protected void parseArguments(@Nullable Bundle savedInstanceState) {
        loadArguments();
    }

    /**
     * Requires an attached activity and an id that maps to a known contract, because the Stock
     * fields below dereference the contract.
     */
    private void loadArguments() {
        Intent intent = getActivity().getIntent();
        Bundle args = getArguments();
        String instrumentID = args.getString(ARG_ID_INSTRUMENT);
        contract = ContractManager.getInstance().getContractByInstrumentId(instrumentID);

        // Read from the hosting activity's intent, not from the fragment arguments, and false when
        // absent.
        gotoLoginTrade = intent.getBooleanExtra("intent_goto_login_trade", false);

        // Both market and exchange take the contract's market id, and ei is left empty.
        stock = new Stock();
        stock.name = contract.getInstrumentName();
        stock.market = contract.getMarketId();
        stock.symbol = contract.getInstrumentID();
        stock.exchange = contract.getMarketId();
        stock.ei = "";
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_quote_detail, null);

        LogUtil.d(logTag, "===onCreateView");

        // Registered per view and unregistered in onDestroyView, so events reach only a fragment
        // whose view exists.
        EventBus.getDefault().register(this);
        initTitleBar(rootView);
        return rootView;
    }

    private void initTitleBar(View rootView) {
        // The chart container is captured here because setupLayoutListener later resizes it.
        avgContainer = ViewFinder.findView(rootView, R.id.fl_avg_container);

        titleBar = (ChartTitleView) rootView.findViewById(R.id.chart_title_bar);
        // Fills the name and decides whether the info button shows, based on the contract's static
        // data.
        titleBar.setStaticData(contract.staticData);
        titleBar.setTitleClickListener(new ChartTitleView.TitleClickListener() {
            @Override
            public void onBackClick() {
                getActivity().finish();
            }

            @Override
            public void onInfoClick() {
                // Formats the F10 page URL template with the instrument code and opens it in the
                // web view activity with a fixed title.
                startActivity(WebViewActivityUtil.buildUrlIntentWithTitle(getContext(), String.format(DomainUtil.getPageUrl(PageType.CHART_DETAIL_F10), InstrumentDataSource.getInstrumentCode(contract.getInstrumentID())), "合约属性"));
            }
        });
    }

    /**
     * The single-contract bottom panel may not contain the quick-trade view, so the lookup is
     * checked first. The view shows only when isSGEContract accepts the market id.
     */
    private void setupQuickTrade(View rootView) {
        if (rootView.findViewById(R.id.ll_quick_trade) == null) {
            return;
        }
        if (ContractTradeHelper.isSGEContract(contract.getMarketId())) {
            rootView.findViewById(R.id.ll_quick_trade).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.ll_quick_trade).setVisibility(View.GONE);
        }

        rootView.findViewById(R.id.ll_quick_trade).setOnClickListener(v -> onQuickTradeClick(v));
    }

    private void onQuickTradeClick(View v) {
        refreshAfterLogin();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A ViewStub can be inflated only once, so each orientation's stub is inflated on first need
     * and kept. For example, starting in portrait inflates the portrait stub; a later rotation
     * inflates the landscape one and hides the portrait one; rotating back reuses the portrait
     * container.
     */
    private void setupPricePanel(View rootView) {
        boolean isParentVisible = isParentVisible();
        if (isParentVisible) {
            if (portraitPriceContainer == null) {
                ViewStub portraitPriceStub =
                        ViewFinder.findView(rootView, R.id.vs_quote_price_container);
                portraitPriceContainer = (ViewGroup) portraitPriceStub.inflate();
                portraitPricePanel = new ChartPriceSimpleAdapter(getActivity(), portraitPriceContainer);
            }
        } else {
            if (landscapePriceContainer == null) {
                ViewStub landscapePriceStub =
                        ViewFinder.findView(rootView, R.id.vs_quote_price_container_land);
                landscapePriceContainer = (ViewGroup) landscapePriceStub.inflate();
                landscapePricePanel = new ChartPriceAdapter(getActivity(), landscapePriceContainer);
            }
        }

        if (isParentVisible) {
            portraitPriceContainer.setVisibility(View.VISIBLE);
            if (landscapePriceContainer != null) {
                landscapePriceContainer.setVisibility(View.GONE);
            }
            activePricePanel = portraitPricePanel;
        } else {
            landscapePriceContainer.setVisibility(View.VISIBLE);
            if (portraitPriceContainer != null) {
                portraitPriceContainer.setVisibility(View.GONE);
            }
            activePricePanel = landscapePricePanel;
        }

        // Seeds the newly active panel from the cached snapshot, so it shows data before the next
        // push.
        QuoteSnapshot quote = SnapshotCache.getStatistics(contract.getMarketId(), contract.getInstrumentID());
        activePricePanel.setQuote(quote);
        activePricePanel.setContract(contract);
        activePricePanel.setListener(this);
    }


    /**
     * Returns true in portrait and false otherwise. Every orientation branch in this fragment goes
     * through this check.
     */
    public boolean isParentVisible() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onPageSelected(int position) {
        // The selected index is recorded between instrumentation enter and exit calls.
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        selectedTab = position;
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

        // Clearing the containers makes a new view inflate fresh stubs instead of reusing views
        // from the destroyed layout.
        portraitPriceContainer = null;
        landscapePriceContainer = null;
        bottomPanel = null;
        divider = null;

        if (portraitPricePanel != null) {
            portraitPricePanel.clearPanel();
        }
        if (landscapePricePanel != null) {
            landscapePricePanel.clearPanel();
        }

        LogUtil.d(logTag, "===onDestroyView");
    }


    @Subscribe
    public void onAverageData(AverageDataEvent event) {
        if (event == null || event.instrument == null || event.instrument.marketId == null || event.instrument.instrumentId == null) {
            return;
        }
        if (event.instrument.marketId.equals(contract.getMarketId()) && event.instrument.instrumentId.equals(contract.getInstrumentID())) {
            if (avgChart == null) {
                return;
            }
            boolean reset = event.reset;
        }
    }

    @Override
    public void showPriceList(List<Tick2> data, double preClose) {
        // The callback may arrive off the main thread, so the chart update is posted to the UI
        // thread. It is skipped while there is no chart.
        if (avgChart != null) {
            getActivity().runOnUiThread(() -> showChartLines(data, preClose));
        }
    }

    /**
     * Merges the incoming ticks with the chart's current ticks, removes duplicates by buildKey,
     * sorts by name in descending order and keeps the first 20. For example, 5 new ticks plus 20
     * held ticks, 3 of them shared, give 22 unique ticks, and 20 remain after take. The result is
     * delivered on the main thread and disposed with this fragment.
     */
    private void showChartLines(List<Tick2> data, double preClose) {
        Observable.just(data)
                .map(ticks -> appendRemoteTicks(ticks))
                .flatMap(ticks -> toObservable(ticks))
                .distinct(tick -> {
                    return keyOf(tick);
                })
                .sorted((o1, o2) -> compareByTime(o1, o2))
                .take(20)
                .toList()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.autoDisposeOn(this))
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        List list = (List) o;
                        updateChart(list);
                    }

                    public void updateChart(List<Tick2> list) {
                        avgChart.updateTickDetail(list, preClose);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Adds the chart's ticks into the incoming list itself, so the caller's list is changed as
     * well.
     */
    private List<Tick2> appendRemoteTicks(List<Tick2> ticks) throws Exception {
        ticks.addAll(avgChart.getTickList());
        return ticks;
    }

    /**
     * Compares o2 against o1, which reverses the natural order: a name "b" sorts before "a".
     */
    private static int compareByTime(Tick2 o1, Tick2 o2) {
        return o2.name.compareTo(o1.name);
    }


    /**
     * Two ticks with the same built key count as one in distinct, and the first one seen is kept.
     */
    private static String keyOf(Tick2 tick) throws Exception {
        return tick.buildKey();
    }


    private static ObservableSource<Tick2> toObservable(List<Tick2> ticks) throws Exception {
        return Observable.fromIterable(ticks);
    }

    @Override
    public void showChartData(com.nortevio.chart.model.QuoteSnapshot data) {
        // Posts the order-book snapshot to the UI thread, and only once the chart exists.
        if (avgChart != null) {
            Activity activity = getActivity();
            activity.runOnUiThread(() -> pushChartData(data));
        }
    }

    private void pushChartData(com.nortevio.chart.model.QuoteSnapshot data) {
        avgChart.updateFiveOrder(data);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("state_selected_tab", selectedTab);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Request code 4 leads to refreshAfterLogin.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 4:
                refreshAfterLogin();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order here matters. getView is non-null only after onCreateView, and the bottom
        // panel must be inflated before refreshOptionalButtons can find its buttons.
        setupAvgChart(savedInstanceState);
        setupPricePanel(getView());

        setupBottomPanel();
        updateTitleVisibility();
        setupLayoutListener();

        refreshOptionalButtons();
    }

    /**
     * Each call adds one more listener. On every layout pass, the listener sizes the chart
     * container to fill the height left over by the other parts.
     */
    private void setupLayoutListener() {
        if (rootView == null) {
            return;
        }

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Skips layout passes that happen before measurement, before the panel is set, or
                // while the fragment is hidden, so that it never sizes from zero or stale heights.
                if (rootView.getHeight() == 0
                        || activePricePanel == null
                        || !isVisible()
                        || isHidden()
                        || getView() == null) {
                    return;
                }

                int topHeight;
                if (isParentVisible()) {
                    // In portrait, the title, the price panel, the bottom panel and 6dp are
                    // subtracted. For example, a 1000px view with heights of 80, 200 and 100 on a
                    // 3x screen gives 1000-80-200-100-18 = 602.
                    topHeight = getView().getMeasuredHeight()
                            - titleBar.getMeasuredHeight()
                            - portraitPriceContainer.getMeasuredHeight()
                            - bottomPanel.getMeasuredHeight()
                            - DensityUtil.dp2px(getContext(), 6);
                } else {
                    // In landscape, only the price panel and the 6dp margin are subtracted,
                    // because the title and the bottom panel are hidden there.
                    int pricePanelHeight = landscapePriceContainer != null ? landscapePriceContainer.getMeasuredHeight() : 0;
                    topHeight = getView().getMeasuredHeight()
                            - pricePanelHeight
                            - DensityUtil.dp2px(getContext(), 6);
                }
                ViewGroup.LayoutParams params = avgContainer.getLayoutParams();
                // Only positive heights that differ by more than 2px are applied. This stops each
                // setLayoutParams call from triggering another resize on the next pass.
                if (topHeight > 0 && Math.abs(topHeight - params.height) > 2) {
                    params.height = topHeight;
                    avgContainer.setLayoutParams(params);
                }
            }
        });
    }

    @Override
    protected void onTitleBackClick() {
        getActivity().finish();
    }

    /**
     * The button ids come from a different R class than this module's. The click target is the
     * enclosing ll_quote_choose view, not either button.
     */
    private void initOptionalButtons(View rootView) {
        addOptionalButton = rootView.findViewById(com.soltetec.mars.R.id.tv_add_optional);
        removeOptionalButton = rootView.findViewById(com.soltetec.mars.R.id.tv_remove_optional);

        rootView.findViewById(R.id.ll_quote_choose).setOnClickListener(view -> onOptionalClick(view));
    }

    private void onOptionalClick(View view) {
        onOptionalTapped();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onOptionalTapped() {
        onFirstVisible();
    }

    /**
     * Toggles watchlist membership. A contained stock is removed, with a toast and a tracker
     * delete. Otherwise it is added and the add is tracked. In both cases the buttons are then
     * refreshed to match the store.
     */
    public void onFirstVisible() {
        if (OptionalStockStore.containsStock(stock)) {
            OptionalStockStore.removeStock(stock);
            CustomToastUtils.showCenterToast(getContext().getResources().getString(R.string.text_removed));
            MarketTracker.deleteStock(stock.name);
        } else {
            OptionalStockStore.addStock(stock);
            trackAddOptional();
        }
        refreshOptionalButtons();
    }

    private void trackAddOptional() {
        OptionalTracker.addOptional("stockpage", stock);
    }


    /**
     * Does nothing until the bottom panel has been inflated. INVISIBLE keeps the hidden button's
     * space, so the layout does not shift when the buttons swap.
     */
    private void refreshOptionalButtons() {
        if (removeOptionalButton == null || addOptionalButton == null) {
            return;
        }
        if (OptionalStockStore.containsStock(stock)) {
            removeOptionalButton.setVisibility(View.VISIBLE);
            addOptionalButton.setVisibility(View.INVISIBLE);
        } else {
            removeOptionalButton.setVisibility(View.INVISIBLE);
            addOptionalButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * On first creation, the chart fragment is built and added under FRAGMENT_TAG_AVG. After
     * recreation, the instance the child manager restored is looked up by that tag, so the
     * listeners below are set in both branches.
     */
    private void setupAvgChart(Bundle savedInstanceState) {
        String marketID = contract.getMarketId();
        String contractID = contract.getInstrumentID();

        if (savedInstanceState == null) {
            avgChart = (ChartFragment) new ChartFragment.Factory().setMarket(marketID)
                    .setCode(contractID)
                    .build();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_avg_container, avgChart, FRAGMENT_TAG_AVG)
                    .commit();
        } else {
            avgChart = (ChartFragment) getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG_AVG);
        }
        avgChart.setOrientationListener(this);
        avgChart.setChartEventListener(this);
        avgChart.setTabSwitchListener(this);
        // Extra info is shown only for contracts whose market id passes isSGEContract.
        avgChart.setExtInfoVisible(ContractTradeHelper.isSGEContract(contract.getMarketId()));
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(logTag, String.format("===onResume, instrumentId:%s", contract.getInstrumentID()));
    }

    /**
     * Chart fetching follows visibility: it is started from onVisible and stopped from
     * onInvisible.
     */
    private void resumeChart() {
        if (avgChart != null) {
            avgChart.startFetching();
        }
    }


    private void pauseChart() {
        if (avgChart != null) {
            avgChart.stopFetching();
        }
    }

    /**
     * Called by createPresenter, and needs contract to be loaded for the presenter to get a real
     * contract.
     */
    public ChartDetailPresenter onBecomeInvisible() {
        ChartDetailPresenter presenter = new ChartDetailPresenter(this, contract);
        LogUtil.d(logTag, String.format("===createPresenter, presenter:%s", presenter.logTag));
        return presenter;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Applies the bottom panel's orientation visibility once the lazy load runs. It is a no-op
        // before the panel exists.
        updateBottomPanelVisibility();
    }

    private void setupBottomPanel() {
        if (this.bottomPanel == null) {
            // SGE contracts get the full bottom panel stub, and others get the single layout. It
            // is inflated once, and quick trade and the watchlist buttons are wired to whichever
            // stub was used.
            ViewStub bottomPanelStub = ViewFinder.findView(getView(), ContractTradeHelper.isSGEContract(contract.getMarketId()) ? R.id.vs_chart_bottom_panel : R.id.vs_chart_bottom_panel_single);
            this.bottomPanel = (ViewGroup) bottomPanelStub.inflate();
            setupQuickTrade(this.bottomPanel);
            initOptionalButtons(this.bottomPanel);
        }
    }

    @Override
    protected void onVisible() {
        LogUtil.d(logTag, "===onUserVisible");
        scrollOffset = 0;
        super.onVisible();

        // Refreshes the panel from cache, restarts fetching, and publishes this contract as the
        // activity's current instrument.
        refreshPanelQuote();
        resumeChart();
        if (contract != null)
            ChartDetailActivity.currentInstrumentId = contract.getInstrumentID();
    }

    /**
     * Requires setupPricePanel to have set activePricePanel already.
     */
    private void refreshPanelQuote() {
        Dyna dyna = SnapshotCache.getDyna(contract.getMarketId(),
                contract.getInstrumentID());

        activePricePanel.bindDyna(dyna);
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
        pauseChart();
    }


    /**
     * Updates the panel and the title with each pushed quote. The volume is recorded only while
     * lastVolume is still zero.
     */
    @Override
    public void showDyna(Dyna data) {
        activePricePanel.bindDyna(data);
        updateTitleDyna(data);

        long volume = data.getVolume();
        if (lastVolume == 0) {
            lastVolume = volume;
        }
    }

    /**
     * The title is hidden in landscape, so updates are skipped there.
     */
    private void updateTitleDyna(Dyna dyna) {
        if (!isParentVisible()) {
            return;
        }
        if (!useQuotationFallback) {
            if (dyna == null) {
                dyna = SnapshotCache.getDyna(contract.getMarketId(), contract.getInstrumentID());
            }
            if (dyna == null) {
                return;
            }
        }

        titleBar.setDynaData(dyna);
    }


    @Override
    public void showChart(String market, String code, PeriodType lineType, QuoteSeries data) {
        // Empty or missing series are ignored, and so are series that arrive while the chart or
        // the activity is absent.
        if (avgChart != null && getActivity() != null
                && data != null
                && data.points != null &&
                !data.points.isEmpty()) {
            LogUtil.d("----" + "showQuoteData : lineType=" + lineType + ", data=" + data.points);
            avgChart.loadFutureQuotes(market, code, lineType, data.points);
        }
    }


    @Override
    public void showQuote(QuoteSnapshot quote) {
        if (activePricePanel != null) {
            activePricePanel.setQuote(quote);
        }
    }

    @Override
    public void setDisplayMode(int mode) {
        // The mode is also used as a string resource id for the title's status text.
        if (activePricePanel != null) {
            activePricePanel.onPanelVisibilityChanged(mode);
        }
        titleBar.setStatus(getString(mode));
    }

    /**
     * Reacts to a trade date change. The looked-up category is logged, so it must be non-null. The
     * chart and the active panel are then reset for the contract.
     */
    @Override
    public void refresh() {
        Category category = CategoryProvider.getCategory(contract.getMarketId(), contract.getInstrumentID());
        LogUtil.d(logTag, String.format("===onTradeDateChanged, categoryId:%s", category.getCategoryId()));
        if (avgChart != null) {
            avgChart.onTradeDateChanged();
        }

        activePricePanel.setContract(contract);
        activePricePanel.refresh();
    }

    private void refreshAfterLogin() {


    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d(logTag, String.format("===onHiddenChanged, isVisibleToUser:%b", isVisibleToUser));
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.d(logTag, String.format("===onHiddenChanged, hidden:%b, userVisibleHint:%b", hidden, getUserVisibleHint()));
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d(logTag, "===onPause===");
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onButtonClicked(AddOrSubtractButtonLayout.SettingAction action) {

    }

    @Override
    public void onTypeRemoved(PeriodType type) {

    }

    @Override
    public void onTypeRemovedWithName(PeriodType type, String name) {

    }

    @Override
    public void onTypeAdded(PeriodType lineType) {
        // The only period-type callback here that keeps state.
        this.lineType = lineType;
    }


    @Override
    public void onTypeRenamed(PeriodType type, String name) {

    }

    @Override
    public void onTypeAddedWithName(PeriodType type, String name) {
        showStatusHint(name);
    }

    @Override
    public void onItemAdded(TimeLabel label) {

    }

    @Override
    public void onItemRemoved(TimeLabel label) {
        refreshAfterLogin();
    }

    @Subscribe
    public void hideChartMasterTab(ContactUtils event) {
    }

    @Override
    public void onPanelToggled(boolean isVisible) {
        showStatusHint(getString(R.string.handicap));
    }

    @Override
    public void onToPortraitClicked() {
        // Leaving the chart's landscape mode by request forces portrait, and
        // onConfigurationChanged then rebuilds the layout.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onItemSelected(PeriodType type) {
        showStatusHint(getString(R.string.landscape));
        // Selecting a chart item switches the activity to landscape, and deselecting it returns to
        // portrait.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onItemDeselected(PeriodType type) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Sends a FullScreenEvent that is true in landscape. Next comes the price panel setup,
        // which must run before refreshPanelQuote so that the quote binds to the newly active
        // panel.
        EventBus.getDefault().post(new FullScreenEvent(!isParentVisible()));
        avgChart.onOrientationChanged(newConfig.orientation);
        setupPricePanel(getView());
        setupBottomPanel();
        refreshPanelQuote();
        setupLayoutListener();
        updateTitleVisibility();
        updateBottomPanelVisibility();
        updateDividerVisibility();
    }

    private void updateBottomPanelVisibility() {
        if (bottomPanel == null) {
            return;
        }
        // The bottom panel shows only in portrait.
        if (isParentVisible()) {
            bottomPanel.setVisibility(View.VISIBLE);
        } else {
            bottomPanel.setVisibility(View.GONE);
        }
    }

    private void updateDividerVisibility() {
        if (divider == null) {
            return;
        }
        if (isParentVisible()) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }
    }

    private void updateTitleVisibility() {
        // The title bar shows only in portrait, which matches updateTitleDyna skipping updates in
        // landscape.
        if (!isParentVisible()) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Fragment createFragment(String tag) {
        String code = contract.getInstrumentID();
        // Only the tick detail tab is built here. Any other tag gets null.
        if (tag.equals("tab_id_tick_detail"))
            return TickDetailFragment.newInstance(code);
        return null;
    }

    @Subscribe
    public void onLoginEvent(BooleanEvent event) {

    }

    private void showStatusHint(String hint) {
        if (divider != null) {
            boolean hidden = divider.getVisibility() != View.VISIBLE;
        }
    }
}
