/*
 * Shows a short list of stock quotations in a RecyclerView and keeps it live. setNewData stores
 * the rows and indexes those same Quotation objects by market code, updateQuotation copies
 * incoming price fields into the matching object, and scheduleRefresh coalesces those changes into
 * one full redraw at most every 100 ms on the Handler created with the adapter. Each row is drawn
 * by MyViewHolder.bindData, and tapping a row opens the quotation detail screen for that stock.
 * clearData drops the cache and any pending redraw when updates should stop.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect.unauthorized;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.nortevio.stock.chart.util.DecimalUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.support.utils.StockConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MultiaspectStockAdapter extends BaseQuickAdapter<Quotation, MultiaspectStockAdapter.MyViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private Handler handler = new Handler();
    /**
     * Ensures only one refresh is pending at a time. It is reset by the refresh task or by clearData().
     */
    private boolean refreshScheduled;
    /**
     * Clears the flag after redrawing so the next update opens a fresh 100 ms window.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refreshData();
            refreshScheduled = false;
        }
    };
    private Activity activity;
    /**
     * Keyed by getMarketCode(); with duplicate codes the later quotation in the list wins, and
     * only that instance receives updates.
     */
    private Map<String, Quotation> quotationMap = new HashMap<>();

    @Override
    protected void convert(MyViewHolder myViewHolder, Quotation quotation) {
        bindHolder(myViewHolder, quotation);
    }

    public MultiaspectStockAdapter(Activity activity) {
        super(R.layout.item_unauthorized_multiaspect_stock);
        this.activity = activity;
        setOnItemClickListener(this);
    }

    private void refreshData() {
        notifyDataSetChanged();
    }

    protected void bindHolder(MyViewHolder holder, Quotation quotation) {
        holder.bindData(quotation);
    }

    @Override
    public void setNewData(List<Quotation> data) {
        super.setNewData(data);
        cacheQuotations(data);
    }

    public void clearData() {
        quotationMap.clear();
        handler.removeCallbacks(refreshTask);
        refreshScheduled = false;
    }

    private void cacheQuotations(List<Quotation> quotations) {
        for (Quotation quotation : quotations) {
            quotationMap.put(quotation.getMarketCode(), quotation);
        }
    }

    /**
     * Only name, code, market, now, state, upDownPercent and upDown are copied, so je, jzb and
     * date keep the values from the list request. A code not in the cache changes nothing but
     * still schedules a redraw.
     */
    public void updateQuotation(Quotation quotation) {
        Quotation cache = quotationMap.get(quotation.getMarketCode());
        if (cache != null && quotation != null) {
            cache.name = quotation.name;
            cache.code = quotation.code;
            cache.market = quotation.market;
            cache.now = quotation.now;
            cache.state = quotation.state;
            cache.upDownPercent = quotation.upDownPercent;
            cache.upDown = quotation.upDown;
        }
        scheduleRefresh();
    }

    /**
     * For example, five updates within 100 ms set the flag on the first call, post one task, and
     * produce a single notifyDataSetChanged.
     */
    public void scheduleRefresh() {
        if (!refreshScheduled) {
            refreshScheduled = true;
            handler.postDelayed(refreshTask, 100);
        }
    }

    public static class MyViewHolder extends BaseViewHolder {
        @BindDimen(R.dimen.net_flow_text_size)
        int netFlowTextSize;
        @BindView(com.soltetec.mars.R.id.tv_stock_name)
        TextView stockName;
        @BindView(R.id.tv_up_percent)
        TextView upPercent;
        @BindView(com.soltetec.mars.R.id.tv_desc)
        TextView desc;
        @BindView(R.id.tv_net_inflow)
        TextView netInflow;
        @BindView(R.id.tv_net_proportion)
        TextView netProportion;

        private int textColor = Color.parseColor("#333333");
        DateTimeFormatter fullDateFormat = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTimeFormatter shortDateFormat = DateTimeFormat.forPattern("MM-dd");
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public void bindData(Quotation quotation){
            // Rows built by the presenter carry no name, so they stay unfilled until
            // updateQuotation supplies one.
            if (TextUtils.isEmpty(quotation.name)) return;
            Context context = itemView.getContext();
            stockName.setText(quotation.name + " " + quotation.code);

            // A null state is treated as normal trading; any other state shows the delisted text
            // in gray instead of the change percent.
            if (quotation.state == Quotation.STATE.NORMAL || quotation.state == null) {
                upPercent.setText(QuotationUtils.formatUpDownPercent(quotation));
                upPercent.setTextColor(QuotationUtils.priceColor(NBApplication.getInstance(), quotation));
            } else {
                upPercent.setText(context.getResources().getString(R.string.text_optional_stock_delist));
                upPercent.setTextColor(context.getResources().getColor(R.color.op_s_list_item_gray_text_color));
            }
            if (!TextUtils.isEmpty(quotation.je)) {
                // je must parse as a double, otherwise Double.valueOf throws
                // NumberFormatException.
                String formattedAmount = formatAmount(quotation.je);
                netInflow.setText(formattedAmount);
            }
            if(!TextUtils.isEmpty(quotation.jzb)){
                // jzb is a fraction: 0.1234 becomes 12.34 before formatting with 2 decimals, and
                // the plus sign of positive values is removed.
                String proportion = QuotationUtils.formatSignedPercent(Double.valueOf(quotation.jzb) * 100, false, 2).replace("+", "");
                netProportion.setText(proportion);
            }
            if (!TextUtils.isEmpty(quotation.date)) {
                // Reparses a year-month-day string and shows only month and day; a string in
                // another format makes parseDateTime throw.
                String dateString = fullDateFormat.parseDateTime(quotation.date).toString(shortDateFormat);
                desc.setText(context.getString(R.string.home_hot_nugget_be_selected, dateString));
            }
        }
        private String formatAmount(String amountString) {
            // Amounts whose magnitude reaches 100,000,000 are shown in 亿 (hundred million) with 2
            // decimals, others in 万 (ten thousand) with none: 123456789 gives 1.23456789 scaled to
            // 2 places, about 1.23亿, and -5000000 gives -500万.
            if ((Double.valueOf(amountString) / 10000.0) >= 10000.0 || (Double.valueOf(amountString) / 10000.0) <= -10000) {
                double amount = Double.valueOf(amountString) / 100000000.0;
                return DecimalUtil.formatScale(amount, 2) + "亿";
            } else {
                double amount = Double.valueOf(amountString) / 10000;
                return DecimalUtil.formatScale(amount, 0) + "万";
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Quotation q = getItem(position);
        // Guards against a click position that no longer has an item.
        if (q == null) return;
        activity.startActivity(QuotationDetailActivity.buildIntent(activity, (Object) StockConverter.toDetailedStock(q), "other"));
    }
}
