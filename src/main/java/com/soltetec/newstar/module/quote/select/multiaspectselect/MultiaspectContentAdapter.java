/*
 * Shows a paged list of stocks as rows with price, change percent, inflow amount and inflow
 * proportion, plus a button that adds the stock to the user's optional-stock store. setQuotations
 * replaces the backing list and refreshes every row. When the list is not empty, one extra row at
 * the end is bound as an empty placeholder. Row taps and add taps are reported to an
 * OnStockActionListener, and a successful add refreshes the whole list so every add button matches
 * the store. Values a quotation lacks are shown as "--".
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.DecimalUtil;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager;
import com.soltetec.newstar.support.utils.StockConverter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MultiaspectContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list: setQuotations copies into it rather than keeping the caller's
     * list.
     */
    List<Quotation> quotations = new ArrayList<>();

    OnStockActionListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_stocks_pond_detail,
                parent, false);
        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 最后一个位置为空布局的占位
        if (holder instanceof ContentViewHolder) {
            // With three quotations, positions 0 to 2 are stock rows and position 3 equals size,
            // so it becomes the placeholder. content is made INVISIBLE rather than GONE, so it
            // still takes up its space.
            if (position == quotations.size()) {
                ((ContentViewHolder) holder).empty.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).content.setVisibility(View.INVISIBLE);
                return;
            } else {
                // 正常的item
                ((ContentViewHolder) holder).empty.setVisibility(View.INVISIBLE);
                ((ContentViewHolder) holder).content.setVisibility(View.VISIBLE);
            }

            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            // getQuotation returns null for any position outside the list, which sends the row to
            // the "--" branch below.
            Quotation quotation = getQuotation(position);
            if (quotation != null) {
                viewHolder.currentPrice.setText(QuotationUtils.formatNumber(quotation.now, false, 2));
                viewHolder.currentPrice.setTextColor(QuotationUtils.priceColor(NBApplication.getInstance(), quotation));
                // A null state is treated like NORMAL. Any other state replaces the percent with
                // the delist text in gray.
                if (quotation.state == Quotation.STATE.NORMAL || quotation.state == null) {
                    viewHolder.upDownPercent.setText(QuotationUtils.formatUpDownPercent(quotation));
                    viewHolder.upDownPercent.setTextColor(QuotationUtils.priceColor(NBApplication.getInstance(), quotation));
                } else {
                    viewHolder.upDownPercent.setText(viewHolder.upDownPercent.getContext().getResources().getString(R.string.text_optional_stock_delist));
                    viewHolder.upDownPercent.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.op_s_list_item_gray_text_color));
                }

                // Inflow text is set from je when present; otherwise it shows "--" in the theme
                // text color.
                if (!TextUtils.isEmpty(quotation.je)) {
                    viewHolder.inflow.setText(formatAmount(quotation.je));
                    // The color comes from the sign of je parsed as a float, so je must be a
                    // numeric string here, as it must be in formatAmount.
                    viewHolder.inflow.setTextColor(QuotationUtils.priceColorOf(holder.itemView.getContext(), Float.valueOf(quotation.je)));
                } else {
                    viewHolder.inflow.setText("--");
                    viewHolder.inflow.setTextColor(ChartTheme.current.iconTheme.textColor);
                }

                if (!TextUtils.isEmpty(quotation.jzb)) {
                    // jzb is a fraction: "0.05" becomes 5.0 before it is formatted with two
                    // decimals. Any "+" the formatter adds is removed, so only negative values
                    // keep a sign.
                    viewHolder.inflowProportion.setText(QuotationUtils.formatSignedPercent(100.0 * Double.valueOf(quotation.jzb), false, 2).replace("+", ""));
                } else {
                    viewHolder.inflowProportion.setText("--");
                }
            } else {
                viewHolder.currentPrice.setText("--");
                viewHolder.currentPrice.setTextColor(ChartTheme.current.iconTheme.textColor);
                viewHolder.upDownPercent.setText("--");
                viewHolder.upDownPercent.setTextColor(ChartTheme.current.iconTheme.textColor);
                viewHolder.inflow.setText("--");
                viewHolder.inflow.setTextColor(ChartTheme.current.iconTheme.textColor);
                viewHolder.inflowProportion.setText("--");
            }
            // Both binders also run when the quotation is null, so a recycled holder loses the
            // listeners of the stock it showed before.
            bindClickListener(viewHolder, quotation);
            bindStateView(viewHolder, quotation);
        }
    }

    private Quotation getQuotation(int position) {
        return position < quotations.size() && position >= 0 ? quotations.get(position) : null;
    }

    /**
     * Picks the unit by magnitude. Values at or beyond ±100,000,000 are divided by 10^8 and shown
     * with two decimals and "亿"; smaller ones are divided by 10^4 with no decimals and "万".
     * Example: "123456789" gives 12345.6789 after dividing by 10000, so it takes the first branch
     * as 1.23456789 scaled to 2 decimals. "56789" gives 5.6789 scaled to 0 decimals.
     */
    private String formatAmount(String quotation) {
        if (Double.valueOf(quotation) / 10000.0 >= 10000 || Double.valueOf(quotation) / 10000.0 <= -10000) {
            return DecimalUtil.formatScale(Double.valueOf(quotation) / 100000000, 2) + "亿";
        } else {
            return DecimalUtil.formatScale(Double.valueOf(quotation) / 10000, 0) + "万";
        }
    }

    private void bindClickListener(ContentViewHolder holder, Quotation quotation) {
        if (quotation != null) {
            holder.itemView.setOnClickListener(v -> onItemClick(quotation, v));
        } else {
            holder.itemView.setOnClickListener(null);
        }

    }

    private void onItemClick(Quotation quotation, View view) {
        if (listener != null) {
            listener.onStockClick(quotation);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The label reads as added when the store already holds the stock's lowercased market code.
     * Rows without a quotation show "--" and take no clicks.
     */
    private void bindStateView(ContentViewHolder holder, Quotation quotation) {
        AppCompatCheckedTextView view = holder.state;
        if (quotation == null) {
            setStateView(view, false);
            (view).setText("--");
            (view).setOnClickListener(null);
        } else {
            boolean selected = OptionalStockManager.containsStock(quotation.getMarketCode().toLowerCase());
            setStateView(view, selected);
            (view).setOnClickListener(v -> onAddClick(quotation, holder, v));
        }
    }

    /**
     * Three outcomes: a full store shows a failure toast and adds nothing; a new stock is added; a
     * stock already in the store turns the tap into a row click, which reaches onStockClick. Every
     * path records the click with the analytics helper.
     */
    private void onAddClick(Quotation quotation, ContentViewHolder holder, View v) {
        if (!OptionalStockManager.containsStock(quotation.getMarketCode().toLowerCase())) {
            if (!OptionalStockManager.canAddMore()) {
                CustomToastUtils.showCenterToast(NBApplication.getInstance().getResources().getString(R.string.add_stock_failed));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The market is uppercased before conversion. "SH" and "SZ" also set exchange to "SHA"
            // and "SZA"; other markets keep their exchange.
            if (quotation != null && !TextUtils.isEmpty(quotation.market)) {
                quotation.market = quotation.market.toUpperCase();
                if ("SH".equals(quotation.market)) {
                    quotation.exchange = "SHA";
                }

                if ("SZ".equals(quotation.market)) {
                    quotation.exchange = "SZA";
                }
            }

            OptionalStockManager.addStock(StockConverter.toStock(quotation));
            if (listener != null) {
                listener.onStockAdd(quotation);
            }
            // A full refresh rather than a single item, so every row whose label depends on the
            // store is bound again.
            this.notifyDataSetChanged();
        } else {
            holder.itemView.performClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * selected sets both the view's selected state and whether the text reads as added or as add.
     */
    private void setStateView(AppCompatCheckedTextView view, boolean selected) {
        Resources resources = view.getResources();
        String txtAdd = resources.getString(R.string.text_add);
        String txtAdded = resources.getString(R.string.text_added);
        view.setSelected(selected);
        view.setText(selected ? txtAdded : txtAdd);
    }

    /**
     * Zero quotations give zero rows and no placeholder. Otherwise one extra row is counted for
     * the placeholder bound at position size.
     */
    @Override
    public int getItemCount() {
        if (quotations.size() == 0) {
            return quotations.size();
        } else {
            return quotations.size() + 1;
        }
    }

    /**
     * Passing null would throw in addAll after the list has already been cleared.
     */
    public void setQuotations(List<Quotation> quotations) {
        this.quotations.clear();
        this.quotations.addAll(quotations);
        this.notifyDataSetChanged();
    }

    public void setListener(OnStockActionListener listener) {
        this.listener = listener;
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, so they must not be read before it
     * returns.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.soltetec.mars.R.id.tv_current_price)
        TextView currentPrice;
        @BindView(com.soltetec.mars.R.id.tv_up_down_percent)
        TextView upDownPercent;
        @BindView(R.id.tv_state)
        AppCompatCheckedTextView state;
        @BindView(R.id.tv_inflow)
        TextView inflow;
        @BindView(R.id.tv_inflow_proportion)
        TextView inflowProportion;
        @BindView(R.id.ll_content)
        LinearLayout content;
        @BindView(R.id.fl_empty)
        FrameLayout empty;
        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onStockClick fires on a row tap, and also on the add button of a stock already in the store.
     * onStockAdd fires only after a stock has been added to the store.
     */
    public interface OnStockActionListener {
        /**
         * 点击股票
         */
        void onStockClick(Quotation quotation);

        /**
         * 添加自选
         */
        void onStockAdd(Quotation quotation);
    }

}
