/*
 * Drives a chart fragment bound to one category id. The id, period type and stopped flag come from
 * saved state or fragment arguments. onViewCreated caches the trading-time axis and subscribes to
 * the shared QuoteDataProvider for that id, and onStart and onStop start or stop fetching. Results
 * come back through the DataProvider.Listener callbacks onDataLoaded and onError, which filter by
 * category and period before handing quotes to the subclass's handleQuotes. Subclasses supply the
 * progress and reminder views, fetchData, handleQuotes and reloadData. View changes are posted to
 * the main thread and guarded by isReadyToUpdate, because merge and session results are observed
 * on a computation scheduler.
 */
package com.nortevio.chart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.nortevio.chart.data.Category;
import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.manager.ChartManager;
import com.nortevio.chart.model.CategoryGroup;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QueryDirection;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.TradingTimeAxis;
import com.nortevio.chart.observer.WeakFragmentObserver;
import com.nortevio.chart.provider.BaseQuoteDataProvider;
import com.nortevio.chart.provider.DataProvider;
import com.nortevio.chart.provider.QuoteDataProvider;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.util.ChartDataFactory;
import com.nortevio.logutil.LogUtil;
import com.nortevio.mvp.frameworks.LazyFragment;
import com.nortevio.retrofitadapter2.exception.ApiException;
import com.nortevio.retrofitadapter2.exception.RetrofitException;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

public abstract class BaseChartFragment extends LazyFragment implements DataProvider.Listener {
    /**
     * Appends the instance hash code in hex to the class name, so log lines from two instances of
     * the same subclass can be told apart.
     */
    protected final String logTag = getClass().getSimpleName() + Integer.toHexString(hashCode());
    /**
     * Starts as avg and may be replaced by restored state or subclass hooks. Every incoming result
     * is compared against it, and results for any other period are dropped.
     */
    protected PeriodType lineType = PeriodType.avg;

    protected String categoryId;
    private View progressView;
    private View netReminderView;
    /**
     * Set once and never reset, so the VWAP session group is computed only from the first avg load
     * this instance receives.
     */
    private boolean avgLoaded = false;

    /**
     * True means fetching is paused. It is saved and restored as state_is_stop, and onStart
     * fetches only when it is false.
     */
    private boolean stopped = true;
    private QuoteDataProvider repository;

    /**
     * Only records the flag; starting or stopping the provider is left to startFetching and
     * stopFetching.
     */
    public void onPanelToggled(boolean stopped) {
        this.stopped = stopped;
    }

    /**
     * Returns the stopped flag. onStart, onTradeDateChanged and the session callback all skip work
     * when it is true.
     */
    public boolean onOpen() {
        return stopped;
    }

    protected void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    protected void setLineType(String lineType) {
        this.lineType = PeriodType.fromCode(lineType);
    }

    /**
     * Returns the provider assigned in onViewCreated; before that it is null.
     */
    protected BaseQuoteDataProvider onClose() {
        return repository;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreArguments(savedInstanceState);
    }

    /**
     * Saved state wins over the arguments. On a first creation through Builder only category_id is
     * present, so lineType stays avg and stopped defaults to true.
     */
    private void restoreArguments(Bundle savedInstanceState) {
        Bundle args;
        if (savedInstanceState != null) {
            args = savedInstanceState;
        } else {
            args = getArguments();
        }

        if (args == null) {
            return;
        }

        setCategoryId(args.getString("category_id"));
        if (args.containsKey("state_line_type")) {
            setLineType(args.getString("state_line_type"));
        }
        onPanelToggled(args.getBoolean("state_is_stop", true));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("category_id", categoryId);
        // Stored as the code string so setLineType can map it back through PeriodType.fromCode.
        outState.putString("state_line_type", lineType.code);
        outState.putBoolean("state_is_stop", stopped);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Relies on repository having been set in onViewCreated. It stops the schedule for the current
     * period, marks the fragment stopped, then runs the onFirstVisible hook.
     */
    public final void stopFetching() {
        repository.stopSchedule(lineType);

        onPanelToggled(true);
        onFirstVisible();
    }

    protected void onFirstVisible() {
    }

    /**
     * Creates the progress view at most once per view hierarchy. onDestroyView clears it, so the
     * next view inflates its own.
     */
    private void ensureProgressView() {
        if (progressView != null) {
            return;
        }
        progressView = onBecomeInvisible();
        progressView.setBackgroundColor(ChartTheme.defaultTheme.baseColors.panel);
    }

    protected abstract View onBecomeInvisible();

    /**
     * Created lazily like the progress view; tapping the reminder retries a normal fetch.
     */
    private void ensureNetReminderView() {
        if (netReminderView != null) {
            return;
        }
        netReminderView = inflateNetReminderView();
        final ChartTheme.BaseColors baseColors = ChartTheme.defaultTheme.baseColors;
        netReminderView.setBackgroundColor(baseColors.backgroundColor);
        ImageView remindIconView = (ImageView) netReminderView.findViewById(R.id.iv_net_remind);
        remindIconView.setImageDrawable(getResources().getDrawable(baseColors.remindIcon));
        netReminderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchNormal();
            }
        });
    }

    protected abstract View inflateNetReminderView();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds and caches the axis before anything fetches, because fetchNormal bails out for
        // non-intraday types when no axis is cached.
        updateCategoryInfo();
        repository = QuoteDataProvider.getInstance(categoryId);
        repository.observeSession(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes only when not marked stopped, e.g. state_is_stop was saved as false.
        if (!onOpen()) {
            startFetching();
        }
    }

    /**
     * Order matters. onPrepareFetch may change lineType before the normal fetch reads it,
     * fetchData runs after it, and the flag is cleared last.
     */
    public final void startFetching() {
        onPrepareFetch();
        if (shouldFetchOnStart()) {
            LogUtil.d(logTag, String.format("===fetchNormal from start, categoryId:%s, lineType:%s", categoryId, lineType.code));
            fetchNormal();
        }
        fetchData();
        onPanelToggled(false);
    }

    protected void onPrepareFetch() {
    }

    protected boolean shouldFetchOnStart() {
        return true;
    }

    protected abstract void fetchData();

    @Override
    public void onStop() {
        // Sets stopped to true, so a later onStart fetches only if something first calls
        // onPanelToggled(false) or startFetching.
        super.onStop();
        stopFetching();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so the ensure methods inflate fresh ones from the
        // new view's stubs.
        progressView = null;
        netReminderView = null;

        ChartManager.getInstance().clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Ignores empty pushes and pushes for another category. The id is built with the same
     * formatter Builder uses, so matching pushes compare equal.
     */
    public void loadFutureQuotes(String marketCode, String symbolCode, final PeriodType periodType, final List<QuotePoint> quotes) {
        if (quotes == null || quotes.isEmpty()) {
            return;
        }
        final String id = Category.formatCategoryIdFrom(marketCode, symbolCode);
        if (!categoryId.equals(id)) {
            return;
        }
        // The result arrives on a computation thread through WeakFragmentObserver. getFragment()
        // may return null, so the callback rechecks before touching the fragment.
        repository.mergeData(periodType, id, quotes)
                .observeOn(Schedulers.computation())
                .subscribe(new WeakFragmentObserver(this) {
                    @Override
                    public void accept(Object o) throws Exception {
                        onMerged((Boolean) o);
                    }

                    public void onMerged(Boolean success) throws Exception {
                        if (!success) {
                            return;
                        }
                        BaseChartFragment fragment = (BaseChartFragment) getFragment();
                        if (fragment == null) {
                            return;
                        }
                        // The displayed period may have changed while the merge ran. Null quotes
                        // tell handleQuotes to re-read from the provider.
                        if (fragment.lineType != periodType) {
                            return;
                        }
                        fragment.handleQuotes(null, id, periodType, QueryDirection.FUTURE);
                    }
                });
    }

    /**
     * Rebuilds the axis for the new trade date, then refetches only non-intraday types and only
     * while not stopped.
     */
    public void onTradeDateChanged() {
        LogUtil.d(logTag, String.format("===notifyTradeDateChanged, categoryId:%s, tradeDate:%s",
                categoryId,
                CategoryProvider.getCategory(categoryId).getTradeTime().getTradeDate().toString()));
        updateCategoryInfo();
        if (!onOpen() && !PeriodType.isIntraday(lineType)) {
            fetchNormal();
        }
    }

    protected void updateCategoryInfo() {
        TradingTimeAxis.buildAndCache(categoryId, CategoryProvider.getCategory(categoryId).getTradeTime());
    }

    /**
     * Drops results for another category or period, FUTURE results with no points, and results
     * arriving while detached. For example, a min1 result arriving after a switch to avg is
     * ignored.
     */
    @Override
    public void onDataLoaded(List<QuotePoint> histories, String categoryId, PeriodType periodType, QueryDirection direction) {
        if (!this.categoryId.equals(categoryId)) {
            return;
        }
        if (lineType != periodType) {
            return;
        }
        if (direction == QueryDirection.FUTURE && (histories == null || histories.isEmpty())) {
            return;
        }
        if (!isReadyToUpdate()) {
            return;
        }
        // The first avg load also computes VWAP points and stores them as the session group, which
        // may in turn trigger reloadData.
        if (periodType == PeriodType.avg && !avgLoaded) {
            CategoryGroup categoryGroup = new CategoryGroup();
            categoryGroup.setCategoryId(categoryId);
            categoryGroup.setItems(ChartDataFactory.computeVwap(histories));
            applyCategoryGroup(categoryGroup);
            avgLoaded = true;
        }
        handleQuotes(histories, categoryId, periodType, direction);
        hideProgressViews();
    }

    protected abstract void handleQuotes(List<QuotePoint> quotes, String categoryId, PeriodType periodType, QueryDirection direction);

    /**
     * Non-intraday types need a cached axis and return silently without one; intraday types fetch
     * regardless. History is marked fetched right after the NORMAL request is issued.
     */
    protected void fetchNormal() {
        TradingTimeAxis axis = TradingTimeAxis.findAxis(categoryId);
        if (!PeriodType.isIntraday(lineType)) {
            if (axis == null) {
                return;
            }
        }
        showLoading();
        repository.loadData(lineType, QueryDirection.NORMAL);
        repository.markHistoryFetched(lineType);
    }

    protected void stopSchedule(PeriodType periodType) {
        repository.stopSchedule(periodType);
    }

    /**
     * Checks readiness twice, because the fragment can detach between posting the runnable and its
     * running.
     */
    private void hideProgressViews() {
        if (!isReadyToUpdate()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isReadyToUpdate()) {
                    return;
                }
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                if (netReminderView != null) {
                    netReminderView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void onNormalFetchFailed() {
        if (!isReadyToUpdate()) {
            return;
        }
    }

    /**
     * Creates both views lazily on the UI thread, hides the reminder and shows the progress view.
     */
    protected void showLoading() {
        if (!isReadyToUpdate()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isReadyToUpdate()) {
                    return;
                }
                ensureNetReminderView();
                ensureProgressView();
                netReminderView.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Returns early if no progress view was ever created.
     */
    public void hideLoading() {
        if (!isReadyToUpdate()) {
            return;
        }
        if (progressView == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isReadyToUpdate()) {
                    return;
                }
                progressView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Ignored when there is no view. An IOException cause additionally shows a toast, and a failed
     * NORMAL fetch goes to onNormalFetchFailed.
     */
    @Override
    public void onError(ApiException throwable, String categoryId, PeriodType periodType, QueryDirection direction) {
        if (getView() == null) {
            return;
        }
        hideLoading();
        if (throwable.getCause() != null && throwable.getCause() instanceof IOException) {
            showSlowNetworkToast();
        }
        if (direction == QueryDirection.NORMAL) {
            onNormalFetchFailed();
        }
    }

    /**
     * Posts through the fragment's view and checks readiness again before showing the short toast.
     */
    private void showSlowNetworkToast() {
        getView().post(new Runnable() {
            @Override
            public void run() {
                if (!isReadyToUpdate()) {
                    return;
                }
                Toast.makeText(getActivity(), "网络较慢，请稍候...", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requires a non-empty category id, an added fragment and an attached activity that is not
     * finishing.
     */
    protected boolean isReadyToUpdate() {
        boolean activityAttached = !TextUtils.isEmpty(categoryId)
                && isAdded()
                && getActivity() != null
                && !getActivity().isFinishing();
        if (!activityAttached) {
            LogUtil.d(logTag, "===isReady false, activity attached: " + activityAttached);
        }
        return activityAttached;
    }

    /**
     * Ignores a null group or a group for another category. Once the provider saves it, only
     * non-intraday, non-stopped fragments reload.
     */
    protected void applyCategoryGroup(CategoryGroup group) {
        if (group == null) {
            return;
        }
        if (!group.getCategoryId().equals(categoryId)) {
            return;
        }
        repository.setSession(group)
                .observeOn(Schedulers.computation())
                .subscribe(new WeakFragmentObserver(this) {
                    @Override
                    public void accept(Object o) throws Exception {
                        onSaved((Boolean) o);
                    }

                    public void onSaved(Boolean success) throws Exception {
                        if (!success) {
                            return;
                        }
                        BaseChartFragment fragment = (BaseChartFragment) getFragment();
                        if (fragment == null) {
                            return;
                        }
                        if (PeriodType.isIntraday(fragment.lineType)) {
                            return;
                        }
                        if (fragment.onOpen()) {
                            return;
                        }
                        fragment.reloadData();
                    }
                });
    }

    protected abstract void reloadData();

    /**
     * Writes only category_id into the arguments, so line type and stopped state start from their
     * defaults.
     */
    public static class Builder<T extends BaseChartFragment> {
        private T fragment;
        private Bundle args;
        private String market;
        private String code;

        public Builder(T fragment) {
            this.fragment = fragment;
            this.args = new Bundle();
        }

        public Builder setMarket(String market) {
            this.market = market;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        /**
         * Uses the same id formatter as loadFutureQuotes, so pushed quotes for this market and
         * code match the fragment.
         */
        public T build() {
            String categoryId = Category.formatCategoryIdFrom(market, code);
            args.putString("category_id", categoryId);
            fragment.setArguments(args);

            return fragment;
        }
    }
}
