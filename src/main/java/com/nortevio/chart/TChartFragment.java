/*
 * Shows an average-price chart built from an AvgChartView backed by a LineAdapter, plus a
 * BarAdapter for volume. Touches go through a TouchDispatcher whose gesture, touch and edge
 * callbacks return to this class. handleQuotes always calls reloadData, which refreshes the
 * provider's quotes for an average type. Once that succeeds, updateChartData pushes the same-day
 * list into both adapters. Period switches arrive through onPairChanged, which stops the old
 * schedule and refetches. Reaching the start edge requests older data. An optional
 * IndexSettingListener presenter receives button, indicator and line-type events.
 */
package com.nortevio.chart;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.nortevio.chart.indicator.IndicatorConfig;
import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.listener.DragScaleHandler;
import com.nortevio.chart.listener.GestureStateListener;
import com.nortevio.chart.listener.IndexSettingListener;
import com.nortevio.chart.listener.PairChangeListener;
import com.nortevio.chart.listener.TouchDispatcher;
import com.nortevio.chart.listener.TouchEventListener;
import com.nortevio.chart.listener.ViewStringListener;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QueryDirection;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.TimeLabel;
import com.nortevio.chart.model.TradingTimeAxis;
import com.nortevio.chart.observer.WeakFragmentObserver;
import com.nortevio.chart.renderer.IndexSelectionHelper;
import com.nortevio.chart.util.ChartDataFactory;
import com.nortevio.chart.util.IndexSettingStore;
import com.nortevio.chart.view.AvgChartView;
import com.nortevio.chart.view.ChartLabelView;
import com.nortevio.chart.view.adapter.BarAdapter;
import com.nortevio.chart.view.adapter.LineAdapter;
import com.nortevio.chart.widget.indexSetting.AddOrSubtractButtonLayout;
import com.nortevio.chart.widget.indexSetting.listener.SettingListenerRegistrar;
import com.nortevio.logutil.LogUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TChartFragment extends BaseChartFragment implements TouchEventListener, GestureStateListener,
        DragScaleHandler.EdgeListener, ViewStringListener, PairChangeListener, IndexSelectionHelper.IndexSelectionListener, SettingListenerRegistrar {
    private ChartLabelView labelView;
    private LineAdapter avgAdapter;
    private AvgChartView avgChartView;
    private BarAdapter volumeAdapter;
    private TouchDispatcher gestureHandler;
    /**
     * Optional; every forward to it is skipped while it is null.
     */
    private IndexSettingListener presenter;
    /**
     * When non-null, passed to the chart view as signal data together with this fragment in
     * updateChartData.
     */
    private List<TimeLabel> indicators;

    @Override
    public void setListener(AddOrSubtractButtonLayout.SettingAction action) {
        if (presenter != null) {
            presenter.onButtonClicked(action);
        }
    }

    @Override
    public void onIndicatorAdded(TimeLabel label) {
        if (presenter != null) {
            presenter.onItemAdded(label);
        }
    }

    @Override
    public void onIndicatorRemoved(TimeLabel label) {
        if (presenter != null) {
            presenter.onItemRemoved(label);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Adapters and the dispatcher are created before bindViews because setupAvgChart attaches them
     * to the chart view. They also exist before onViewCreated calls updateCategoryInfo. With
     * autoReset false the dispatcher keeps its touch state until endTouch is called.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        long startLoadLayoutTime = System.currentTimeMillis();
        View rootView = inflater.inflate(R.layout.fragment_chart_t, container, false);
        long endLoadLayoutTime = System.currentTimeMillis();
        LogUtil.d("display layout use time: " + (endLoadLayoutTime - startLoadLayoutTime));

        labelView = (ChartLabelView) rootView.findViewById(R.id.chart_view_labels);
        avgAdapter = new LineAdapter();
        volumeAdapter = new BarAdapter();

        gestureHandler = new TouchDispatcher();
        gestureHandler.setStateListener(this);
        gestureHandler.setTouchListener(this);
        gestureHandler.setAutoReset(false);

        bindViews(rootView);

        return rootView;
    }

    /**
     * Hides the loading overlay each time the fragment becomes visible.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        hideLoading();
    }

    /**
     * After the base class caches the axis, the same axis is handed to both adapters so they share
     * one time scale.
     */
    @Override
    protected void updateCategoryInfo() {
        super.updateCategoryInfo();
        TradingTimeAxis axis = TradingTimeAxis.findAxis(categoryId);
        avgAdapter.setChartData(axis);
        volumeAdapter.setChartData(axis);
    }

    private void bindViews(View view) {
        avgChartView = (AvgChartView) view.findViewById(R.id.chart_avg_view);

        setupAvgChart();
        setupVolumeChart();
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * A ViewStub inflates only once; the base class caches the result per view lifetime, so this
     * runs once per view.
     */
    @Override
    protected View onBecomeInvisible() {
        return ((ViewStub) getView().findViewById(R.id.stub_progress)).inflate();
    }

    @Override
    protected View inflateNetReminderView() {
        return ((ViewStub) getView().findViewById(R.id.stub_net_reminder)).inflate().findViewById(R.id.rl_net_remind);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * When ChartSettings holds any line type, this fragment resets to avg instead of adopting it.
     */
    @Override
    protected void onPrepareFetch() {
        super.onPrepareFetch();
        PeriodType periodType = ChartSettings.getLineType();
        if (periodType != null) {
            lineType = PeriodType.avg;
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }

    /**
     * Tells the presenter the current line type as a side effect, then always allows the start
     * fetch.
     */
    @Override
    protected boolean shouldFetchOnStart() {
        notifyPresenterLineType();
        return true;
    }

    @Override
    public void onTradeDateChanged() {
        super.onTradeDateChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * lineType is set first, so the period filters and fetchNormal use the new type. The old
     * schedule is then stopped, and indicator settings apply only to intraday types. If the
     * previous type was an average one, any touch in progress is ended.
     */
    @Override
    public void onPairChanged(PeriodType current, PeriodType previous) {
        LogUtil.d(logTag, String.format("===onLineTypeChanged, currentLineType:%s, preLineType:%s", current.code, previous.code));
        this.lineType = current;

        ChartSettings.setLineType(PeriodType.avg);
        notifyPresenterLineType();
        stopSchedule(previous);
        applyIndicatorSettings();

        LogUtil.d(logTag, String.format("===fetchNormal from onLineTypeChanged, categoryId:%s, lineType:%s", categoryId, current.code));
        fetchNormal();

        if (ChartDataFactory.isAverage(previous)) {
            if (gestureHandler != null) {
                gestureHandler.endTouch();
            }
        }
    }

    @Override
    public void onTouchFinished() {
    }

    private void notifyPresenterLineType() {
        if (presenter != null) {
            presenter.onTypeAdded(lineType);
        }
    }

    /**
     * Ignores the passed list and re-reads from the provider, which is why loadFutureQuotes can
     * pass null.
     */
    @Override
    protected void handleQuotes(List<QuotePoint> quotePoints, String categoryId, PeriodType periodType, QueryDirection direction) {
        reloadData();
    }

    private void setupAvgChart() {
        avgChartView.setOnChartGestureListener(gestureHandler);
        avgAdapter.setChartType("AVG");
        avgChartView.setChartAdapter(avgAdapter);
        avgChartView.setChartLabelView(labelView);
    }

    private void setupVolumeChart() {
        volumeAdapter.setChartType("VOLUME");
    }

    /**
     * Acts only for average types, and only when the stored list is non-empty, an axis exists and
     * the first point is on the axis's day. For example, after a date change, old-day data is left
     * alone until a fetch brings the new day. On success, and only if the period is unchanged,
     * updateChartData redraws.
     */
    @Override
    protected void reloadData() {
        final PeriodType periodType = lineType;
        TradingTimeAxis axis = TradingTimeAxis.findAxis(categoryId);
        List<QuotePoint> quotePoints = onClose().getDataList(periodType);
        if (ChartDataFactory.isAverage(periodType)) {
            if (quotePoints != null && !quotePoints.isEmpty() && axis != null && axis.isSameDay(quotePoints.get(0))) {
                onClose().refreshQuotes(periodType)
                        .observeOn(Schedulers.computation())
                        .subscribe(new WeakFragmentObserver(this) {
                            @Override
                            public void accept(Object o) throws Exception {
                                onRefreshed((Boolean) o);
                            }

                            public void onRefreshed(Boolean success) throws Exception {
                                if (!success) {
                                    return;
                                }

                                TChartFragment fragment = (TChartFragment) getFragment();
                                if (fragment == null) {
                                    return;
                                }

                                if (periodType != fragment.lineType) {
                                    return;
                                }

                                fragment.updateChartData();
                            }
                        });
            }
        }
    }

    /**
     * Re-reads and rechecks the list and axis because the refresh may have changed them. The
     * average adapter also receives the session quotes set by the base class's VWAP group, while
     * volume updates synchronously.
     */
    private void updateChartData() {
        PeriodType periodType = lineType;
        TradingTimeAxis axis = TradingTimeAxis.findAxis(categoryId);
        List<QuotePoint> quotePoints = onClose().getDataList(periodType);
        if (quotePoints == null || quotePoints.isEmpty()) {
            return;
        }

        if (axis == null || !axis.isSameDay(quotePoints.get(0))) {
            return;
        }

        if (avgChartView != null && indicators != null) {
            avgChartView.setSignalData(indicators, this);
        }

        avgAdapter.updateAsync(quotePoints, onClose().getSessionQuotes(), categoryId, periodType);
        volumeAdapter.update(quotePoints, categoryId, periodType);
    }

    /**
     * Runs when dragging reaches the oldest point. History loads only if the provider allows it
     * for this type; the presenter is told first, then loading is shown.
     */
    @Override
    public void onReachStart() {
        LogUtil.d("=====onQueryHistory=====");
        if (!onClose().canFetchHistory(lineType)) {
            return;
        }
        if (presenter != null) {
            presenter.onTypeRemoved(lineType);
        }
        showLoading();
        onClose().loadData(lineType, QueryDirection.HISTORY);
    }

    @Override
    public void onReachEnd() {
        LogUtil.d("=====onQueryFuture=====");
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        LogUtil.d("=====onRequestedOrientation=====");
    }

    /**
     * Returns early when detached or in landscape.
     */
    @Override
    public void onGestureStart() {
        LogUtil.d("=====onShowHighLight=====");
        if (!isAdded()) {
            return;
        }
        if (!isPortrait()) {
            return;
        }
    }

    @Override
    public void onGestureEnd() {
        LogUtil.d("=====onHideHighLight=====");
        if (!isAdded()) {
            return;
        }
        if (!isPortrait()) {
            return;
        }
    }

    @Override
    public void onTextChanged(View view, String previousIndex, String currentIndex) {
        LogUtil.d(logTag, String.format("previousIndex:%s, currentIndex:%s", previousIndex, currentIndex));
    }

    @Override
    public void onConfirm(View view, String currentIndex) {
        LogUtil.d(logTag, "===onIndexSettingChanged: " + currentIndex);
    }

    /**
     * Only intraday types load indicator parameters.
     */
    private void applyIndicatorSettings() {
        if (PeriodType.isIntraday(lineType)) {
            applyIndicators(lineType);
        }
    }

    /**
     * For each registered key (here only "AVG"), loads parameters stored for this category, type
     * and key. It falls back to the config's defaults when none are stored, then sets them on the
     * shared config.
     */
    private void applyIndicators(PeriodType type) {
        if (getActivity() == null) {
            return;
        }
        Context context = getActivity().getApplicationContext();
        String[] keys = new String[]{"AVG"};
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            if (IndicatorFactory.isRegistered(key)) {
                int[] stored = IndexSettingStore.loadIndexes(context, categoryId, type, key);
                IndicatorConfig config = IndicatorFactory.getConfig(key);
                if (stored == null) {
                    stored = config.getDefaultParams();
                }
                config.setParams(stored);
            }
        }
    }

    @Override
    public void onTextReset(View view, String oldIndex) {
        LogUtil.d(logTag, "===onShowIndexSetting: " + oldIndex);
    }

    public void setPresenter(IndexSettingListener presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void fetchData() {
    }

    /**
     * Builds a TChartFragment whose arguments hold only the category id.
     */
    public static class TBuilder extends Builder<TChartFragment> {

        public TBuilder() {
            super(new TChartFragment());
        }
    }
}
