/*
 * Lists news articles and announcements together in one row layout, choosing the fields per item
 * by its type. Type 1 shows the title, media and a relative time parsed from the ctime string; any
 * other type shows the event name, a fixed "公告" source label and the event date as relative time.
 * Null texts become empty strings.
 */
package com.soltetec.newstar.module.quote.detail.hkus.adapter;

import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.support.widget.BaseViewHolder2;
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews;

public class HkUsMixedNewsAdapter extends BaseListAdapter<HkUsQuoteNews> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_individual_stock_news;
    }

    @Override
    protected void convert(BaseViewHolder2 holder, HkUsQuoteNews item) {
        // Shown for both branches, since each fills the source label.
        holder.setVisible(R.id.tv_from, true);
        if (item.getType() == 1) {
            holder.setText(com.soltetec.mars.R.id.tv_name, item.getTitle() == null ? "" : item.getTitle());
            holder.setText(R.id.tv_from, item.getMedia() != null ? item.getMedia() : "");
            holder.setText(com.soltetec.mars.R.id.tv_time, DateFormatUtils.formatRelativeTimeString(item.getCtime_str()));
        } else {
            holder.setText(com.soltetec.mars.R.id.tv_name, item.getEventName() != null ? item.getEventName() : "");
            holder.setText(R.id.tv_from, "公告");
            holder.setText(com.soltetec.mars.R.id.tv_time, DateFormatUtils.formatRelativeTime(item.getEventDate(), false));
        }
    }
}
