/*
 * Shows the live news-flash list and keeps the stock quotes inside its items current. A presenter
 * fetches pages of news and calls back into the view methods here, which write into the recycler's
 * adapter. When the list is replaced, and when items are added in unlimited mode, the stocks those
 * items mention are indexed by lowercased market code to adapter positions, and the whole stock
 * list is subscribed to a quote batch. Quote pushes arrive as StockPosition events on the main
 * thread and update only the indexed rows. EventBus registration and the socket subscription are
 * held only while the page is visible, and destroying the view cancels the auto-refresh timer.
 */
package com.soltetec.newstar.module.news.financialnews.realtimenews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.logutil.LogUtil;
import com.lorneza.data.Stock;
import com.lorneza.socketprovider.QuoteRequestFactory;
import com.lorneza.socketprovider.SubscriptionGroup;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.CollectionUtils;
import com.soltetec.newstar.module.RefreshToastKtKt;
import com.soltetec.newstar.module.headline.HeadlineModel;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.redpack.util.ScrollListenersKt;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.soltetec.newstar.provider.event.ExitEvent;
import com.soltetec.newstar.provider.event.NetworkConnectEvent;
import com.soltetec.newstar.provider.event.RefreshEvent4;
import com.soltetec.newstar.provider.event.StockPosition;
import com.soltetec.newstar.provider.event.TabEvent;
import com.soltetec.newstar.provider.framework.NBLazyFragment;
import com.soltetec.newstar.support.utils.ShareHelper;
import com.soltetec.newstar.support.utils.StockConverter;
import com.soltetec.newstar.support.widget.RefreshLoadMoreRecyclerView;
import com.sina.ggt.httpprovider.data.RecommendInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实时快讯列表
 */
public class RealTimeFragment extends NBLazyFragment<RealTimePresenter> implements RealTimeView, RefreshLoadMoreRecyclerView.NeedLoadDataListener,
        RefreshLoadMoreRecyclerView.StockItemClickListener {
    /**
     * Argument key. When true, items are added only while the adapter holds fewer than 20 rows,
     * and the stocks of added items are not indexed.
     */
    private static final String ARG_IS_LIMIT = "is_limit";
    private boolean isLimit;
    @BindView(R.id.rlmrv)
    RefreshLoadMoreRecyclerView dataContainer;
    /**
     * Every stock mentioned by the indexed items, in item order. A stock mentioned by several
     * items appears once per item, and the whole list is sent to the quote subscription.
     */
    private ArrayList<Stock> stockList = new ArrayList<>();
    // market code -> adapter positions of the news items that mention the stock
    private Map<String,List<Integer>> stockPositions =new HashMap<>();
    /**
     * Current quote batch for stockList. subscribeStocks replaces it, and it is closed when the
     * page becomes invisible.
     */
    private SubscriptionGroup socketSubscription = null;
    /**
     * True between onUserVisible and onUserInvisible; it gates the refresh toast and the reload on
     * reconnect.
     */
    private boolean isVisible = false;

    @Override
    public RealTimePresenter createPresenter() {
        return createRealTimePresenter();
    }

    /**
     * Stores isLimit in the arguments so it survives fragment recreation; onCreateView reads it
     * back.
     */
    public static RealTimeFragment newInstance(boolean isLimit) {
        RealTimeFragment fragment = new RealTimeFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_LIMIT, isLimit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes the fragment came from newInstance; without arguments getArguments() returns
        // null and this line throws.
        isLimit = getArguments().getBoolean(ARG_IS_LIMIT);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_real_time, container, false);
        // Fills dataContainer through the generated binding, which bindDataContainer in
        // onViewCreated relies on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the 60-second refresh loop so the presenter posts no more work after the view is
        // gone.
        presenter.cancelAutoRefresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindDataContainer();
        ScrollListenersKt.addScrollListener(dataContainer.getRecyclerView());
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The first load happens when the page is first shown to the user, not when it is created.
        presenter.loadLatest();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        this.isVisible = true;
        registerEventBus();
        // Re-subscribes quotes for stocks recorded earlier, because onUserInvisible closed the
        // socket; does nothing when none are recorded.
        subscribeStocks(stockList);
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        this.isVisible = false;
        unregisterEventBus();
        cancelSocketSubscription();
    }

    private void bindDataContainer() {
        if (dataContainer == null) {
            return;
        }
        // Tells the widget whether the list is capped; the null check covers a view that failed to
        // bind.
        dataContainer.setIsLimit(isLimit);
        dataContainer.setNeedLoadDataListener(this);
        dataContainer.setStockItemClickListener(this);
    }

    public RealTimePresenter createRealTimePresenter() {
        return new RealTimePresenter(getActivity(), new HeadlineModel(), this);
    }

    @Override
    public void showLatestNews(List<RecommendInfo> data) {
        if (dataContainer != null && dataContainer.getAdapter() != null) {
            dataContainer.getAdapter().setData(data);
            // Replacing the list resets the index, so positions start from 0 and match the new
            // rows; this also re-subscribes quotes.
            recordStockPositions(data,true);
            if (dataContainer.getRecyclerView() != null) {
                // Shows the newest item after a full reload.
                dataContainer.getRecyclerView().scrollToPosition(0);
            }
        }
    }

    @Override
    public void appendOlderNews(List<RecommendInfo> data) {
        if (dataContainer != null && dataContainer.getAdapter() != null) {
            // When there is no limit, positions must be recorded before prependData. The offset is
            // the adapter count before the append, so an item's index in data plus the old count
            // equals its adapter position.
            if (!isLimit) {
                recordStockPositions(data,false);
                dataContainer.getAdapter().prependData(data);
            } else if (dataContainer.getAdapter().getDataCount() < 20) {
                // Limited mode fills only up to 20 rows. With 15 rows and 8 incoming items, i is 5
                // and only the first 5 are added; once 20 rows exist, later batches are dropped.
                // Stock positions are not recorded in this branch.
                int i = 20 - dataContainer.getAdapter().getDataCount();
                if (data.size() <= i) {
                    dataContainer.getAdapter().prependData(data);
                } else {
                    List<RecommendInfo> sData = data.subList(0, i);
                    dataContainer.getAdapter().prependData(sData);
                }
            }
        }
    }

    @Override
    public void appendNewerNews(List<RecommendInfo> data) {
        if (dataContainer != null && dataContainer.getAdapter() != null) {
            if (!isLimit) {
                // The offset again comes from the count before the append. This holds only if
                // appendData appends at the end, which keeps the recorded positions matching the
                // adapter.
                recordStockPositions(data,false);
                dataContainer.getAdapter().appendData(data);
            } else if (dataContainer.getAdapter().getDataCount() < 20) {
                // Same 20-row cap as in appendOlderNews, applied through appendData.
                int i = 20 - dataContainer.getAdapter().getDataCount();
                if (data.size() <= i) {
                    dataContainer.getAdapter().appendData(data);
                } else {
                    List<RecommendInfo> sData = data.subList(0, i);
                    dataContainer.getAdapter().appendData(sData);
                }
            }
        }
    }

    @Override
    public void showRefreshLoading() {
        if (dataContainer == null) {
            return;
        }
        dataContainer.showLoading();
    }

    @Override
    public void hideRefreshLoading() {
        if (dataContainer == null) {
            return;
        }
        // The presenter calls this when a first load fails while no cursors are held; the
        // container switches to its network-error state.
        dataContainer.showNetError();
    }

    @Override
    public void showLoadMoreError() {
        if (dataContainer == null) {
            return;
        }
        // Reached when a first load returns no items while no cursors are held, so the empty state
        // is shown.
        dataContainer.showEmpty();
    }

    @Override
    public void hideLoadMoreLoading() {
        if (dataContainer == null) {
            return;
        }
        // Called after a successful first load, just before the items are shown.
        dataContainer.showContent();
    }

    @Override
    public void finishRefresh() {
        if (dataContainer == null) {
            return;
        }
        // Called at the start of each older-page request.
        dataContainer.showLoadingView();
    }

    @Override
    public void finishLoadMore() {
        if (dataContainer == null) {
            return;
        }
        // Called when an older-page response or error arrives.
        dataContainer.hideLoadingView();
    }

    @Override
    public void clearNews() {
        if (dataContainer != null && dataContainer.getAdapter() != null) {
            // The presenter calls this after each older-page response or error, on an empty
            // auto-refresh result, and on first-load failures while cursors are held.
            dataContainer.getAdapter().refresh();
        }
    }

    @Override
    public void showEmptyState() {
        if (dataContainer != null) {
            // Runs at the start of each older-page request, so a previous no-more footer is
            // cleared.
            dataContainer.hideNoMore();
        }
    }

    @Override
    public void showNoMoreData() {
        if (dataContainer != null) {
            // Shown when an older-page request succeeds with no items.
            dataContainer.showNoMore();
        }
    }

    @Override
    public void onRefreshComplete() {
        if (dataContainer != null && dataContainer.getRefreshLayout() != null) {
            // Finishes the pull-to-refresh state.
            dataContainer.getRefreshLayout().finishRefresh();
            if (isVisible){
                // The toast shows only while the page is visible, so a reload in the background
                // stays silent.
                RefreshToastKtKt.showRefreshToast(getContext(),false);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more from the widget fetches the next page past the presenter's olderTimestamp.
        presenter.loadOlderNews();
    }

    @Override
    public void onReload() {
        // Retry from the widget does a full first load with the loading state shown.
        presenter.loadLatest();
    }

    @Override
    public void onStockClick(Stock stock) {
        if (getActivity() == null) {
            return;
        }
        getActivity().startActivity(QuotationDetailActivity.buildIntent(getActivity(), StockConverter.normalizeSymbol(stock), "kuaixun_724"));

    }

    @Override
    public void onNewsShare(RecommendInfo recommendInfo) {
        ShareHelper.Companion.shareNews(recommendInfo,this);
    }

    @Override
    public void onNewsClick(RecommendInfo recommendInfo) {
        if (getActivity() != null) {
            getActivity().startActivity(WebViewActivityUtil.buildNewsArticleIntent(getActivity(), recommendInfo.newsId, "", recommendInfo.title, "main_kuaixun","",0));
        }
    }

    @Override
    public void onRefreshRequest() {
        // Pull-to-refresh reloads from scratch but passes true, so the loading view is not shown
        // over the list.
        presenter.loadNews(true);
    }

    private void registerEventBus() {
        // Guarded because EventBus throws if a subscriber registers twice, and onUserVisible can
        // run many times.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it touches the adapter. Keys are lowercased both here and
     * when recorded, so market codes that differ only in case still match. Events for stocks not
     * in the index are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockEvent(StockPosition event) {
        Stock tempStock = event.stock;
        LogUtil.debug("tempStock" + tempStock.name + tempStock.symbol + tempStock.getMarketCode());
        String key = tempStock.getMarketCode().toLowerCase();
        if (stockPositions.containsKey(key)) {
            List<Integer> positions = stockPositions.get(key);
            if (!CollectionUtils.isEmpty(positions) && dataContainer.getAdapter() != null){
                dataContainer.getAdapter().updateStockQuotes(positions, tempStock);
            }
        }
    }

    /**
     * Indexes the stocks of a batch of news. With isReplace, the index and stock list start empty
     * and positions begin at 0. Example: replacing with three items, where item 0 and item 2
     * mention stock A and item 2 also mentions B, gives a → [0, 2] and b → [2]. An empty batch
     * still clears on replace but returns before re-subscribing.
     */
    private void recordStockPositions(List<RecommendInfo> data,Boolean isReplace) {
        if (isReplace) {
            stockList.clear();
            stockPositions.clear();
        }
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        int offset = 0;
        if (!isReplace) {
            // With 10 rows already present, item 0 of the batch is recorded at position 10.
            offset = dataContainer.getAdapter().getDataCount();
        }
        for (int i = 0; i < data.size(); i++) {
            List<Stock> stocks = data.get(i).stockList;
            if (CollectionUtils.isEmpty(stocks)) {
                continue;
            }
            stockList.addAll(stocks);
            for (Stock stock : stocks) {
                String key = stock.getMarketCode().toLowerCase();
                List<Integer> positions = stockPositions.get(key);
                if (positions == null){
                    positions =new ArrayList<>();
                    positions.add(i + offset);
                    stockPositions.put(key,positions);
                }else {
                    positions.add(i + offset);
                }
            }
        }
        // The whole accumulated list is re-subscribed, not only this batch.
        subscribeStocks(stockList);
    }

    private void cancelSocketSubscription() {
        if (socketSubscription != null) {
            // The field keeps the closed group until subscribeStocks overwrites it with the next
            // batch.
            socketSubscription.close();
        }
    }

    private void subscribeStocks(List<Stock> stockList) {
        // An empty list leaves any existing subscription open.
        if (CollectionUtils.isEmpty(stockList)) {
            return;
        }
        // Closes the previous batch first, so this fragment holds at most one quote batch.
        cancelSocketSubscription();
        socketSubscription = QuoteRequestFactory.buildQuoteBatch(stockList);
    }

    @Subscribe
    public void onHeadlineRefreshEvent(TabEvent event) {
        // Delivered only while registered, that is, while the page is visible.
        dataContainer.getRecyclerView().smoothScrollToPosition(0);
        // A refresh is triggered after scrolling to the top.
        dataContainer.getRefreshLayout().autoRefresh();
    }

    @Subscribe
    public void onNetworkConnectEvent(NetworkConnectEvent event) {
        // On reconnect, only the visible page reloads.
        if (isVisible){
            presenter.loadLatest();
        }
    }

    @Subscribe
    public void onReloadNews(ExitEvent event) {
    }

    @Subscribe
    public void refreshEvent(RefreshEvent4 event) {
        // Unlike the TabEvent handler, this one also checks the user-visible hint before it
        // scrolls and refreshes.
        if (getUserVisibleHint()) {
            dataContainer.getRecyclerView().smoothScrollToPosition(0);
            dataContainer.getRefreshLayout().autoRefresh();
        }
    }
}
