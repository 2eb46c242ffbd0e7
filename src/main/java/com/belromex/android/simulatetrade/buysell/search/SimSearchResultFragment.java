/*
 * Lists stocks for a simulated buy or sell. Buy mode pages through a general stock search 30 rows
 * at a time, while sell mode fetches the user's positions that match the keyword and converts them
 * into the same result shape. initViews reads the arguments, wires up the adapter and starts the
 * first load; search() swaps the keyword and reloads from page 0. Each request carries a sequence
 * number, so a stale response is dropped, and rows are filtered by name and symbol prefixes before
 * being appended. Tapping a row hands its StockBean to the registered listener.
 */
package com.belromex.android.simulatetrade.buysell.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nortevio.appframework.LazyFragment;
import com.nortevio.appframework.Presenter;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.nortevio.stock.chart.widget.FixedRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sina.ggt.httpprovider.data.search.SearchResult;
import com.sina.ggt.httpprovider.data.search.StockBean;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovider.simulatetrade.AllPosition;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.belromex.android.simulatetrade.R;
import com.belromex.android.simulatetrade.a.ApiProvider;
import com.belromex.android.simulatetrade.arouter.SimulateRouter;
import com.belromex.android.simulatetrade.framework.ResultObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 可交易股票搜索列表Fragment
 */
public class SimSearchResultFragment extends LazyFragment<Presenter> {
    /**
     * Bound in onCreateView, so these are null until the view exists.
     */
    FixedRecycleView recyclerView;
    SmartRefreshLayout refreshLayout;
    ProgressContent progressContent;
    /**
     * 列表底部footer
     */
    private View footerView;
    /**
     * Set through setListener; while it is null, row taps do nothing.
     */
    public OnStockSelectListener listener;

    private String searchWord = "";
    /**
     * Page index sent to the buy search; reset to 0 on refresh and advanced only after an
     * accepted, non-empty response.
     */
    int page = 0;
    /**
     * Incremented for every request; only the response of the newest request is used.
     */
    private int latestRequest = 0;
    /**
     * 搜索列表的adapter
     */
    private ResultAdapter adapter;
    /**
     * Set in initViews; it defaults to true when the key is absent, but stays false if no
     * arguments bundle was set.
     */
    private boolean isBuy;

    public SimSearchResultFragment() {
    }

    /**
     * @param searchWord 搜索关键字
     * @param isBuy      买或者卖
     */
    public static SimSearchResultFragment newInstance(final String searchWord, boolean isBuy) {
        SimSearchResultFragment searchResultFragment = new SimSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchingWord", searchWord);
        bundle.putBoolean("isBuy", isBuy);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_sim_search_result, container, false);
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        progressContent = view.findViewById(R.id.pc);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();

    }

    private void initViews() {

        // Arguments are read before the adapter is built so that it gets the initial keyword for
        // highlighting.
        if (getArguments() != null) {
            searchWord = getArguments().getString("searchingWord");
            isBuy = getArguments().getBoolean("isBuy", true);
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ResultAdapter(getActivity(), searchWord);
        recyclerView.setAdapter(adapter);

        //卖出时不需要加载更多
        if (!isBuy) {
            // The sell query has no page parameter and returns everything in one call, so load
            // more stays off; setLoadMoreEnabled also ignores sell mode.
            refreshLayout.setEnableLoadMore(false);
        }

        //都需要下拉刷新更多
        refreshLayout.setOnLoadMoreListener(layout -> onRefresh(layout));

        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
        // The first load counts as a refresh, so it shows the loading state.
        loadData(true);
    }


    /**
     * Serves as the load-more handler: it keeps the current page and appends.
     */
    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * The item is cast to StockBean, matching what the adapter is filled with.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onStockSelected((StockBean) adapter.getItem(position));
        }
    }

    /**
     * 显示到底
     *
     * @param isShowBtn 是否显示到底
     */
    private void showNoMore(boolean isShowBtn) {
        // The footer is inflated and added to the adapter only once; later calls only toggle its
        // visibility.
        if (footerView == null) {
            footerView = LayoutInflater.from(getActivity()).inflate(R.layout.list_common_footer, null, false);
            adapter.addFooterView(footerView);
        }

        View customview = footerView.findViewById(R.id.ll_no_more_container);
        if (customview == null) {
            return;
        }

        // In sell mode the whole list arrives at once, so the footer always shows; in buy mode it
        // shows only after an empty page, and load more is disabled while it shows.
        if (!isBuy) {
            customview.setVisibility(View.VISIBLE);
        } else {
            customview.setVisibility(isShowBtn ? View.VISIBLE : View.INVISIBLE);
            setLoadMoreEnabled(!isShowBtn);
        }
    }

    private void setLoadMoreEnabled(boolean isLoadMoreEnabled) {
        if (!isBuy) {
            return;
        }
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled);
    }

    protected void loadData(final boolean refresh) {
        // Each load first hides the footer and, in buy mode, re-enables load more, so a new search
        // can page again after an earlier one ran out.
        showNoMore(false);
        // Nothing is requested once the host activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (refresh) {
            page = 0;
            if (progressContent != null) {
                progressContent.showLoading();
            }
        }

        // The pre-increment gives each request its own number: if search() starts a new request
        // while this one is pending, say requestNo 3 while latestRequest is now 4, this response
        // is ignored.
        final int requestNo = ++latestRequest;
        Observable<Result<SearchResult>> request;
        if(isBuy){
            request = ApiProvider.getService().searchStocks(
                    "stock",
                    searchWord,
                    page,
                    30);
        }else {
            // The sell results are mapped into SearchResult so that both paths share a single
            // observer.
            request = ApiProvider.getService().searchPositionsByLetter(
                    SimulateRouter.INSTANCE.getUser().token,
                    SimulateRouter.INSTANCE.getActivityId(),
                    searchWord)
                        .map(result -> toSearchResult(result));
        }
        ((ObservableSubscribeProxy<Result<SearchResult>>) request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))).subscribe(new ResultObserver<Result<SearchResult>>() {
            @Override
            public void onNext(Result<SearchResult> result) {
                if (requestNo != latestRequest) {
                    return;
                }
                handleResult(result);
            }

            @Override
            public void onError(Throwable e) {
                // The load-more animation is finished on every error, even a stale one, but only
                // the newest request resets the progress view, so an old failure cannot hide a
                // newer search's loading state.
                super.onError(e);
                refreshLayout.finishLoadMore(200);
                if (requestNo == latestRequest && progressContent != null) {
                    progressContent.showContent();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Ends the refresh animation after 200 ms; onError ends it as well.
                refreshLayout.finishLoadMore(200);
            }

            // Checks run in order: missing data, then an empty list, then the status code, then
            // paging and filtering.
            public void handleResult(Result<SearchResult> result) {
                //交易数据为空
                if (result == null || result.data == null || result.data.getStock() == null) {
                    // On missing data the progress view keeps its current state, for example
                    // loading.
                    return;
                }

                // The empty check runs before the status check, so an empty list shows the empty
                // view on refresh or the no-more footer on load more whatever the code says.
                if (result.data.getStock() != null && result.data.getStock().isEmpty()) {
                    if (refresh) {
                        progressContent.showEmpty();
                    } else {
                        showNoMore(true);
                    }
                    return;
                }

                // A buy result succeeds only with code 0, while a sell result uses isNewSuccess.
                if (isBuy && result.code != 0) { //买入 加载更多
                    return;
                }
                if (!isBuy && !result.isNewSuccess()) { //卖出
                    return;
                }

                // The page advances before filtering, so a page whose rows are all filtered out
                // still moves paging forward and appends nothing.
                page++;

                List<StockBean> filterStockBeans = new ArrayList<>();
                for (int i = 0; i < result.data.getStock().size(); i++) {
                    // A stock matching any of the five prefix tests is left out; all others are kept.
                    if (result.data.getStock().get(i).getName().toLowerCase().startsWith("st") || result.data.getStock().get(i).getName().toLowerCase().startsWith("*st") || result.data.getStock().get(i).getSymbol().startsWith("688") || result.data.getStock().get(i).getSymbol().startsWith("900") || result.data.getStock().get(i).getSymbol().startsWith("20")) {
                    } else {
                        filterStockBeans.add(result.data.getStock().get(i));
                    }
                }

                // addData appends; search() clears the list with setNewData first, so a new
                // keyword does not extend the old rows.
                adapter.addData(filterStockBeans);
                progressContent.showContent();
            }
        });
    }

    /**
     * Copies code, message and msg so that the observer's status check sees the sell response's
     * own status.
     */
    private Result<SearchResult> toSearchResult(Result<List<AllPosition>> result) throws Exception {
        Result<SearchResult> searchResultResult = new Result<>();
        SearchResult searchResult = new SearchResult();
        searchResult.setStock(toStockBeans(result.data));
        searchResultResult.code = result.code;
        searchResultResult.message = result.message;
        searchResultResult.msg = result.msg;
        searchResultResult.data = searchResult;
        return searchResultResult;
    }

    /**
     * A null or empty position list yields an empty list, which handleResult shows as empty on
     * refresh. Market is copied into both exchange and market.
     */
    private List<StockBean> toStockBeans(List<AllPosition> result) {
        List<StockBean> stockBeans = new ArrayList<>();
        if (result == null || result.isEmpty()) {
            return stockBeans;
        }
        for (AllPosition position : result) {
            StockBean stockBean = new StockBean();
            stockBean.setExchange(position.getMarket());
            stockBean.setMarket(position.getMarket());
            stockBean.setSymbol(position.getStockCode());
            stockBean.setName(position.getStockName());
            stockBeans.add(stockBean);
        }
        return stockBeans;
    }

    public void setListener(OnStockSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Before initViews has built the adapter, the keyword is dropped and nothing loads.
     */
    public void search(String content) {
        if (adapter == null) {
            return;
        }
        this.searchWord = content;
        // The old rows are cleared and the highlight keyword is updated before the reload.
        adapter.setNewData(new ArrayList<>());
        adapter.setKeyword(searchWord);
        loadData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnStockSelectListener {
        void onStockSelected(StockBean stockBean);
    }
}
