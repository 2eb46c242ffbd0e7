/*
 * Lists HkUsQuoteNews media articles in the same row layout as HkUsEventAdapter, showing the
 * title, a relative time parsed from the ctime string, and the media source.
 */
package com.soltetec.newstar.module.quote.detail.hkus.adapter;

import android.view.View;

import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.support.utils.TextFormatter;
import com.soltetec.newstar.support.widget.BaseViewHolder2;
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews;

public class HkUsMediaNewsAdapter extends BaseListAdapter<HkUsQuoteNews> {
    @Override
    protected int getLayoutId() {
        return com.soltetec.newstar.R.layout.item_individual_stock_news;
    }

    @Override
    protected void convert(BaseViewHolder2 holder, HkUsQuoteNews item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time, DateFormatUtils.formatRelativeTimeString(item.getCtime_str()));
        // Made visible on each bind, since HkUsEventAdapter uses the same layout without touching
        // this label; a missing media name goes through valueOrDash.
        holder.getView(com.soltetec.newstar.R.id.tv_from).setVisibility(View.VISIBLE);
        holder.setText(com.soltetec.newstar.R.id.tv_from, TextFormatter.valueOrDash(item.getMedia()));
    }
}
