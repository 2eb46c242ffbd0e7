/*
 * Shows trade details in a reversed RecyclerView and asks its listener for more records when the
 * user nears the last positions. The adapter's load-more flag acts as the lock against repeated
 * requests. The scroll listeners set it before calling onLoadMore, and setDatas, appendDetails,
 * resetLoading and prependDetails on a small list clear it. hasMore, set through setHasLoadMore or
 * derived from each appended batch, gates scroll-triggered loads and also decides the recycler's
 * dispatch setting.
 */
package com.nortevio.stock.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.TradeDetail;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.widget.adapter.TradeDetailAdapter;

import java.util.List;

public class DetailView extends FrameLayout {
    private FixedRecycleView recyclerView;
    private TextView tvTime;
    private TextView tvPrice;
    private TextView tvVolume;
    private LinearLayoutManager layoutManager;
    private TradeDetailAdapter adapter;
    private boolean hasMore = true;
    private OnDetailViewListener listener;
    private CategoryInfo categoryInfo;

    public DetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public FixedRecycleView getRecyclerView() {
        return recyclerView;
    }

    public void setOnDetailViewListener(OnDetailViewListener listener) {
        this.listener = listener;
    }

    public void setCategoryInfo(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
        if (adapter != null) {
            adapter.setCategoryInfo(categoryInfo);
        }
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_stock_detail, this, true);
        recyclerView = (FixedRecycleView) findViewById(R.id.rc_detail);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvVolume = (TextView) findViewById(R.id.tv_volume);
        adapter = new TradeDetailAdapter();
        if (categoryInfo != null) {
            adapter.setCategoryInfo(categoryInfo);
        }
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout together with stack-from-end makes position 0 the anchor that scrollToTop
        // and isAtTop refer to.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Starts with the idle-state listener. A later setScrolledListener(true) adds the
        // continuous listener next to it rather than replacing it.
        setScrolledListener(false);
        applyTheme();
    }

    public void consumeTouchEvents() {
        recyclerView.setOnlySelfConsumed(true);
    }

    /**
     * In portrait the check runs on every scroll step and stops the fling once a load starts;
     * otherwise loading waits until scrolling comes to rest. Both paths fire when the last visible
     * position reaches the item count minus 2, for example position 18 or later with 20 items.
     */
    public void setScrolledListener(boolean isPortrait) {
        if (isPortrait) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The adapter's load-more flag blocks a second request until one of the reset
                    // paths clears it.
                    if (hasMore && listener != null && !adapter.isLoadMoreVisible()) {
                        LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager1.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                            adapter.setLoadMoreVisible(true);
                            listener.onLoadMore();
                            recyclerView.stopScroll();
                        }
                    }
                }
            });
        } else {
            // setOnScrollListener replaces only a listener that was set the same way, so repeated
            // calls with false do not pile up.
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager1.findLastVisibleItemPosition() >= adapter.getItemCount() - 2 && hasMore && !adapter.isLoadMoreVisible()
                                && listener != null) {
                            adapter.setLoadMoreVisible(true);
                            listener.onLoadMore();
                        }
                    }
                }
            });
        }
    }

    public void applyTheme() {
        setBackgroundColor(ChartTheme.current.legendTheme.backgroundColor);
        tvTime.setTextColor(ChartTheme.current.legendTheme.textColor);
        tvPrice.setTextColor(ChartTheme.current.legendTheme.textColor);
        tvVolume.setTextColor(ChartTheme.current.legendTheme.textColor);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setHasLoadMore(boolean hasLoadMore) {
        this.hasMore = hasLoadMore;
        // While more pages remain, the recycler's dispatch is switched off. It is switched on
        // again once nothing more is expected.
        if (hasMore) {
            recyclerView.setEnableDispatch(false);
        } else {
            recyclerView.setEnableDispatch(true);
        }
    }

    public long getStartId() {
        // Returns 0 when the list is empty or when position 0 holds no detail.
        if (adapter.getItemCount() > 0) {
            TradeDetail tradeDetail = adapter.getDetail(0);
            if (tradeDetail != null) {
                return tradeDetail.id;
            }
        }
        return 0;
    }

    public long getEndId() {
        if (adapter.getItemCount() > 0) {
            // Reads the second-to-last position and skips the last one. With 5 items this is
            // position 3; with only 1 item the method returns 0.
            int loadLast = adapter.getItemCount() - 1 - 1;
            if (loadLast >= 0) {
                TradeDetail tradeDetail = adapter.getDetail(loadLast);
                if (tradeDetail != null) {
                    return tradeDetail.id;
                }
            }
        }
        return 0;
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public long getItemCount() {
        return adapter.getItemCount();
    }

    public void setDatas(List<TradeDetail> datas) {
        // Whether the user was at the start is checked before the data changes, so the list
        // returns to position 0 only if it was already there.
        boolean keepTop = isAtTop();

        adapter.setDetails(datas);
        adapter.setLoadMoreVisible(false);

        if (keepTop) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public void prependDetails(List<TradeDetail> datas) {
        boolean keepTopPosition = isAtTop();
        // The load-more indicator is hidden only when the list held 10 items or fewer before this
        // prepend; larger lists keep its current state.
        if (adapter.getItemCount() <= 10) {
            adapter.setLoadMoreVisible(false);
        }

        if (datas != null && !datas.isEmpty()) {
            adapter.prependDetails(datas);
        }

        if (keepTopPosition) {
            recyclerView.smoothScrollToPosition(0);
        }
        // Dispatch is re-enabled after every prepend, whatever hasMore says.
        recyclerView.setEnableDispatch(true);
    }

    private boolean isAtTop() {
        // Positions 0 and 1 both count as the start, which gives a tolerance of one row.
        return layoutManager.findFirstVisibleItemPosition() <= 1;
    }

    public void appendDetails(List<TradeDetail> datas) {
        adapter.appendDetails(datas);
        adapter.setLoadMoreVisible(false);
        // An empty or null batch means there is nothing more to fetch. This stops further loads
        // and re-enables dispatch.
        setHasLoadMore(datas != null && !datas.isEmpty());
    }

    public void resetLoading() {
        adapter.setLoadMoreVisible(false);
    }

    public String getMinValue() {
        // Needs at least two items, matching getMaxValue, which reads the item count minus 2. With
        // exactly 2 items, both methods read position 0.
        if (adapter != null && adapter.getItemCount() > 1) {
            return adapter.getDetail(0).score;
        }
        return null;
    }

    public String getMaxValue() {
        if (adapter != null && adapter.getItemCount() > 1) {
            return adapter.getDetail(adapter.getItemCount() - 1 - 1).score;
        }
        return null;
    }

    public interface OnDetailViewListener {
        void onLoadMore();
    }
}
