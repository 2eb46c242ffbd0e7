/*
 * Runs the search home page: a three-column grid of hot quotations above a child result fragment
 * that lists stored search history or, in chat mode, the user's watchlist stocks. The presenter is
 * created with the activity's search usage and pushes data in through showHotStocks,
 * showSearchResult and showChatResult. Views are bound in onViewCreated before initView wires the
 * adapter and result fragment, and the host activity must be both a SearchActivity and a
 * SearchConfig. Incoming stock lists may lose Sina-sourced entries and are flagged against the
 * watchlist. Clearing history goes through a confirm dialog, then deletes the stored records and
 * hides the result fragment.
 */
package com.soltetec.newstar.module.search.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.ngt.quotation.data.Quotation;
import com.lorneza.data.Stock;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.soltetec.android.kotlin.ext.ViewExtKt;
import com.soltetec.mars.R;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager;
import com.soltetec.newstar.module.search.SearchActivity;
import com.soltetec.newstar.module.search.SearchConfig;
import com.soltetec.newstar.module.search.SearchUsage;
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment;
import com.soltetec.newstar.module.search.result.list.SearchResultStockFragment;
import com.soltetec.newstar.provider.dialog.ConfirmDialog;
import com.soltetec.newstar.provider.framework.NBLazyFragment;
import com.soltetec.newstar.support.utils.SearchHistoryUtils;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchHomeFragment extends NBLazyFragment implements View.OnClickListener, SearchHomeView {
    @BindView(R.id.divider)
    View divider;

    @BindView(com.soltetec.newstar.R.id.rc_hot_search)
    RecyclerView recyclerView;
    @BindView(com.soltetec.newstar.R.id.rl_clear_history)
    RelativeLayout rlClear;
    @BindView(com.soltetec.newstar.R.id.iv_ad_img)
    ImageView ivAdImg;
    @BindView(com.soltetec.newstar.R.id.ll_hot)
    LinearLayout ll_hot;
    @BindView(com.soltetec.newstar.R.id.tv_chat)
    TextView tvChart;

    @BindView(com.soltetec.newstar.R.id.empty_choose)
    FrameLayout emptyChoose;
    @BindView(com.soltetec.newstar.R.id.tv_clear_search_history)
    TextView tvClearSearchHistory;

    private LinearLayoutManager layoutManager;
    private HotStockAdapter hotStockAdapter;
    /**
     * Owned by the activity; this same instance is shown after clearing hid it and is fed every
     * result list.
     */
    private BaseSearchResultListFragment resultFragment;
    private Unbinder unbinder;


    @Override
    @NonNull
    public SearchHomePresenter createPresenter() {
        // Passes both a chat-mode flag and the usage itself; the cast throws ClassCastException if
        // the host activity is not a SearchActivity.
        return new SearchHomePresenter(new StockSearchModel(), this,
                ((SearchActivity) getActivity()).getSearchUsage() == SearchUsage.CHAT,
                ((SearchActivity) getActivity()).getSearchUsage());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.soltetec.newstar.R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle b) {
        super.onViewCreated(v, b);

        // Binding must run before initView, which reads the bound fields.
        unbinder = ButterKnife.bind(this, v);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unbinding, every bound view field is null, so view callbacks arriving later would
        // dereference null.
        unbinder.unbind();
    }

    private void initView() {
        // The adapter and result fragment come from the activity through SearchConfig, so the
        // activity decides what hot stocks and results look like.
        hotStockAdapter = ((SearchConfig) getActivity()).getHotStockAdapter();
        resultFragment = ((SearchConfig) getActivity()).getResultFragment();

        // Three columns: for example, six hot quotations fill two rows.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(hotStockAdapter);


        // Puts the result fragment under its class name into the history container, in place of
        // one restored with the page; later calls show or hide this same instance.
        getChildFragmentManager().beginTransaction().replace(com.soltetec.newstar.R.id.fl_stock_history_container,
                resultFragment, SearchResultStockFragment.class.getName()).commit();

        // Chat mode relabels the header and hides the clear-history controls, since the list shows
        // watchlist stocks, not history; its header row clears nothing when tapped.
        if (((SearchActivity) getActivity()).getSearchUsage() == SearchUsage.CHAT) {
            tvChart.setText("我的自选");
            rlClear.setVisibility(View.GONE);
            tvClearSearchHistory.setVisibility(View.GONE);
        } else {
            rlClear.setOnClickListener(this);
        }
    }


    @Override
    public void showHotStocks(List<Quotation> hotStocks) {
        // A null or empty list hides the whole hot block, header included.
        if (hotStocks == null || hotStocks.size() == 0) {
            ll_hot.setVisibility(View.GONE);
        } else {
            ll_hot.setVisibility(View.VISIBLE);
            hotStockAdapter.setNewData(hotStocks);
            // In this branch the list has at least one entry, so the divider is always made
            // visible here.
            ViewExtKt.setVisible(divider, hotStocks.size() > 0);
        }
    }

    @Override
    public void showSearchResult(List<Stock> cachedSearchRecords) {
        // Filtering runs first so watchlist flags are only computed for records that will be
        // shown.
        List<Stock> searchRecords = filterOutSinaStocks(cachedSearchRecords);

        markAddedStocks(searchRecords);

        // With no records the clear row is hidden and the result fragment is only told to show its
        // content; it is not given the empty list.
        if (searchRecords == null || searchRecords.size() == 0) {
            rlClear.setVisibility(View.GONE);
            if (resultFragment != null) {
                resultFragment.showContent();
            }
        } else {
            rlClear.setVisibility(View.VISIBLE);

            // The fragment is hidden after history is cleared, so it must be shown again once new
            // records arrive.
            if (resultFragment.isAdded() && resultFragment.isHidden()) {
                getChildFragmentManager().beginTransaction().show(resultFragment).commit();
            }
            resultFragment.showSearchResult(searchRecords);
        }
    }

    // 显示聊天相关选股结果
    @Override
    public void showChatResult(List<Stock> stocks) {
        List<Stock> cachedStocks = filterOutSinaStocks(stocks);
        markAddedStocks(cachedStocks);
        // Unlike history results, chat results always re-show the fragment, even when the list is
        // empty.
        if (resultFragment.isAdded() && resultFragment.isHidden()) {
            getChildFragmentManager().beginTransaction().show(resultFragment).commit();
        }

        resultFragment.showResultText(false);

        // An empty watchlist shows the emptyChoose placeholder instead of a list.
        if (cachedStocks == null || cachedStocks.size() == 0) {
            rlClear.setVisibility(View.GONE);
            emptyChoose.setVisibility(View.VISIBLE);
        } else {
            emptyChoose.setVisibility(View.GONE);
            rlClear.setVisibility(View.VISIBLE);
            // Stocks with a null or empty name are dropped only from what is displayed; the
            // flagging above already ran on the full list.
            ArrayList<Stock> namedStocks = Lists.newArrayList(Collections2.filter(cachedStocks, SearchHomeFragment::isNamedStock));
            resultFragment.showSearchResult(namedStocks);
        }
    }


    /**
     * 去除名字为空的股票
     */
    private static boolean isNamedStock(Stock stock) {
        // Null entries count as unnamed and are dropped.
        return stock != null && !TextUtils.isEmpty(stock.name);
    }

    /**
     * 去除非本地读取的股票。保证历史记录不包括新浪查询的股票
     */
    private List<Stock> filterOutSinaStocks(List<Stock> cachedSearchRecords) {
        List<Stock> searchRecords = cachedSearchRecords;
        // The filter applies only when the host is a SearchActivity that asks for it; otherwise
        // the same list instance, null included, is returned unchanged.
        if (searchRecords != null && getActivity() != null && getActivity() instanceof SearchActivity && ((SearchActivity) getActivity()).shouldFilterSinaStocks()) {
            // Builds a new list, so the caller's list is not modified.
            searchRecords = Lists.newArrayList(Collections2.filter(searchRecords, SearchHomeFragment::isNotFromSina));
        }
        return searchRecords;
    }

    /**
     * @return 是否不是由新浪查找的股票
     */
    private static boolean isNotFromSina(Stock stock) {
        return !stock.isFromSina;
    }

    /**
     * 和自选里的进行对比找到相同的一项
     */
    private void markAddedStocks(List<Stock> stockList) {
        // Empty input or an empty watchlist returns early and leaves every isAdd flag as it was.
        if (stockList == null || stockList.isEmpty()) return;
        List<Stock> addedStocks = OptionalStockManager.getAllStocks();
        if (addedStocks == null || addedStocks.isEmpty()) return;
        for (Stock stock : stockList) {
            // Flags are written onto the same Stock objects later handed to the result fragment. A
            // stock is marked added if it equals a watchlist entry or if any entry shares its
            // market code, so a stock differing only in other fields still counts as added.
            stock.isAdd = addedStocks.contains(stock);
            for (Stock item : addedStocks) {
                if (item.getMarketCode().equals(stock.getMarketCode())) {
                    stock.isAdd = true;
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // This listener is only attached to the clear-history row outside chat mode, so any click
        // here asks to clear history.
        if (getContext() == null) return;
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setContentText(getResources().getString(com.soltetec.newstar.R.string.text_delete_tip));
        // Only the dialog's right button clears; dismissing it leaves history intact.
        confirmDialog.setRightClickListener(v1 -> clearSearchHistory(v1));
        confirmDialog.show();

    }

    private void clearSearchHistory(View v) {
        rlClear.setVisibility(View.GONE);
        // Deletes only the history stored under the current usage's label, so other search usages
        // keep theirs.
        SearchHistoryUtils.clearSearchHistory(getContext(), ((SearchActivity) getActivity()).getSearchUsage().getLabel());
        // Hidden rather than removed, so showSearchResult can show the same instance again.
        getChildFragmentManager().beginTransaction().hide(resultFragment).commit();
    }

    @Nullable
    @Override
    protected SensorsDataHelper.SensorsDataBuilder buildTrackViewScreen() {
        return null;
    }
}
