/*
 * Shows one market group's watch-list stocks in a list, or an empty state when that group has
 * none. The presenter pushes data through showStocks, refreshStocks and reloadView, and header tab
 * clicks flow back to the presenter as sort-cycle requests. Views and the list adapter are built
 * lazily on first visibility, and stockDataType (the group label) picks the branch in several
 * places. For the HS and ALL groups an empty list shows a child HotStockFragment; other groups
 * show an empty or no-network panel. The shared market-index visibility LiveData pauses or resumes
 * quote push.
 */
package com.soltetec.newstar.module.quote.optional;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.appframework.BasePresenter;
import com.nortevio.support.core.utils.ToastUtils;
import com.lorneza.data.Stock;
import com.google.common.base.Strings;
import com.nortevio.support.core.utils.NetworkUtils;
import com.soltetec.android.kotlin.ext.ViewExtKt;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.CollectionUtils;
import com.soltetec.newstar.module.contact.detail.chart.ChartDetailActivity;
import com.soltetec.newstar.module.favorite.OptionalTracker;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.QuoteSortOrder;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.optional.listener.GroupChangeListener;
import com.soltetec.newstar.module.quote.optional.adapter.OpticalStockListAdapter;
import com.soltetec.newstar.module.quote.optional.hotStock.HotStockFragment;
import com.soltetec.newstar.module.quote.optional.hotStock.SwitchState;
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexStockConverter;
import com.soltetec.newstar.module.quote.optional.marketIndex.main.MarketIndexViewModel;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockStore;
import com.soltetec.newstar.module.quote.optional.view.OpticalStockListHeadWrap;
import com.soltetec.newstar.module.quote.optional.widget.OptionalItemPopWindow;
import com.soltetec.newstar.module.search.SearchActivity;
import com.soltetec.newstar.provider.event.TabSelectEvent;
import com.soltetec.newstar.provider.framework.NBLazyFragment;
import com.soltetec.newstar.support.utils.StockConverter;
import com.soltetec.newstar.support.widget.HeaderFooterAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 自选tab中的股票 fragment
 */
public class OptionalTabStocksFragment extends NBLazyFragment implements GroupChangeListener, OptionalView {
    @BindView(R.id.cl_data_container)
    ConstraintLayout dataContainer;
    @BindView(R.id.rv_optional_stock_list)
    RecyclerView recyclerView;
    @BindView(com.soltetec.mars.R.id.fl_no_data_container)
    FrameLayout noStocksContainer;
    @BindView(com.soltetec.mars.R.id.oshw)
    OpticalStockListHeadWrap opticalStockListHeadWrap;
    @BindView(com.soltetec.mars.R.id.tv_add)
    TextView mAddTv;
    @BindView(com.soltetec.mars.R.id.tv_empty)
    TextView mEmptyText;
    @BindView(R.id.empty_image)
    ImageView mEmptyImage;

    /**
     * Set in onCreateView and released in onDestroyView, which nulls every bound view field.
     */
    private Unbinder unbinder;
    /**
     * Market group label; it chooses between the hot-stock and empty views, selects the gold-tab
     * footer action and keys the local store.
     */
    private String stockDataType;
    private OpticalStockListAdapter adapter;
    /**
     * These fields are set up by initFootView on first visibility, so they are null before then.
     */
    private LinearLayout footAddStockLayout;
    private HeaderFooterAdapter footerAdapter;
    /**
     * Created only the first time an empty HS or ALL list arrives, then reused and shown or
     * hidden.
     */
    private HotStockFragment hotStockFragment;
    private View footView;
    private MarketIndexViewModel marketIndexHelper = null;
    /**
     * Forwards onChanged on the inner adapter to the footer wrapper so the wrapper re-renders when
     * the stock list changes; other change kinds are not forwarded.
     */
    final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            footerAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * The label is stored under the same key that restoreDataType reads back.
     */
    public static OptionalTabStocksFragment newInstance(OptionalStockManager.MarketGroup group) {
        OptionalTabStocksFragment fragment = new OptionalTabStocksFragment();
        Bundle bundle = new Bundle();
        bundle.putString("optional_stock_data_type", group.label);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The view model is scoped to the activity, so sibling tabs in the same activity share it
        // and each observes the same visibility flag.
        if (marketIndexHelper == null) {
            marketIndexHelper = MarketIndexViewModel.obtain(activity);
        }
        // The activity is used as the lifecycle owner, so updates keep arriving while this
        // fragment's own view is gone, which is why updateRefreshState checks isResumed.
        marketIndexHelper.getVisibleLiveData().observe(activity, this::updateRefreshState);

    }

    /**
     * 更新自选刷新状态
     *
     * @param visible 是否展示
     */
    private void updateRefreshState(Boolean visible) {
        // Outcomes: no presenter does nothing; not resumed stops push; resumed with visible=true
        // stops push; resumed with visible=false resumes push.
        if (presenter == null) {
            return;
        }
        if (!isResumed()) {
            ((OptionalStocksPresenter) presenter).stopQuotePush();
        } else {
            if (visible) {
                ((OptionalStocksPresenter) presenter).stopQuotePush();
            } else {
                ((OptionalStocksPresenter) presenter).resumeQuotePush();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_optional_stocks, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Binding must happen before anything touches the view fields, so it runs before the view
        // is returned.
        restoreDataType(savedInstanceState);
        return view;
    }

    @Override
    protected void onFirstUserVisible() {
        // initViews must run first because it creates adapter and footerAdapter, which showStocks,
        // refreshStocks and reloadView dereference.
        initViews();
        loadOptionalStocks();
        super.onFirstUserVisible();
    }

    private void loadOptionalStocks() {
        ((OptionalStocksPresenter) presenter).setMarket(stockDataType);
    }

    /**
     * Saved state wins when it holds a non-empty label; otherwise the label comes from the
     * arguments set in newInstance.
     */
    private void restoreDataType(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            stockDataType = savedInstanceState.getString("optional_stock_data_type");
        }
        if (Strings.isNullOrEmpty(stockDataType)) {
            stockDataType = getArguments().getString("optional_stock_data_type");
        }
    }

    private void initViews() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // This fragment receives the header's tab clicks as onGroupSelected / onGroupDeselected.
        opticalStockListHeadWrap.setTabClickListener(this);
        initRecyclerView(activity);

        mAddTv.setText("添加自选");
    }

    /**
     * Stocks sit in an OpticalStockListAdapter wrapped by a HeaderFooterAdapter, and the wrapper,
     * not the inner adapter, is what the RecyclerView shows.
     */
    private void initRecyclerView(FragmentActivity activity) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        }
        adapter = new OpticalStockListAdapter(this);
        adapter.setListener(new OpticalStockListAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                openStockDetail(position);
            }

            @Override
            public void onItemLongClick(final int position, View parent) {
                showItemMenu(position, parent);
            }
        });
        initFootView();
        recyclerView.setAdapter(footerAdapter);
    }

    /**
     * position indexes the adapter's live list, and both popup actions change that same list in
     * place; the row stays highlighted until the popup is dismissed.
     */
    private void showItemMenu(final int position, final View parent) {
        final List<Stock> stocks = adapter.getStocks();
        final Stock stock = stocks.get(position);
        final OptionalItemPopWindow popWindow = new OptionalItemPopWindow(getContext(), stock.isTop);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setListener(new OptionalItemPopWindow.OptionalItemAction() {
            @Override
            public void onPinToggle(boolean isTop) {
                toggleTop(stocks, position);
                popWindow.dismiss();
            }

            @Override
            public void onRightClick() {
                deleteStock(getContext(), stock);
                popWindow.dismiss();
            }
        });
        popWindow.show(parent);
        parent.setSelected(true);
        popWindow.setOnDismissListener(() -> clearSelected(parent));
    }

    private static void clearSelected(View parent) {
        parent.setSelected(false);
    }

    /**
     * Pinning moves the stock to index 0 and unpinning moves it to the end: with [A,B,C] and
     * position 2, pinning C gives [C,A,B], and unpinning A from [A,B,C] gives [B,C,A]. The
     * presenter gets the old position, the new order is saved under the md5 of the group label,
     * and groups are uploaded only for a logged-in user.
     */
    private void toggleTop(List<Stock> list, int position) {
        Stock stock = list.get(position);
        stock.isTop = !stock.isTop;
        if (stock.isTop) {
            list.remove(position);
            list.add(0, stock);
        } else {
            list.remove(position);
            list.add(list.size(), stock);
        }
        ((OptionalStocksPresenter) presenter).moveStock(stock, position);
        adapter.notifyDataSetChanged();
        OptionalStockStore.saveStockList(list, OptionalStockManager.md5Hex(stockDataType),
                OptionalStockManager.getStockStorageKey());
        if (UserHelper.getInstance().isLogin()) {
            OptionalStockManager.uploadGroups(false);
        }
    }

    /**
     * The row is removed from the list even when the store does not hold the stock, but the
     * success toast appears only when the store held it; any exception shows the failure toast.
     */
    private void deleteStock(Context context, Stock stock) {
        try {
            adapter.getStocks().remove(stock);
            adapter.notifyDataSetChanged();
            if (OptionalStockStore.containsStock(stock)) {
                OptionalStockStore.removeStock(stock);
                ToastUtils.showToast(context, "删除成功");
            }
        } catch (Exception e) {
            ToastUtils.showToast(context, "删除失败，请重试！");
        }
    }

    /**
     * Routing by market code: US and HK index codes are converted before opening quotation detail,
     * SSGE codes open the chart screen by symbol, and all other codes open quotation detail with
     * the stock as is.
     */
    private void openStockDetail(int position) {
        Stock stock = adapter.getStock(position);
        FragmentActivity activity = getActivity();
        if (stock != null && activity != null) {
            if (StockConverter.isUsIndexCode(stock.getMarketCode())) {
                startActivity(QuotationDetailActivity.createIntent(activity, StockConverter.toUsIndex(stock), "optional_list"));
            } else if (StockConverter.isHkIndexCode(stock.getMarketCode())) {
                startActivity(QuotationDetailActivity.createIntent(activity, StockConverter.toHkIndex(stock), "optional_list"));
            } else if (StockConverter.isSsgeCode(stock.getMarketCode())) {
                startActivity(ChartDetailActivity.createIntent(activity, stock.symbol));
            } else {
                startActivity(QuotationDetailActivity.createIntent(activity, stock, "optional_list"));
            }
        }
    }

    private void initFootView() {
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.op_item_foot_view, null);
        footAddStockLayout = footView.findViewById(R.id.foot_add_stock_ll);
        TextView addStock = footView.findViewById(R.id.tv_footer_add_optional);
        addStock.setText("添加自选");
        footAddStockLayout.setOnClickListener(this::onFootAddClick);
        // The footer with the add button is appended after the last stock row, and the observer
        // keeps the wrapper in step with the inner adapter.
        footerAdapter = new HeaderFooterAdapter(adapter);
        footerAdapter.addFooterView(footView);
        adapter.registerAdapterDataObserver(dataObserver);
    }

    /**
     * The gold group jumps to the quote tab's HJ board rather than opening search; the tracker is
     * told whether the list already had stocks.
     */
    private void onFootAddClick(View v) {
        if ("黄金".equals(stockDataType)) {
            TabSelectEvent.postTabSelection(TabSelectEvent.TabKind.QUOTE.value, TabSelectEvent.MarketBoard.HJ.code);
        } else {
            startActivity(SearchActivity.createIntent(getActivity(), ""));
        }
        OptionalTracker.clickAddButton(adapter.getStocks().size() > 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public OptionalStocksPresenter buildPresenter() {
        return new OptionalStocksPresenter(new OptionalModel(), this);
    }

    /**
     * Selecting a header tab resets the price sort display to Normal and cycles the change sort;
     * onGroupDeselected does the mirror image.
     */
    @Override
    public void onGroupSelected(QuoteSortOrder order) {
        opticalStockListHeadWrap.setCurrentTitleBarPriceState(QuoteSortOrder.Normal);
        ((OptionalStocksPresenter) presenter).cycleChangeSort(order);
    }

    @Override
    public void showStocks(List<Stock> stocks) {
        // Decision table: empty list in HS or ALL shows the hot-stock child; empty list in any
        // other group hides it and shows the empty panel; a non-empty list hides hot stocks and
        // the empty panel and fills the adapter.
        List<Stock> stringStockList = IndexStockConverter.toStockList(stocks);
        //有热门推荐代表数据为空
        ViewExtKt.setVisible(opticalStockListHeadWrap, !stringStockList.isEmpty());
        ViewExtKt.setVisible(recyclerView, !stringStockList.isEmpty());
        if (CollectionUtils.isEmpty(stringStockList)) {
            if (isHsOrAll()) {
                //沪深和全部要考虑热门股票推荐页面
                if (hotStockFragment == null) {
                    hotStockFragment = new HotStockFragment();
                }
                // An added but hidden child is simply shown; in every other case, including an
                // added and visible one, it is replaced into fl_hot_stocks.
                if (hotStockFragment.isAdded() && hotStockFragment.isHidden()) {
                    //已经添加，就直接显示
                    getChildFragmentManager().beginTransaction().show(hotStockFragment).commit();
                } else {
                    //还没添加过，就添加进去
                    getChildFragmentManager().beginTransaction().replace(R.id.fl_hot_stocks, hotStockFragment, HotStockFragment.class.getName()).commit();
                }
            } else {
                //非沪深的其他板块悲剧了，直接隐藏热门推荐模块
                if (null != hotStockFragment && !hotStockFragment.isHidden()) {
                    getChildFragmentManager().beginTransaction().hide(hotStockFragment).commit();
                }
                showEmptyView();
                dataContainer.setVisibility(View.GONE);
            }
        } else {
            if (isHsOrAll()) {
                // Posted on the bus only for HS and ALL, where the hot-stock view can be present.
                EventBus.getDefault().post(new SwitchState(false));
            }
            hideHotStocks();
            noStocksContainer.setVisibility(View.GONE);
            dataContainer.setVisibility(View.VISIBLE);
            updateAdapterData(stringStockList);
        }
    }

    /**
     * 控制空环境的显示
     */
    private void showEmptyView() {
        noStocksContainer.setVisibility(View.VISIBLE);
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            mEmptyText.setText(getString(R.string.pc_optional_empty_text));
            mAddTv.setText(getString(R.string.optional_add_stock));
            mEmptyImage.setImageResource(R.mipmap.no_optionnal);
        } else {
            mEmptyText.setText(getString(R.string.net_unavailable_content));
            mAddTv.setText(getString(R.string.click_to_try));
            mEmptyImage.setImageResource(R.mipmap.new_common_error_view);
        }
    }

    /**
     * 是否在沪深和全部tab下
     *
     * @return 状态
     */
    private Boolean isHsOrAll() {
        // Compares the stored label against the HS and ALL group labels, so a null label yields
        // false.
        return OptionalStockManager.MarketGroup.HS.label.equals(stockDataType) || OptionalStockManager.MarketGroup.ALL.label.equals(stockDataType);
    }

    /**
     * 隐藏热门股票推荐页面
     */
    private void hideHotStocks() {
        // Skipped when the child was never created, is already hidden, or the fragment is
        // detached.
        if (null != hotStockFragment && !hotStockFragment.isHidden() && null != getActivity()) {
            getChildFragmentManager().beginTransaction().hide(hotStockFragment).commit();
        }
    }

    @Override
    public void setChangeSortType(QuoteSortOrder type) {
        opticalStockListHeadWrap.setCurrentTitleBarRaiseAndDownState(type);
    }

    @Override
    public void refreshStocks(List<Stock> stocks) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The adapter update is posted to the main thread whatever thread calls this, and it is
        // dropped when the fragment has no activity.
        activity.runOnUiThread(() -> refreshList(stocks));
    }

    private void refreshList(List stocks) {
        updateAdapterData(stocks);
    }

    @Override
    public void reloadView() {
        footerAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.rl_add_stock)
    public void onNoDataContainerClick(View view) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Online, the button opens search; offline, it re-sends the market, hides the panel and
        // asks the presenter to load again.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            startActivity(SearchActivity.createIntent(activity, ""));
        } else {
            loadOptionalStocks();
            noStocksContainer.setVisibility(View.GONE);
            ((OptionalStocksPresenter) presenter).loadStocks();
        }
    }

    private void updateAdapterData(List<Stock> stocks) {
        adapter.setStocks(stocks);
    }

    @Override
    public void setPriceSortType(QuoteSortOrder type) {
        opticalStockListHeadWrap.setCurrentTitleBarPriceState(type);
    }

    @Override
    public void onGroupDeselected(QuoteSortOrder quoteSortOrder) {
        opticalStockListHeadWrap.setCurrentTitleBarRaiseAndDownState(QuoteSortOrder.Normal);
        ((OptionalStocksPresenter) presenter).cyclePriceSort(quoteSortOrder);
    }

    @Override
    public void onDestroyView() {
        // After unbind the bound view fields are null, so view callbacks arriving later would find
        // no views.
        super.onDestroyView();
        unbinder.unbind();
    }
}
