/*
 * Lists StockNews items in the smart-choose news layout, showing the title, the publish time
 * formatted by DateFormatUtils.formatRecent, and the source.
 */
package com.soltetec.newstar.module.quote.detail.hkus.adapter;

import android.view.View;

import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.support.utils.TextFormatter;
import com.soltetec.newstar.support.widget.BaseViewHolder2;
import com.sina.ggt.httpprovider.data.StockNews;

public class StockNewsAdapter extends BaseListAdapter<StockNews> {
    @Override
    protected int getLayoutId() {
        return com.soltetec.newstar.R.layout.item_news_smart_choose;
    }

    @Override
    protected void convert(BaseViewHolder2 holder, StockNews item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time, DateFormatUtils.formatRecent(item.publishTime));
        // Made visible on each bind; a missing source goes through valueOrDash.
        holder.getView(com.soltetec.newstar.R.id.tv_from).setVisibility(View.VISIBLE);
        holder.setText(com.soltetec.newstar.R.id.tv_from, TextFormatter.valueOrDash(item.source));
    }
}
