/*
 * Shows ETF period rows as a name beside a value using BaseQuickAdapter with one row layout.
 * convert delegates to bindPeriod so a subclass can override the binding, and a null or empty
 * value is shown as "--".
 */
package com.soltetec.newstar.module.quote.detail.hkus.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltetec.newstar.R;
import com.sina.ggt.httpprovider.data.quote.EtfPeriod;

public class EtfPeriodAdapter extends BaseQuickAdapter<EtfPeriod, BaseViewHolder> {

    public EtfPeriodAdapter() {
        super(R.layout.list_item_value);
    }

    @Override
    protected void convert(BaseViewHolder holder, EtfPeriod item) {
        bindPeriod(holder, item);
    }

    protected void bindPeriod(BaseViewHolder holder, EtfPeriod item) {
        holder.setText(R.id.text_etf_period_name, item.getName());
        holder.setText(R.id.text_etf_period_amount, TextUtils.isEmpty(item.getValue()) ? "--" : item.getValue());
    }
}
