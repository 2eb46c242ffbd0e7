/*
 * Shows an index's intraday average-price chart with an optional volume chart under it, fed by a
 * shared StockChartDataCache. The cache is obtained once per fragment and wired to this fragment
 * in onResume, where quote push also starts. It is unhooked in onPause, where it is asked to load
 * history and push stops. Cache callbacks (onQueryStarted, onDataLoaded, onQuoteData) can arrive
 * off the main thread, so every view change is posted with runOnUiThread and checks the destroyed
 * flag first. Both charts share one HighlightGestureListener, whose highlight and drag events lock
 * parent touch interception and are forwarded to the IndicatorPanelListener.
 */
package com.nortevio.stock.chart;

import android.content.res.Configuration;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nortevio.stock.chart.listener.DragListener;
import com.nortevio.stock.chart.listener.HighlightGestureListener;
import com.nortevio.stock.chart.listener.HighlightListener;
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
import com.nortevio.stock.chart.label.AvgLabel;
import com.nortevio.stock.chart.label.AvgLabelRender;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.ChartDataUtil;
import com.nortevio.stock.chart.view.AvgChartFlashView;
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

/**
 * Acts as the cache's data receiver and quote callback, and as the drag and highlight-state
 * listener for the shared gesture handler.
 */
public class IndexAvgChartFragment extends Fragment implements QuoteCallbacks.QuoteListener, QuoteCallbacks.QuoteDataCallback, DragListener, HighlightStateListener {
    private static final String TAG = "AvgChartFragment";

    /**
     * Read from the arguments in onViewCreated; decides whether the volume chart is shown or gone.
     */
    protected boolean showAvgVolume;
    private final LineType lineType = LineType.avg;
    /**
     * One handler is set on both the price and volume charts, so a highlight or drag on either
     * view reaches the same state listener.
     */
    private HighlightGestureListener gestureHandler = new HighlightGestureListener();
    private String volumeTag = "VOLUME";
    private String marketCode = "VOLUME";

    private FQType fqType = FQType.QFQ;

    private boolean highLightEnabled;

    /**
     * Labels held here are handed to a new AvgChartAdapter each time the view is created.
     */
    private List<AvgLabel> markers = new ArrayList<>();
    protected CategoryInfo categoryInfo;
    private TimerAxis timerAxis;

    private AvgChartFlashView flashView;
    private AvgVolumnChartView volumnChartView;
    private AvgChartAdapter avgChartAdapter;
    private AvgVolumeChartAdapter volumnChartAdapter;
    private StockChartDataCache dataLoader;

    private List<Amount> amounts;
    /**
     * progress bar and chart container
     */
    private ProgressBar progressBar;
    private ViewGroup chartContainer;
    /**
     * network reminder
     */
    private View netReminderView;

    /**
     * time stamp (seconds)
     */
    private long timestampSeconds = 0;

    /**
     * Passed to the price chart when it is first bound in initChartViews.
     */
    private AvgLabelRender.OnLabelClickListener labelClickListener;
    private IndicatorPanelListener listener;
    private QuoteData quoteData;
    /**
     * Guards loadAmounts against starting a second request while one is in flight; reset on both
     * success and error.
     */
    private boolean amountLoading;
    /**
     * Set in onDestroyView and cleared in onViewCreated; posted runnables check it because they
     * may run after the view is gone.
     */
    private boolean destroyed;
    private long lastLoadTime = 0;

    /**
     * The argument keys written here are the ones onViewCreated reads back, so both sides must
     * change together.
     */
    public static IndexAvgChartFragment newInstance(CategoryInfo categoryInfo, boolean showAvgVolume) {
        IndexAvgChartFragment fragment = new IndexAvgChartFragment();
        Bundle args = new Bundle();
        args.putParcelable("CategoryInfo", categoryInfo);
        args.putBoolean("ShowAvgVolume", showAvgVolume);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks the adjustment type sent with every cache request and used to filter cache replies. DK
     * always gets QFQ; an HS-type category whose id and line type count as individual daily gets
     * the fqType field (QFQ by default); any other category gets BFQ.
     */
    private FQType resolveFQType() {
        if (marketCode.equals("DK")) {
            return FQType.QFQ;
        }
        if (isLineTypeAvailable(lineType)) {
            return fqType;
        }
        return FQType.BFQ;
    }

    /**
     * Needs categoryInfo, so it is only valid after onViewCreated has read the arguments.
     */
    private boolean isLineTypeAvailable(LineType lineType) {
        return categoryInfo.type == CategoryInfo.HS_TYPE
                && ChartDataUtil.isIndividualDaily(lineType, categoryInfo.id);
    }

    public TimerAxis getTimerAxis() {
        return timerAxis;
    }

    public void setListener(IndicatorPanelListener listener) {
        this.listener = listener;
    }

    public void addGestureListener(HighlightListener handler) {
        gestureHandler.setHighlightListener(handler);
    }

    /**
     * A reload happens only for non-average line types, and only if the cache already holds data
     * for them.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!ChartDataUtil.isAvgType(lineType)) {
            reloadIfDataReady(QueryType.NORMAL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        long currentTimeMillis = System.currentTimeMillis();
        View view = inflater.inflate(R.layout.fragment_index_stock_chart_avg, container, false);
        Log.i(TAG, "display layout use time: " + (System.currentTimeMillis() - currentTimeMillis));
        view.findViewById(R.id.ll_chart_container).setBackgroundColor(ChartTheme.current.iconTheme.panelColor);
        progressBar = (ProgressBar) view.findViewById(R.id.chart_module_progress_bar);
        chartContainer = (ViewGroup) view.findViewById(R.id.fl_chart);
        return view;
    }

    /**
     * A ViewStub can be inflated only once, so the non-null check keeps a second call from
     * inflating again; netReminderView is cleared in onDestroyView, so the new view's stub is used
     * after recreation.
     */
    private void inflateNetReminder(View view) {
        if (destroyed) {
            return;
        }
        if (netReminderView != null) {
            return;
        }
        ViewStub viewStub = (ViewStub) view.findViewById(R.id.stub_net_reminder);
        View inflate = viewStub.inflate();
        ChartTheme.IconTheme iconTheme = ChartTheme.current.iconTheme;
        netReminderView = inflate.findViewById(R.id.rl_net_remind);
        netReminderView.setBackgroundColor(iconTheme.backgroundColor);
        ((ImageView) netReminderView.findViewById(R.id.iv_net_remind)).setImageDrawable(getResources().getDrawable(iconTheme.remindIcon));
        // Tapping the reminder retries the normal quote load.
        netReminderView.setOnClickListener(v -> {
            refreshData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset here because the same fragment instance can get a new view after onDestroyView set
        // it.
        destroyed = false;
        categoryInfo = getArguments().getParcelable("CategoryInfo");
        showAvgVolume = getArguments().getBoolean("ShowAvgVolume", true);

        // Must run after categoryInfo is read, since the loader is keyed by it.
        ensureDataLoader();

        avgChartAdapter = new AvgChartAdapter(getActivity());
        if (markers.size() > 0) {
            avgChartAdapter.addEntries(markers);
        }
        // Adapters are rebuilt per view; initChartViews attaches them once flashView and
        // volumnChartView are looked up.
        volumnChartAdapter = new AvgVolumeChartAdapter(getActivity());
        gestureHandler.setStateListener(this);
        // Fetches amounts and shares outstanding in the background; the chart itself is loaded
        // from onResume.
        loadChartData();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * The loader is created only once per fragment instance; quote push is started in onResume.
     * It is obtained per categoryInfo and TAG, so categoryInfo must already be read from the
     * arguments.
     */
    private void ensureDataLoader() {
        if (dataLoader == null) {
            dataLoader = StockChartDataCache.getInstance(categoryInfo, TAG);
            dataLoader.shouldLoadRemote(lineType);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        // Nulling the chart views makes initChartViews look them up and bind them again on the
        // next view.
        flashView = null;
        volumnChartView = null;
        netReminderView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ensureDataLoader();
        // Gesture notifications stay off on resume.
        gestureHandler.setNotifyEnabled(false);
        if (dataLoader != null) {
            // Registering before refreshData means the reply to the load started there reaches
            // this fragment.
            dataLoader.setReceiver(this);
            dataLoader.setQuoteCallback(this);
            dataLoader.startQuotePush();
        }
        long currentTimeMillis = System.currentTimeMillis();
        refreshData();
        Log.i(TAG, "display onViewCreated use time: " + (System.currentTimeMillis() - currentTimeMillis));
        // With the timestamp not on today's date, the loader is also asked to fetch today's data.
        if (!isTodayData()) {
            dataLoader.loadToday();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    public void setFlashVisibility(boolean visible){
        if (flashView != null){
            flashView.setFlashVisibility(visible);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unhooking first stops callbacks from touching a paused fragment while the loader
        // switches to history and stops push.
        if (dataLoader != null) {
            dataLoader.setReceiver(null);
            dataLoader.setQuoteCallback(null);
            dataLoader.loadHistory();
            dataLoader.stopQuotePush();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called lazily from onQueryStarted and again on every accepted data load; the adapters get
     * the axis only when the charts are first bound.
     */
    protected void updateTimerAxis() {
        timerAxis = TimerAxis.buildFromBondCategory(categoryInfo.getBondCategory(), true);
    }

    // load data callback
    @Override
    public void onDataLoaded(List<QuoteData> datas, String anotherId, LineType anotherType, QueryType queryType, FQType anotherFQType) {
        // The progress bar is hidden on any callback, even one that is rejected below.
        if (progressBar != null && progressBar.isShown()) {
            final ProgressBar bar = progressBar;
            getActivity().runOnUiThread(() -> bar.setVisibility(View.GONE));
        }
        // Replies for another category, line type or adjustment type are dropped, since the cache
        // can serve several listeners.
        if (datas == null || !categoryInfo.id.equals(anotherId)) {
            return;
        }

        //check true lineType
        if (resolveFQType() != anotherFQType || lineType != anotherType) {
            return;
        }

        // An empty FUTURE reply is ignored and leaves the reminder as it is, while an empty
        // HISTORY reply still hides progress and the reminder.
        if (queryType == QueryType.FUTURE && datas.isEmpty()) {
            return;
        }

        if (queryType == QueryType.HISTORY && datas.isEmpty()) {
            hideProgress();
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();
        // Order matters: the axis is rebuilt before the charts are bound, so first-time binding
        // gets the new axis.
        updateTimerAxis();
        initChartViewAsync();
        refreshAvgData();
        hideProgress();
        Log.d(TAG, "display onReceiverData use time: " + (System.currentTimeMillis() - currentTimeMillis) + "," + anotherType + queryType);
    }

    /**
     * Posted to the UI thread because onDataLoaded and onQueryStarted may run on a worker thread;
     * the destroyed check covers a view torn down before the runnable runs.
     */
    private void initChartViewAsync() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                initChartViews();
                long currentTimeMillis1 = System.currentTimeMillis();
                Log.d(TAG, "display initKLineChartView " + lineType + " use time: " + (currentTimeMillis1 - currentTimeMillis));
            }
        });
    }

    /**
     * Seconds are turned into milliseconds for DateUtils; the default of 0 maps to the epoch,
     * which is not today, so refreshData goes ahead with a load.
     */
    protected boolean isTodayData() {
        return DateUtils.isToday(timestampSeconds * 1000L);
    }

    /**
     * Skips the network when today's data is already held; otherwise the reminder is hidden and a
     * normal load is requested with the resolved adjustment type.
     */
    protected void refreshData() {
        if (isTodayData()) {
            return;
        }

        hideNetReminder(QueryType.NORMAL);
        dataLoader.loadQuotes(lineType, QueryType.NORMAL, resolveFQType());
    }

    /**
     * Also hides the reminder, so a successful load clears the one shown by onQueryStarted.
     */
    private void hideProgress() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }

                progressBar.setVisibility(View.GONE);
                if (netReminderView != null) {
                    netReminderView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Binds the charts first so the empty charts sit under the reminder; getView is checked
     * because the view may be gone by the time the runnable runs.
     */
    private void showNetReminder() {
        if (destroyed) {
            return;
        }
        initChartViewAsync();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    inflateNetReminder(getView());
                    netReminderView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void hideNetReminder(QueryType queryType) {
        if (destroyed) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (netReminderView != null) {
                    netReminderView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Runs only on the UI thread. The binding block runs once per view, since both view fields
     * stay set until onDestroyView clears them.
     */
    private void initChartViews() {
        if (destroyed) {
            return;
        }
        //first
        if (flashView == null && volumnChartView == null) {
            flashView = getView().findViewById(R.id.chart_avg_view);
            volumnChartView = getView().findViewById(R.id.avg_volumn_chart_view);

            flashView.setOnChartGestureListener(gestureHandler);

            avgChartAdapter.setCategoryInfo(categoryInfo);
            avgChartAdapter.setTimerAxis(getTimerAxis());
            flashView.setChartAdapter(avgChartAdapter);

            volumnChartView.setOnChartGestureListener(gestureHandler);
            flashView.setOnLabelClickedListener(labelClickListener);

            volumnChartAdapter.setTimerAxis(getTimerAxis());
            volumnChartAdapter.setCategoryInfo(categoryInfo);
            volumnChartView.setChartAdapter(volumnChartAdapter);

            // Forcing five labels on each side gives indices 0 to 4, so divider index 2 below
            // falls on the middle label.
            flashView.getAxisLeft().setLabelCount(5, true);
            flashView.getAxisRight().setLabelCount(5, true);

            //Set y axis position of shadow
            flashView.getAxisLeft().setDividerIndices(new int[]{2});
            volumnChartView.setVisibility(showAvgVolume ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A null list means the cache has nothing for this adjustment type yet, and the charts are
     * left unchanged; otherwise both adapters get the same list.
     */
    protected void refreshAvgData() {
        if (lineType == LineType.avg) {
            List<QuoteData> quoteDatas = dataLoader.getQuoteData(LineType.avg, resolveFQType());
            if (quoteDatas == null) {
                return;
            }
            avgChartAdapter.setData(quoteDatas, categoryInfo, LineType.avg);
            volumnChartAdapter.setData(quoteDatas, categoryInfo, LineType.avg);
        }
    }

    /**
     * The queryType argument is not used; when the cache has data, only the amounts and
     * shares-outstanding fetches run again.
     */
    protected void reloadIfDataReady(QueryType queryType) {
        List<QuoteData> quoteDatas = dataLoader.getQuoteData(lineType, resolveFQType());
        if (quoteDatas == null) {
            return;
        }
        loadChartData();
    }

    @Override
    public void onQueryStarted(String key, LineType lineType, QueryType queryType, FQType anotherFQType) {
        if (timerAxis == null) {
            updateTimerAxis();
        }
        if (queryType == QueryType.NORMAL) {
            showNetReminder();
        }
    }

    @Override
    public void onRefresh(LineType anotherType, FQType anotherFQType) {
        // Refresh requests for another line type or adjustment type are ignored.
        if (anotherType != lineType || anotherFQType != resolveFQType()) {
            return;
        }
        dataLoader.loadQuotes(lineType, QueryType.NORMAL, anotherFQType);
    }

    @Override
    public void onHighlightStart() {
        Log.i(TAG, "=====onShowHighLight=====");
        // Stops parent views from taking the touch stream while the user moves the highlight;
        // onHighlightEnd releases it.
        chartContainer.requestDisallowInterceptTouchEvent(true);
        if (listener != null) {
            listener.onOpen();
        }
    }

    @Override
    public void onHighlightEnd() {
        Log.i(TAG, "=====onHideHighLight=====");
        chartContainer.requestDisallowInterceptTouchEvent(false);
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * Drag also holds the touch stream, and the panel is reset during the drag and refreshed when
     * it ends.
     */
    @Override
    public void onDrag() {
        chartContainer.requestDisallowInterceptTouchEvent(true);
        if (listener != null) {
            listener.onReset();
        }
    }

    @Override
    public void onDragEnd() {
        chartContainer.requestDisallowInterceptTouchEvent(false);
        if (listener != null) {
            listener.refresh();
        }
    }

    @Override
    public void onQuoteData(QuoteData data) {
        quoteData = data;
        if (volumnChartAdapter != null) {
            volumnChartAdapter.setBarWidth(data.open);
        }

        if (ChartDataUtil.isAvgType(lineType)) {
            if (lineType == LineType.avg) {
                refreshAvgData();
            }
        } else {
            reloadIfDataReady(QueryType.FUTURE);
            if (lineType == LineType.k1d && marketCode.equals("DK")) {
                dataLoader.loadQuotes(lineType, QueryType.FUTURE, FQType.QFQ);
            }

            if (ChartDataUtil.isMinuteType(lineType)) {
                dataLoader.loadQuotes(lineType, QueryType.FUTURE, FQType.BFQ);
            }
        }
    }

    private void loadChartData() {
        loadAmounts();
        loadSharesOut();
    }

    /**
     * Runs only for HS-type categories with no amounts held and no request pending. The request is
     * subscribed on the io scheduler with no observeOn, so the callbacks, and the writes to
     * amounts and amountLoading, happen on that worker thread.
     */
    public void loadAmounts() {
        if (categoryInfo.type == CategoryInfo.HS_TYPE && (amounts == null || amounts.isEmpty())
                && !amountLoading) {
            amountLoading = true;
            ApiClient.getSinaApi().getAmountBySymbol(categoryInfo.id)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<SinaResult<List<Amount>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            amountLoading = false;
                        }

                        @Override
                        public void onNext(SinaResult<List<Amount>> listSinaResult) {
                            amountLoading = false;
                            if (listSinaResult.isSuccess()) {
                                amounts = listSinaResult.result.data;
                            }
                        }

                    });
        }
    }

    /**
     * Fetches shares outstanding only when the category has none above zero, and writes the parsed
     * value back into categoryInfo; an empty string or a failed result leaves it unchanged.
     */
    private void loadSharesOut() {
        if (categoryInfo.shareOut <= 0) {
            Stock stock = categoryInfo.getStock();
            ApiFactory.getStockDetailApi().getStockDetail("", stock.getCode(), stock.exchange).subscribe(new Subscriber<FdResult<StockDetail>>() {
                @Override
                public void onCompleted() {}

                @Override
                public void onError(Throwable e) {}

                @Override
                public void onNext(FdResult<StockDetail> fdResult) {
                    if (fdResult.isSuccess()) {
                        String sharesOut = fdResult.data.sharesOut;
                        if (!TextUtils.isEmpty(sharesOut)) {
                            categoryInfo.shareOut = Double.valueOf(sharesOut);
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean isLoading() {
        return highLightEnabled;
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
