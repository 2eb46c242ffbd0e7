/*
 * Lists news items in a RecyclerView, followed by a single footer row. getItemCount adds the
 * footer only when the list has items, and getItemViewType gives the footer type at the position
 * equal to the list size. onCreateViewHolder inflates a layout for that type, and onBindViewHolder
 * fills only news rows with title, source and formatted time. A click on a row goes to the
 * optional listener and to click tracking, and setData replaces the list and redraws every row.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.OptionalNews;

import java.util.ArrayList;
import java.util.List;

public class NewSmartChooseAdapter extends RecyclerView.Adapter {
    private OnNewsClickListener listener;
    private int itemType = 0;
    private int footerType = 1;
    private List<OptionalNews> items = new ArrayList<>();

    /**
     * The list is kept as passed, not copied, so edits to it show only after another notify; a
     * null list makes getItemCount throw.
     */
    public void setData(List<OptionalNews> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // itemType and footerType differ, so only news rows match this check and inflate the news
        // layout; the footer row inflates the footer layout.
        if (viewType == itemType) {
            return new NewsSmartChooseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_smart_choose, parent, false));
        }

        return new NewsFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_news_footer, parent, false));
    }

    /**
     * Gives null for an index outside the list, such as the footer position, instead of throwing.
     */
    private OptionalNews getItem(int index) {
        return (index >= 0 && index < items.size()) ? items.get(index) : null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NewsSmartChooseViewHolder) {
            NewsSmartChooseViewHolder viewHolder = (NewsSmartChooseViewHolder) holder;
            final OptionalNews item = getItem(position);
            if (item == null) return;

            viewHolder.nameView.setText(item.title);

            // fromView is made visible here and hidden otherwise, so a recycled holder does not keep
            // the previous row's source when mediaSource is empty.
            if (!TextUtils.isEmpty(item.mediaSource)) {
                viewHolder.fromView.setText(item.mediaSource);
                viewHolder.fromView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.fromView.setVisibility(View.GONE);
            }
            // A null createDate or createTime is appended as the text "null", which replace
            // removes; the trim below then drops any leftover space.
            String dateString = new StringBuilder().append(item.createDate).append(" ").append(item.createTime).toString().replace("null", "");
            // Any "00:00" is cut from the formatted text, so a midnight time shows only the date
            // part.
            viewHolder.timeView.setText(DateFormatUtils.formatDateTimeString(dateString.trim()).replace("00:00", "").trim());

            // Runs on every bind, so a recycled holder that was once the last row gets its divider
            // back.
            updateLineVisibility(viewHolder, position);
            // The listener is set again on each bind so that a recycled row reports its current
            // item, not the one it showed before.
            holder.itemView.setOnClickListener(view -> {
                onItemClick(item, view);
            });
        }

    }

    /**
     * The listener is optional; the click is tracked either way.
     */
    private void onItemClick(OptionalNews item , View view) {
        if (listener != null) {
            listener.onItemClick(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemViewType(int position) {
        // 如果是列表最后一行数据，就为Footer类型
        if (position == items.size()) {
            return footerType;
        }
        return itemType;
    }

    @Override
    public int getItemCount() {
        // Example: 3 news items give 4 rows, and position 3 is the footer; an empty list gives 0
        // rows, so no footer shows.
        if (items.size() > 0) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    /**
     * Only the row at position size - 1 hides its divider; INVISIBLE keeps the row height
     * unchanged.
     */
    private void updateLineVisibility(NewsSmartChooseViewHolder viewHolder, int position) {
        int visible = position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE;
        viewHolder.lineView.setVisibility(visible);
    }

    public static class NewsFooterViewHolder extends RecyclerView.ViewHolder {
        public NewsFooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * ButterKnife.bind fills these package-private fields through the generated binding, which
     * writes them directly and nulls them on unbind.
     */
    class NewsSmartChooseViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.soltetec.mars.R.id.tv_name)
        TextView nameView;
        @BindView(R.id.line)
        View lineView;
        @BindView(com.soltetec.mars.R.id.tv_time)
        TextView timeView;
        @BindView(R.id.tv_from)
        TextView fromView;

        public NewsSmartChooseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnNewsClickListener {
        void onItemClick(OptionalNews item);
    }
}
