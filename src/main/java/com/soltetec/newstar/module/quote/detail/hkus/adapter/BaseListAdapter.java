package com.soltetec.newstar.module.quote.detail.hkus.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.newstar.R;
import com.soltetec.newstar.support.widget.BaseViewHolder2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 新闻adapter基类
 *
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter {

    private List<T> items = new ArrayList<>();
    private int normalType = 0;
    private int footerType = -1;
    private OnItemClickListener<T> listener;

    public BaseListAdapter() {
    }

    public void setListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Appends the data and redraws the whole list. dataList must not be null.
     */
    public void addItems(List<T> dataList) {
        if (items != null) {
            items.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents in place, so the list returned by getItems stays the same object.
     */
    public void setItems(List<T> items) {
        if (this.items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public List<T> getItems() {
        return this.items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == normalType) {
            return BaseViewHolder2.create(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
        } else {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_news_footer, parent, false));
        }
    }

    /**
     * Returns null for any position outside the items, such as the footer position, instead of
     * throwing.
     */
    private T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder2) {
            BaseViewHolder2 item = (BaseViewHolder2) holder;
            T data = getItem(position);
            if (data == null) {
                return;
            }
            convert(item, data);
            updateDivider(item, position);
            // Each bind sets a new click listener, so a recycled holder reports the data it
            // currently shows.
            holder.itemView.setOnClickListener(v -> onItemClick(data, v));
        }
    }

    private void onItemClick(T data, View v) {
        if (null != listener) {
            listener.onClick(data);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemViewType(int position) {
        // The position just after the last item is the footer.
        return position == items.size() ? footerType : normalType;
    }

    @Override
    public int getItemCount() {
        // For example three items give four rows. An empty list gives zero rows, so no footer is
        // shown.
        return items.size() > 0 ? items.size() + 1 : items.size();
    }

    protected abstract int getLayoutId();

    protected abstract void convert(BaseViewHolder2 holder, T item);

    private void updateDivider(BaseViewHolder2 holder, int position) {
        View divider = holder.getView(R.id.line);
        if (divider != null) {
            // The divider is hidden under the last real item only. The layout may have no divider
            // view at all.
            divider.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener<T> {
        void onClick(T data);
    }
}
