/*
 * Wraps another RecyclerView adapter and lays out header views first, the inner items next and
 * footer views last, mapping an outer position to an inner one by subtracting the header count.
 * Header and footer views are keyed by their view type, so creating a holder checks those maps
 * before asking the inner adapter, and binding skips them. Holders from the inner adapter must be
 * BaseViewHolder2, since creation, binding and attach all cast to it.
 */
package com.soltetec.newstar.support.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.newstar.support.utils.RecyclerViewUtils;

public class HeaderFooterAdapter extends RecyclerView.Adapter {

    /**
     * Footer view types count up from here, e.g. three footers get 200000, 200001 and 200002;
     * inner view types must stay clear of these keys, or their holders would be built from a
     * footer view.
     */
    private static final int FOOTER_START = 200000;

    private RecyclerView.Adapter innerAdapter;

    // header 与 footer 的 View，以 viewType 为 key
    private SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BaseViewHolder2 createHolder(ViewGroup parent, int viewType) {
        if (headerViews.get(viewType) != null) {
            return BaseViewHolder2.create(parent.getContext(), headerViews.get(viewType));
        } else if (footerViews.get(viewType) != null) {
            return BaseViewHolder2.create(parent.getContext(), footerViews.get(viewType));
        } else {
            return (BaseViewHolder2) innerAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder2) holder, position);
    }

    /*
     * 由于是一对多，并且是存储在不同的map中，所以我们使用key进行区分
     * 再了viewType返回时候，将header在前，item在中，footer在后
     */
    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // Example: no headers, 2 inner items and 1 footer give 3 items; position 2 is a footer
            // and maps to keyAt(2 - 0 - 2), the key 200000.
            return footerViews.keyAt(position - getHeaderCount() - getInnerItemCount());
        } else {
            return innerAdapter.getItemViewType(position - getHeaderCount());
        }
    }

    private int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    public void bindViewHolder(BaseViewHolder2 holder, int position) {
        if (isHeaderPosition(position)) {
            // Header and footer views come prebuilt, so there is nothing to bind.
            return;
        } else if (isFooterPosition(position)) {
            return;
        }

        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getInnerItemCount();
    }

    /*
     * 在 GridLayoutManager 中让 header 与 footer 占满整行
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // For a GridLayoutManager, header and footer types take the whole row, while inner items
        // keep the span from the lookup that was set before, or 1 without one.
        RecyclerViewUtils.attachAdapterWithSpanSize(innerAdapter, recyclerView, new RecyclerViewUtils.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                int viewType = getItemViewType(position);
                if (headerViews.get(viewType) != null) {
                    return layoutManager.getSpanCount();
                } else if (footerViews.get(viewType) != null) {
                    return layoutManager.getSpanCount();
                }
                return oldLookup != null ? oldLookup.getSpanSize(position) : 1;
            }
        });
    }

    /**
     * Forwards the attach to the inner adapter first, then asks RecyclerViewUtils to give header
     * and footer holders the full span.
     */
    public void handleViewAttached(BaseViewHolder2 holder) {
        innerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            RecyclerViewUtils.setFullSpan(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        handleViewAttached((BaseViewHolder2) holder);
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    private boolean isFooterPosition(int position) {
        return position >= getHeaderCount() + getInnerItemCount();
    }

    public void addFooterView(View view) {
        // The key comes from the current size, so after clearFooterViews numbering restarts at
        // FOOTER_START; neither call notifies the RecyclerView, so the caller has to refresh it.
        footerViews.put(FOOTER_START + footerViews.size(), view);
    }

    public void clearFooterViews() {
        footerViews.clear();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }
}
