/*
 * Shows a three-tab panel for one stock: order-book quotes, trade ticks and big orders. The
 * CategoryInfo argument is read in onViewCreated. When isHkUsHsgt is true, the tab strip is hidden
 * and only the tick tab is shown. Otherwise the user switches tabs by tapping a label or by
 * touching the container. onResume starts the order-book subscription and reloads ticks if that
 * tab is showing, and onPause cancels them again. Tick loading runs in stages. loadTicks fetches
 * one batch, then emptyTicksRunnable switches to loadHistoryTicks, whose results are buffered and
 * flushed into the DetailView at most once per second. The destroyed flag turns late callbacks
 * into no-ops.
 */
package com.nortevio.stock.chart.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.listener.IndicatorPanelListener;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.FiveOrder;
import com.nortevio.stock.chart.model.TradeDetail;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.theme.ChartTheme.ThemeStyle;
import com.nortevio.stock.chart.util.ChartDataUtil;
import com.nortevio.stock.chart.widget.BigOrderView;
import com.nortevio.stock.chart.widget.DetailView;
import com.nortevio.stock.chart.widget.FiveOrderView;
import com.nortevio.stock.chart.widget.TouchLayout;
import com.lorneza.data.Mmp;
import com.lorneza.data.Tick;
import com.lorneza.socketprovider.MainLooperTask;
import com.lorneza.socketprovider.MainThreadCallback;
import com.lorneza.socketprovider.QuoteRequestFactory;
import com.google.common.collect.Lists;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class IndividualDetailFragment extends Fragment implements View.OnClickListener, DetailView.OnDetailViewListener, TouchLayout.OnTouchedListener {
    private View leftLine;
    private TouchLayout touchLayout;
    private FiveOrderView fiveOrderView;
    private FiveOrder fiveOrder;
    private CategoryInfo categoryInfo;
    private DetailView detailView;
    private BigOrderView bigOrderView;
    private LinearLayout llTabContainer;
    private TextView tvFiveOrder, tvDetail, tvBigOrder;

    private boolean scrollEnabled;
    private boolean fixedSize;// 关闭列表嵌套滑动并固定尺寸

    /**
     * Stays -1 until a tab is chosen. onDestroyView sets it back to -1 so that the first selectTab
     * on a recreated view is not skipped by the equality check.
     */
    private int currentTab = -1;
    /**
     * Index order is 0 order book, 1 ticks, 2 big orders. It must match the tab numbers used by
     * selectTab and the child order that updateTabStyles walks in llTabContainer.
     */
    private ArrayList<View> tabViews = new ArrayList<>();

    /**
     * Starts true so the first visit to the tick tab loads data. Any reloadDetail(false) clears it
     * for good. After that, selectTab reloads only when the last load ended empty.
     */
    private boolean autoLoad = true;
    /**
     * Set true when a tick request completes, and reset to false each time loadTicks starts a new
     * request.
     */
    private boolean detailEmpty;

    private com.lorneza.socketprovider.Subscription subscription;

    private com.lorneza.socketprovider.Subscription mmpSub;

    private com.lorneza.socketprovider.Subscription detailSub;
    private com.lorneza.socketprovider.Subscription historySub;

    /**
     * One handler is shared by emptyTicksRunnable and the delayed flush in bufferTicks.
     * removeCallbacks can only cancel what was posted through this same instance.
     */
    private Handler handler = new Handler();
    private boolean destroyed;
    private IndicatorPanelListener detailListener;

    /**
     * Posted after each tick result and on completion. It prepends an empty list, then replaces
     * the one-off tick request with the history subscription. The destroyed check stops it from
     * touching views after onDestroyView.
     */
    private Runnable emptyTicksRunnable = new Runnable() {
        @Override
        public void run() {
            if (destroyed) return;
            detailView.prependDetails(new ArrayList<TradeDetail>());
            loadHistoryTicks();
        }
    };

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setFixedSize(boolean fixedSize) {
        this.fixedSize = fixedSize;
    }

    /**
     * Reads fixedSize and scrollEnabled, so their setters only take effect if called before the
     * view is created. bindViews must have assigned bigOrderView before this runs, because the
     * second half configures it.
     */
    private void initDetailView(DetailView mDetailView) {
        if (mDetailView == null) return;
        if (fixedSize) {
            mDetailView.consumeTouchEvents();
            if (mDetailView.getRecyclerView() != null) {
                mDetailView.getRecyclerView().setNestedScrollingEnabled(false);
                mDetailView.getRecyclerView().setHasFixedSize(true);
            }
        }

        if (scrollEnabled) {
            mDetailView.setScrolledListener(true);
        }

        // Returning here still leaves the detail view configured. Only the big-order part is
        // skipped.
        if (bigOrderView == null) return;
        if (fixedSize) {
            bigOrderView.consumeTouchEvents();
            if (bigOrderView.getRecyclerView() != null) {
                bigOrderView.getRecyclerView().setNestedScrollingEnabled(false);
                bigOrderView.getRecyclerView().setHasFixedSize(true);
            }
        }
    }

    /**
     * True while a delayed flush is pending, so batches arriving inside the same 1000 ms window
     * share one flush.
     */
    private boolean flushScheduled;

    public IndividualDetailFragment() {
    }

    /**
     * The same key is read back in onViewCreated. A fragment built any other way has no arguments
     * and fails there.
     */
    public static IndividualDetailFragment newInstance(CategoryInfo categoryInfo) {
        IndividualDetailFragment fragment = new IndividualDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("indeividual_category_info", categoryInfo);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDetailListener(IndicatorPanelListener listener) {
        this.detailListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_individual_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        destroyed = false;
        // getArguments() and the stored CategoryInfo must both be non-null, or this line or the
        // isHkUsHsgt check below throws.
        categoryInfo = getArguments().getParcelable("indeividual_category_info");
        bindViews(view);
        if (categoryInfo.isHkUsHsgt()) {
            llTabContainer.setVisibility(View.GONE);
        } else {
            llTabContainer.setVisibility(View.VISIBLE);
        }

        SensorsDataAutoTrackHelper.onFragmentViewCreated(IndividualDetailFragment.this, view, savedInstanceState);
    }

    private void bindViews(View view) {
        // Order matters here. bigOrderView is found before initDetailView configures it, and
        // llTabContainer is found before selectTab styles the tabs. A detailListener set before
        // view creation receives this first tab choice.
        touchLayout = (TouchLayout) view.findViewById(R.id.fl_container);
        fiveOrderView = (FiveOrderView) view.findViewById(R.id.five_order_view);
        bigOrderView = (BigOrderView) view.findViewById(R.id.big_order_view);
        detailView = (DetailView) view.findViewById(R.id.detail_view);
        leftLine = view.findViewById(R.id.left_line);
        detailView.setOnDetailViewListener(this);
        initDetailView(detailView);
        // Cleared so a recreated view does not keep the old view objects next to the new ones.
        tabViews.clear();
        tabViews.add(fiveOrderView);
        tabViews.add(detailView);
        tabViews.add(bigOrderView);
        llTabContainer = (LinearLayout) view.findViewById(R.id.ll_tab_container);
        tvFiveOrder = (TextView) view.findViewById(R.id.tv_five_order);
        tvDetail = (TextView) view.findViewById(R.id.tv_detail);
        tvBigOrder = (TextView) view.findViewById(R.id.tv_big_order);
        bigOrderView.setMarketCode(categoryInfo.getCode());
        bigOrderView.setMarket(categoryInfo.getMarket());
        tvFiveOrder.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
        tvBigOrder.setOnClickListener(this);
        touchLayout.setOnTouchedListener(this);
        // For such a category, selectTab(1) shows the tick tab at once. Because autoLoad is still
        // true, reloadDetail(false) fires immediately.
        if (categoryInfo.isHkUsHsgt()) {
            selectTab(1);
        } else {
            selectTab(0);
        }
        leftLine.setBackgroundColor(ChartTheme.current.iconTheme.lineColor);
        detailView.setCategoryInfo(categoryInfo);

        fiveOrderView.categoryInfo = categoryInfo;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The order-book subscription is skipped for categories whose tab strip is hidden, since
        // tab 0 cannot be reached there.
        if (!categoryInfo.isHkUsHsgt()) {
            refreshFiveOrder();
        }
        resumeDetail();

        SensorsDataAutoTrackHelper.trackFragmentResume(IndividualDetailFragment.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the tick and history subscriptions and the order-book subscription; onResume
        // starts them again.
        if (detailSub != null) {
            detailSub.unsubscribe();
        }
        if (historySub != null) {
            historySub.unsubscribe();
        }
        cancelMmp();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Taps do nothing for these categories, so the tick tab chosen in bindViews stays put.
        if (!categoryInfo.isHkUsHsgt()) {
            if (v.getId() == tvFiveOrder.getId()) {
                selectTab(0);
            } else if (v.getId() == tvDetail.getId()) {
                selectTab(1);
            } else {
                selectTab(2);
            }
        }


        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Subscribes only while the view is bound and the fragment is attached.
     */
    public void refreshFiveOrder() {
        if (fiveOrderView != null && isAdded()) {
            subscribeMmp();
        } else {
            fiveOrder = fiveOrder;
        }
    }

    /**
     * Reloads only when the tick tab is showing. reloadDetail(false) also clears autoLoad.
     */
    public void resumeDetail() {
        if (detailView != null && isAdded()) {
            if (currentTab == 1) {
                reloadDetail(false);
            }
        }
    }

    public void onScrollOffset(float offset) {
        if (bigOrderView != null && isAdded()) {
            bigOrderView.setPriceScale(offset);
        }
    }

    /**
     * Reselecting the current tab is ignored. Otherwise the listener hears the new index first,
     * then styles and visibility follow. Hidden tabs become INVISIBLE, so they keep their layout
     * space. On the tick tab, the list scrolls to the top and reloads on the first visit or after
     * an empty load. For example, first selecting tab 1 runs reloadDetail(false), which sets
     * autoLoad to false. Returning later reloads only if detailEmpty is true.
     */
    private void selectTab(int tabIndex) {
        if (tabIndex == currentTab) return;

        if (detailListener != null) {
            detailListener.selectLine(tabIndex);
        }
        currentTab = tabIndex;
        updateTabStyles();

        for (int i = 0; i < tabViews.size(); i++) {
            int visibility = (i == currentTab) ? View.VISIBLE : View.INVISIBLE;
            View view = tabViews.get(i);
            if (view != null) {
                view.setVisibility(visibility);
            }
        }

        if (currentTab == 1) {
            if (detailView != null) {
                detailView.scrollToTop();
                if (autoLoad || detailEmpty) {
                    if (tabIndex == 1) {
                        reloadDetail(false);
                    }
                }
            }
        }
    }

    /**
     * Each child of llTabContainer is cast to a LinearLayout holding the label at position 0 and
     * the indicator at position 1. Child i is highlighted when i equals currentTab. Under the HTZ
     * style, indicator visibility is left as the layout sets it.
     */
    private void updateTabStyles() {
        if (llTabContainer == null) return;
        for (int i = 0; i < llTabContainer.getChildCount(); i++) {
            LinearLayout tabItem = (LinearLayout) llTabContainer.getChildAt(i);

            TextView textView = (TextView) tabItem.getChildAt(0);
            View lineView = tabItem.getChildAt(1);
            int textColor = (i == currentTab) ? ChartTheme.current.timeAxisTheme.selectedTextColor : ChartTheme.current.timeAxisTheme.normalTextColor;
            int bgColor = (i == currentTab) ? ChartTheme.current.timeAxisTheme.selectedBgColor : ChartTheme.current.timeAxisTheme.normalBgColor;
            textView.setTextColor(textColor);
            textView.setBackgroundColor(bgColor);
            if (ChartTheme.current.style != ThemeStyle.HTZ) {
                lineView.setVisibility(i == currentTab ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onTouched() {
        if (!categoryInfo.isHkUsHsgt()) {
            // Cycles 0 to 1 to 2 and back to 0. From the initial -1 it goes to 0.
            int nextIndex = currentTab == 2 ? 0 : currentTab + 1;
            selectTab(nextIndex);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set first so that any callback already queued sees it and returns.
        destroyed = true;
        currentTab = -1;
        // Only emptyTicksRunnable can be removed here. The delayed flush handles teardown itself
        // through the destroyed check.
        handler.removeCallbacks(emptyTicksRunnable);
        if (subscription != null) subscription.unsubscribe();
        if (detailSub != null) {
            detailSub.unsubscribe();
        }
        if (historySub != null) {
            historySub.unsubscribe();
        }
    }

    /**
     * Cancels both streams first, so at most one tick request is live. With autoLoad true, it
     * requests from detailView.getEndId() and appends. With false, it requests from 0 and
     * prepends. After a result, it drops this request and posts emptyTicksRunnable to move on to
     * the history stream.
     */
    private void loadTicks(final boolean autoLoad) {
        if (detailSub != null) {
            detailSub.unsubscribe();
        }
        if (historySub != null) {
            historySub.unsubscribe();
        }
        detailEmpty = false;
        detailSub = QuoteRequestFactory.requestTicks(categoryInfo.getStock(),
                autoLoad ? detailView.getEndId() : 0,
                new MainLooperTask<List<Tick>>() {
                    @Override
                    protected void onResult(List<Tick> data) {
                        if (destroyed) return;
                        // Lists.reverse gives a reversed view of the converted details before they
                        // are added.
                        applyDetails(Lists.reverse(ChartDataUtil.toTradeDetails(data)), autoLoad);
                        if (detailSub != null) {
                            detailSub.unsubscribe();
                        }
                        handler.post(emptyTicksRunnable);
                    }

                    // The runnable can be posted both here and from onResult. The first run goes
                    // through loadHistoryTicks, which removes a still-queued copy; a later run
                    // just replaces historySub.
                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        if (destroyed) return;
                        detailEmpty = true;
                        detailView.resetLoading();
                        handler.post(emptyTicksRunnable);
                    }
                });
    }

    private void applyDetails(List<TradeDetail> data, boolean append) {
        if (append) {
            detailView.appendDetails(data);
        } else {
            detailView.prependDetails(data);
        }
    }


    private ArrayList<Tick> pendingTicks = new ArrayList<>();

    /**
     * Removes queued emptyTicksRunnable copies, cancels both streams, then requests ticks from
     * detailView.getStartId(). Every result goes through bufferTicks instead of straight to the
     * view.
     */
    private void loadHistoryTicks() {
        handler.removeCallbacks(emptyTicksRunnable);
        if (detailSub != null) {
            detailSub.unsubscribe();
        }
        if (historySub != null) {
            historySub.unsubscribe();
        }
        historySub = QuoteRequestFactory.requestLatestTicks(
                categoryInfo.getStock(),
                detailView.getStartId(),
                new MainLooperTask<List<Tick>>() {
                    @Override
                    protected void onResult(List<Tick> data) {
                        if (destroyed) return;
                        bufferTicks(data);
                    }
                });
    }

    /**
     * The first batch schedules a flush 1000 ms later, and later batches only add to pendingTicks.
     * For example, batches at 0, 300 and 800 ms go to the view together in one prependDetails at
     * 1000 ms, converted and reversed as a whole.
     */
    private void bufferTicks(final List<Tick> ticks) {
        pendingTicks.addAll(ticks);
        if (!flushScheduled) {
            flushScheduled = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // When destroyed, the buffer is dropped and the flag cleared, so a recreated
                    // view can flush again.
                    if (destroyed) {
                        flushScheduled = false;
                        pendingTicks.clear();
                        return;
                    }
                    // Cleared before the view is updated, so the next batch schedules a fresh
                    // flush.
                    flushScheduled = false;
                    List<TradeDetail> data = Lists.reverse(ChartDataUtil.toTradeDetails(pendingTicks));
                    if (data != null && !data.isEmpty()) {
                        detailView.prependDetails(data);
                    }
                    pendingTicks.clear();
                }
            }, 1000);
        }
    }

    /**
     * The parameter shadows the field. Passing false clears the field, and passing true appends a
     * page from the end id without changing the field.
     */
    public void reloadDetail(boolean autoLoad) {
        if (!autoLoad) {
            this.autoLoad = false;
        }
        loadTicks(autoLoad);
    }

    /**
     * DetailView's load-more request becomes an appending fetch starting at getEndId().
     */
    @Override
    public void onLoadMore() {
        reloadDetail(true);
    }

    /**
     * Cancels any earlier subscription first, so only one order-book stream exists. Each Mmp
     * update goes straight to fiveOrderView.
     */
    private void subscribeMmp() {
        cancelMmp();
        mmpSub = QuoteRequestFactory.requestMmp(categoryInfo.getStock(), true, new MainThreadCallback<Mmp>() {
            @Override
            protected void onResult(Mmp data) {
                fiveOrderView.setData(data);
            }
        });
    }

    private void cancelMmp() {
        if (mmpSub != null) {
            mmpSub.unsubscribe();
        }
    }

    /**
     * Called when the hidden state (as returned by {@link #isHidden()} of
     * the fragment has changed.  Fragments start out not hidden; this will
     * be called whenever the fragment changes state from that.
     *
     * @param hidden True if the fragment is now hidden, false if it is not
     *               visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(IndividualDetailFragment.this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(IndividualDetailFragment.this, isVisibleToUser);
    }
}
