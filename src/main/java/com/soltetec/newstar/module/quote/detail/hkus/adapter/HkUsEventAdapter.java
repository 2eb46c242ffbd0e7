/*
 * Lists HkUsQuoteNews events in the shared stock news row layout, each row showing the event name
 * and the event date as relative time from DateFormatUtils; the source label is left untouched.
 */
package com.soltetec.newstar.module.quote.detail.hkus.adapter;

import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.support.widget.BaseViewHolder2;
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews;

public class HkUsEventAdapter extends BaseListAdapter<HkUsQuoteNews> {

    @Override
    protected int getLayoutId() {
        return com.soltetec.newstar.R.layout.item_individual_stock_news;
    }

    @Override
    protected void convert(BaseViewHolder2 holder, HkUsQuoteNews item) {
        holder.setText(R.id.tv_name, item.getEventName());
        holder.setText(R.id.tv_time, DateFormatUtils.formatRelativeTime(item.getEventDate(), false));
    }
}
