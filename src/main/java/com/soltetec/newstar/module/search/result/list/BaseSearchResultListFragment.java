/*
 * Shows one search category (stock by default; subclasses can override the type) in a RecyclerView
 * inside a ProgressContent that switches between progress, error, empty and content states. The
 * parent fragment decides the mode. Under SearchResultSummaryFragment the list is trimmed to three
 * rows and a "see more" row posts a SearchTabIndex event. Paging is on unless the parent is that
 * summary or SearchHomeFragment. The first page arrives from outside through showSearchResult,
 * which resets pageNo to 0. Later pages come from the adapter's load-more callback, which bumps
 * pageNo and runs loadMoreSearchResult; that queries SearchModel and appends the list for the
 * current type through showMoreData.
 */
package com.soltetec.newstar.module.search.result.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.search.SearchModel;
import com.soltetec.newstar.module.search.SearchType;
import com.soltetec.newstar.module.search.home.SearchHomeFragment;
import com.soltetec.newstar.module.search.result.main.SearchResultMainFragment;
import com.soltetec.newstar.module.search.tab.SearchTabIndex;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBLazyFragment;
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.search.SearchResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseSearchResultListFragment<T> extends NBLazyFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Used both as the request size and as the end-of-list test: a page with fewer than 20 items
     * ends paging, and a full page keeps it open.
     */
    public static final int PAGE_SIZE = 20;
    @BindView(com.soltetec.mars.R.id.progress_content)
    ProgressContent progressContent;
    @BindView(com.soltetec.mars.R.id.rc)
    RecyclerView recyclerView;
    @BindView(R.id.tv_see_more)
    TextView seeMore;
    @BindView(R.id.ll_see_more)
    LinearLayout llSeeMore;
    @BindView(R.id.tv_search_desc)
    TextView tvSearchDesc;
    private Unbinder bind;
    protected SearchModel searchModel = new SearchModel();
    /**
     * Zero-based page index sent with each query; incremented before every load-more request and
     * reset to 0 whenever a fresh first page is shown.
     */
    private int pageNo = 0;
    private LinearLayoutManager layoutManager;
    /**
     * Created by the subclass in initViews and null until the view exists, which showSearchResult
     * checks before touching it.
     */
    protected BaseQuickAdapter listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields; every view access below depends on this running before
        // initViews.
        bind = ButterKnife.bind(this, view);
        initViews();
    }

    private void initViews() {
        // The progress state stays until a result, error or empty call switches it.
        progressContent.showProgress();
        progressContent.setEmptyText("暂无匹配信息");
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listAdapter = onCreateAdapter();
        listAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(layoutManager);
        llSeeMore.setOnClickListener(this);
        seeMore.setText(getMoreText());
        // The load-more listener is attached to recyclerView so the adapter fires
        // onLoadMoreRequested when the list is scrolled to its end.
        if (isLoadMoreEnable()) {
            listAdapter.setEnableLoadMore(true);
            listAdapter.setOnLoadMoreListener(this, recyclerView);
            listAdapter.setLoadMoreView(new CustomLoadMoreView());
        }
        // Both retries re-request the current pageNo and route the answer through showMoreData, so
        // a retried page is appended to the adapter's existing rows.
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onErrorRetry() {
                progressContent.showProgress();
                loadMoreSearchResult();
            }

            @Override
            public void onEmptyRetry() {
                progressContent.showProgress();
                loadMoreSearchResult();
            }
        });

    }


    /**
     * Called once from initViews; the returned adapter becomes listAdapter and receives the click
     * and load-more wiring, so it must not be null.
     */
    public abstract BaseQuickAdapter<T, BaseViewHolder> onCreateAdapter();

    @Override
    public void onLoadMoreRequested() {
        // Advance first so the query fetches the next page; after a first page of 20 the request
        // uses pageNo 1.
        pageNo++;
        loadMoreSearchResult();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound view fields, which is why the show methods below check
        // progressContent for null.
        bind.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The type drives the query, the "see more" label, which result list is read and the tab code
     * posted on click.
     */
    public SearchType onSearchType() {
        return SearchType.STOCK;
    }

    public void showSearchError() {
        progressContent.showError();
    }

    public void showResultText(boolean show) {
        if (show)
            tvSearchDesc.setVisibility(View.VISIBLE);
        else
            tvSearchDesc.setVisibility(View.GONE);
    }

    public void showSearchEmpty() {
        if (progressContent != null) {
            progressContent.showEmpty();
        }
    }

    public void showSearchChartEmpty() {
        if (progressContent != null) {
            // Replaces the empty layout with no_search_empty_view, then shows the empty state.
            progressContent.setEmptyViewId(R.layout.no_search_empty_view);
            progressContent.showEmpty();
        }
    }

    public void showContent() {
        if (progressContent != null) {
            progressContent.showContent();
        }
    }

    public void showSearchResult(List data) {
        if (listAdapter == null) {
            return;
        }
        progressContent.showContent();
        // A new first page restarts paging, so the next load-more asks for page 1.
        pageNo = 0;
        if (data != null && !data.isEmpty()) {
            if (isMoreVisible()) {
                // Only applies under the summary parent, where paging is off. For example, 8 items
                // become a new list of the first 3 and the see-more row appears; copying avoids
                // handing the adapter a subList view of the caller's list.
                if (data.size() > 3) {
                    data = new ArrayList(data.subList(0, 3));
                    llSeeMore.setVisibility(View.VISIBLE);
                } else {
                    llSeeMore.setVisibility(View.GONE);
                }

            }
            listAdapter.setNewData(data);
            // With 25 items the adapter gets loadMoreComplete and may ask for more; with 12 it
            // gets loadMoreEnd and stops.
            if (isLoadMoreEnable()) {
                if (data.size() < PAGE_SIZE) {
                    listAdapter.loadMoreEnd();
                } else {
                    listAdapter.loadMoreComplete();
                }
            }
        } else {
            showSearchEmpty();
        }

    }

    public void showMoreData(List data) {
        // Items are appended to the existing rows; a short page (for example 7 of 20) appends and
        // then ends paging.
        if (data != null && !data.isEmpty()) {
            showContent();
            if (data.size() < PAGE_SIZE) {
                listAdapter.addData(data);
                listAdapter.loadMoreEnd();
            } else {
                listAdapter.addData(data);
                listAdapter.loadMoreComplete();
            }
        } else {
            // A null or empty page ends paging without changing the shown rows.
            listAdapter.loadMoreEnd();
        }
    }


    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Only llSeeMore is registered with this listener. The event carries this list's type code
        // on the default EventBus, and the surrounding NBS and Sensors calls wrap the click for
        // instrumentation.
        EventBus.getDefault().post(new SearchTabIndex(onSearchType().code));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }


    protected boolean isMoreVisible() {
        // True only when embedded in the summary fragment; it controls the three-row trim and the
        // see-more row.
        return getParentFragment() instanceof SearchResultSummaryFragment;
    }

    /**
     * Label by type: stock, BK, and anything else falls back to the news text.
     */
    protected String getMoreText() {
        if (onSearchType() == SearchType.STOCK) {
            return "查看更多股票";
        } else if (onSearchType() == SearchType.BK) {
            return "查看更多板块";
        } else {
            return "查看更多资讯";
        }

    }

    protected boolean isLoadMoreEnable() {
        // Paging is off in both the summary and the search home parent, so load-more is wired only
        // on a full results page.
        return !(getParentFragment() instanceof SearchResultSummaryFragment) && !(getParentFragment() instanceof SearchHomeFragment);
    }

    protected String getSearchingWord() {
        if (getParentFragment() instanceof SearchResultMainFragment) {
            return ((SearchResultMainFragment) getParentFragment()).getKeyword();
        }
        if (getParentFragment() instanceof SearchResultSummaryFragment) {
            return ((SearchResultSummaryFragment) getParentFragment()).getKeyword();
        }
        // With any other parent the query is sent with an empty keyword.
        return "";
    }

    protected void loadMoreSearchResult() {
        // Results are observed on the main thread because the handlers touch views.
        searchModel.querySearch(onSearchType(), getSearchingWord(), pageNo, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber() {
                    public void handleResult(Result<SearchResult> result) {
                        // A non-zero code shows the error state. A null result skips this check
                        // and falls to the empty state below.
                        if (result != null && result.code != 0) {
                            showSearchError();
                            return;
                        }
                        if (result != null && result.data != null) {

                            // Picks the list that matches the type; types other than STOCK, BK and
                            // NEWS leave the view unchanged.
                            switch (onSearchType()) {
                                case STOCK:
                                    showMoreData(result.data.getFDStocks());
                                    break;

                                case BK:
                                    showMoreData(result.data.getPlate());
                                    break;
                                case NEWS:
                                    showMoreData(result.data.getNews());
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            showSearchEmpty();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // onNext receives an untyped Object, so it is cast to Result<SearchResult>
                        // before handling.
                        handleResult((Result<SearchResult>) o);
                    }

                });
    }
}
