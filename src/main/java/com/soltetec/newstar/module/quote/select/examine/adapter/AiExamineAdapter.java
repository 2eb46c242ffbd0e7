/*
 * Binds each StarStock row of a refreshable list into the item_ai_examine layout and passes row
 * taps to one registered listener. convert casts every list item to StarStock and hands it to
 * bindItem. bindItem fills in the name, code, rounded score, signed profit percent and
 * description, and colours the percent through ThemeColorUtils from the profit value. Blank text
 * fields show "--" instead. A tap goes from the row view to onItemClick and then to
 * OnStockClickListener, and each tap is also reported to Sensors Data.
 */
package com.soltetec.newstar.module.quote.select.examine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.nortevio.stock.chart.util.DecimalUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.AmountFormatUtils;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.support.utils.ThemeColorUtils;
import com.soltetec.newstar.support.widget.adapterHelper.BaseRefreshAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.quote.select.StarStock;

public class AiExamineAdapter extends BaseRefreshAdapter {
    /**
     * Set through setListener. While it is null, row taps show a centered toast and nothing opens.
     */
    private AiExamineAdapter.OnStockClickListener listener;

    public AiExamineAdapter() {
        super(R.layout.item_ai_examine);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast assumes the adapter holds only StarStock items; any other type throws
        // ClassCastException.
        bindItem(helper, (StarStock) item);
    }


    protected void bindItem(final BaseViewHolder holder, final StarStock item) {
        if (item == null) {
            return;
        }
        TextView tv = holder.getView(R.id.tv_stock_three_day_rise_rate);
        holder.setText(com.soltetec.mars.R.id.tv_stock_name, valueOrDash(item.getStock()));
        holder.setText(R.id.tv_stock_code, valueOrDash(item.getSymbol()));
        // Scale 0 formats the score with no decimal places.
        holder.setText(R.id.tv_score, DecimalUtil.formatScale(item.getScore(),0));
        // The profit is concatenated with an empty string because formatSignedPercent takes text,
        // not a number.
        tv.setText(AmountFormatUtils.formatSignedPercent(item.getProfit()+""));
        tv.setTextColor(ThemeColorUtils.getPriceColorForContext(tv.getContext(), item.getProfit()));
        holder.setText(com.soltetec.mars.R.id.tv_description, valueOrDash(item.getDescription()));
        holder.itemView.setOnClickListener(v -> {
            onItemClick(item, v);
        });
    }

    private void onItemClick(StarStock item, View v) {
        if (listener != null) {
            listener.onClick(item);
        } else {
            CustomToastUtils.showCenterToast("股票代码为空");
        }
        // The tap is reported whether or not a listener handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private String valueOrDash(String key) {
        if (TextUtils.isEmpty(key)) {
            return "--";
        } else {
            return key;
        }
    }

    public void setListener(OnStockClickListener listener) {
        this.listener = listener;
    }

    public interface OnStockClickListener {
        void onClick(StarStock stock);
    }
}
