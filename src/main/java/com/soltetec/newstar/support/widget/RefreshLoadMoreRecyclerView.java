/*
 * Wraps a pull-to-refresh layout, a state container and a vertical list of real-time items, and
 * turns their events into callbacks. A refresh gesture, item taps and shares go to
 * StockItemClickListener, while retry taps and scroll stops near the list's end go to
 * NeedLoadDataListener. isLoadingMore is set when onLoadMore fires and cleared only by
 * hideLoadingView, so the host must call hideLoadingView after each page to allow the next one. An
 * optional limit stops further loads at 20 data items.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.news.financialnews.realtimenews.RealTimeDataAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sina.ggt.httpprovider.data.RecommendInfo;

/**
 * @description 下拉刷新，上拉加载的recyclerview封装
 */
public class RefreshLoadMoreRecyclerView extends FrameLayout {

    private static String TAG = "RefreshLoadMoreRecyclerView";

    private ProgressContent progressContent;
    private RecyclerView recyclerView;
    private RealTimeDataAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * True from the moment onLoadMore is requested until hideLoadingView resets it, and while it
     * is true, scroll stops do not request another page.
     */
    private boolean isLoadingMore = false;
    /**
     * Read only by shouldLoadMore, and set through setIsLimit.
     */
    private boolean isLimit;
    StockItemClickListener stockItemClickListener;
    NeedLoadDataListener needLoadDataListener;

    public RefreshLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RefreshLoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated in the constructor so onFinishInflate can find the refresh layout, the list and
        // the progress container among this view's children.
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_load_more_recycler_view, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        progressContent = findViewById(com.soltetec.mars.R.id.pc);
        recyclerView = findViewById(R.id.rv_data);
        refreshLayout = findViewById(com.soltetec.mars.R.id.refreshLayout);

        // The refresh layout passed to the lambda is not used, and the request goes to
        // stockItemClickListener.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        // Both helpers read the fields just found, and each returns early if its view is missing.
        initProgressListener();
        initRecyclerView();
    }

    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout){
        stockItemClickListener.onRefreshRequest();
    }

    /**
     * 设置progressContent点击事件
     */
    private void initProgressListener() {
        if(progressContent == null){
            return;
        }

        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onRetry() {
                if(needLoadDataListener == null){
                    return;
                }
                needLoadDataListener.onReload();
            }

            @Override
            public void onEmpty() {

            }
        });
    }

    private void initRecyclerView(){
        if(recyclerView == null){
            return;
        }
        // The scroll listener below casts the layout manager back to LinearLayoutManager to find
        // the last visible position.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        adapter = new RealTimeDataAdapter();
        // Each adapter event is forwarded only if a StockItemClickListener is set, and otherwise
        // the tap is dropped.
        adapter.setListener(new RealTimeDataAdapter.OnRealTimeItemListener() {
            @Override
            public void onStockClick(Stock stock) {
                if (stockItemClickListener != null) {
                    stockItemClickListener.onStockClick(stock);
                }
            }

            @Override
            public void onInfoClick(RecommendInfo recommendInfo) {
                if (stockItemClickListener != null) {
                    stockItemClickListener.onNewsClick(recommendInfo);
                }
            }

            @Override
            public void onShareClick(RecommendInfo recommendInfo) {
                if (stockItemClickListener != null) {
                    stockItemClickListener.onNewsShare(recommendInfo);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Nothing happens while a page is pending or the list is empty, so scrolling an
                // empty list never triggers load-more.
                if(isLoadingMore || getAdapter() == null || getAdapter().getItemCount() <= 0){
                    return;
                }
                //当停止滑动时加载更多数据
                if(newState == RecyclerView.SCROLL_STATE_IDLE && shouldLoadMore()) {
                    int lastPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    // Fires when the last visible position is within two of the item count: with
                    // 30 items, position 28 gives 30 - 28 = 2 and loads, while position 27 gives 3
                    // and does not.
                    if(getAdapter().getItemCount() - lastPosition <= 2){
                        // Returning here leaves isLoadingMore false, so a listener set later can
                        // still be asked on the next scroll stop.
                        if(needLoadDataListener == null){
                            return;
                        }
                        needLoadDataListener.onLoadMore();
                        isLoadingMore = true;
                    }
                }
            }
        });
    }

    private boolean shouldLoadMore(){
        //如果不限制数据量，或者限制了总个数小于20个，需要加载
        return getAdapter() == null || !(isLimit && getAdapter().getDataCount() >= 20);
    }

    public RealTimeDataAdapter getAdapter(){
        return adapter;
    }

    /**
     * 展示加载loading界面
     */
    public void showLoading(){
        if(progressContent == null){
            return;
        }
        progressContent.showLoading();
    }

    /**
     * 展示加载到的内容界面
     */
    public void showContent(){
        if(progressContent == null){
            return;
        }
        progressContent.showContent();
    }

    /**
     * 展示错误界面
     */
    public void showNetError(){
        if(progressContent == null){
            return;
        }
        progressContent.showError();
    }

    /**
     * 展示空数据界面
     */
    public void showEmpty(){
        if(progressContent == null){
            return;
        }
        progressContent.showEmpty();
    }

    /**
     * 设置需要加载数据的时候触发的事件
     * @param listener
     */
    public void setNeedLoadDataListener(NeedLoadDataListener listener){
        this.needLoadDataListener = listener;
    }

    /**
     * 展示加载更多的布局
     */
    public void showLoadingView(){
        if(getLoadingView() == null){
            return;
        }
        getLoadingView().setVisibility(VISIBLE);
    }

    /**
     * 隐藏加载更多的布局
     */
    public void hideLoadingView(){
        // The flag is cleared first, so the next scroll stop can request a page even when the
        // footer row is not currently in the list.
        resetLoadingState();
        if(getLoadingView() == null){
            return;
        }
        getLoadingView().setVisibility(INVISIBLE);
    }

    private void resetLoadingState(){
        isLoadingMore = false;
    }

    /**
     * 获取加载更多布局
     * @return
     */
    private View getLoadingView(){
        if(recyclerView == null){
            return null;
        }
        // The footer is looked up by id among the list's attached children, so it is found only
        // while that row is laid out, and otherwise the call does nothing.
        View view = recyclerView.findViewById(R.id.ll_root_container);
        if(view == null){
            return null;
        }
        return view;
    }

    /**
     * 获取无更多布局
     * @return
     */
    private LinearLayout getNoMoreView(){
        if(recyclerView == null){
            return null;
        }
        View view = recyclerView.findViewById(R.id.ll_no_more_container);
        if(view == null){
            return null;
        }
        // The view with this id is cast to LinearLayout, so any other type throws
        // ClassCastException.
        return (LinearLayout) view;
    }

    /**
     * 设置时候需要做加载更多的限制 （最多20条数据，加载20条数据后就不许再加载）
     * @param limit
     */
    public void setIsLimit(boolean limit){
        // A call made before onFinishInflate has created the adapter leaves the limit unchanged.
        if(getAdapter() == null){
            return;
        }
        this.isLimit = limit;
    }

    public SmartRefreshLayout getRefreshLayout(){
        return refreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 隐藏没有更多的布局
     */
    public void hideNoMore(){
        if(getNoMoreView() != null) getNoMoreView().setVisibility(INVISIBLE);
    }

    /**
     * 显示没有更多的布局
     */
    public void showNoMore(){
        if(getNoMoreView() != null) getNoMoreView().setVisibility(VISIBLE);
    }

    public void setStockItemClickListener(StockItemClickListener stockItemClickListener){
        this.stockItemClickListener = stockItemClickListener;
    }

    /**
     * Callbacks for item interaction, with onRefreshRequest invoked on each pull-to-refresh
     * gesture.
     */
    public interface StockItemClickListener{
        void onStockClick(Stock stock);
        void onNewsClick(RecommendInfo recommendInfo);
        void onNewsShare(RecommendInfo recommendInfo);
        void onRefreshRequest();
    }

    /**
     * onReload follows a retry tap on the error state, and onLoadMore follows a scroll stop near
     * the end of the list.
     */
    public interface NeedLoadDataListener{
        void onReload();
        void onLoadMore();
    }

}
