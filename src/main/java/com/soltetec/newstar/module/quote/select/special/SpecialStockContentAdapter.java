/*
 * Shows stocks as RecyclerView rows grouped under sticky date headers, and lets the user add a
 * stock to the optional-stock store from its row. setData fills two parallel lists. stocks drives
 * the rows and the count, while the specialStocks entry at the same position supplies the in-time
 * used for header grouping and header text. Each row bind fills the price, name, change rate,
 * color and market badge, then wires the row click and the add button. The button consults
 * OptionalStockManager, reports to the listener, sends analytics events and redraws every row.
 */
package com.soltetec.newstar.module.quote.select.special;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.logutil.LogUtil;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.lorneza.StockTextFormatter;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager;
import com.soltetec.newstar.support.utils.StockConverter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.SpecialStock;
import com.sina.ggt.sensorsdata.SensorsDataHelper;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class SpecialStockContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter {

    /**
     * One stock per row position; getItemCount returns its size.
     */
    List<Stock> stocks = new ArrayList<>();
    /**
     * Parallel to stocks by position: index i gives the in-time for row i's header, so it must be
     * at least as long as stocks or header lookups throw IndexOutOfBoundsException.
     */
    List<SpecialStock> specialStocks = new ArrayList<>();
    /**
     * May be null; every call site checks it before use.
     */
    OnItemActionListener listener;

    /**
     * onItemClicked fires on a row tap, or when the button is tapped for a stock already in the
     * store; onItemAdded fires after the button adds a stock.
     */
    public interface OnItemActionListener {
        void onItemClicked(Stock stock);

        void onItemAdded(Stock stock);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateHeaderViewHolder only ever creates ContentHeadViewHolder.
        bindHeadViewHolder((ContentHeadViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return createHeadViewHolder(parent);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout and holder type, whatever the view type argument.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_special_stock_content_detail, viewGroup, false);
        return new ContentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ContentViewHolder) {
            if (i == stocks.size()) {
                //位置超出股票列表时显示空视图
                ContentViewHolder holder = (ContentViewHolder) viewHolder;
                holder.empty.setVisibility(View.VISIBLE);
                holder.content.setVisibility(View.INVISIBLE);
                return;
            }
            ContentViewHolder holder = (ContentViewHolder) viewHolder;
            holder.empty.setVisibility(View.INVISIBLE);
            holder.content.setVisibility(View.VISIBLE);
            Stock stock = getStock(i);
            Resources resources = viewHolder.itemView.getContext().getResources();
            int redPriceColor = resources.getColor(R.color.common_quote_red);
            int greenPriceColor = resources.getColor(R.color.common_quote_green);
            int grayPriceColor = resources.getColor(R.color.common_quote_gray);
            // A missing quotation or missing statistics yields 0, which the color logic below
            // treats as unknown and paints gray.
            double lastestPrice = stock != null && stock.dynaQuotation != null ? stock.dynaQuotation.lastPrice : 0d;
            String stockName = stock != null && stock.astatic != null && !TextUtils.isEmpty(stock.astatic.name) ? stock.astatic.name : "--";
            double preClosePrice = stock != null && stock.statistics != null ? stock.statistics.preClosePrice : 0d;

            if (stock != null) {
                holder.stockId.setText(stock.symbol);
                holder.stockName.setText(stockName);
                holder.currentPrice.setText(QuotationUtils.formatNumber(lastestPrice, false, 2));
                holder.upDownPercent.setText(StockTextFormatter.formatChangeRate(stock));
                LogUtil.d("lastestPrice = " + lastestPrice + "   preClosePrice=" + preClosePrice);
                // Red only when both prices are known and the last price is higher, e.g. 10.5
                // against a previous close of 10.0. An equal or lower price, such as 10.0 against
                // 10.0, paints green.
                if (lastestPrice != 0 && preClosePrice != 0) {
                    if (lastestPrice > preClosePrice) {
                        holder.currentPrice.setTextColor(redPriceColor);
                        holder.upDownPercent.setTextColor(redPriceColor);
                    } else {
                        holder.currentPrice.setTextColor(greenPriceColor);
                        holder.upDownPercent.setTextColor(greenPriceColor);
                    }
                } else {
                    holder.currentPrice.setTextColor(grayPriceColor);
                    holder.upDownPercent.setTextColor(grayPriceColor);
                }

                // The market checks run in sequence without else, so if more than one matches, the
                // last matching badge is shown.
                if (stock.isUsExchange()) {
                    holder.stockMarket.setImageResource(R.mipmap.ggt_item_label_us);
                }
                if (stock.isHkExchange()) {
                    holder.stockMarket.setImageResource(R.mipmap.ggt_item_label_hk);
                }
                if (StockConverter.isShanghai(stock)) {
                    holder.stockMarket.setImageResource(R.mipmap.ggt_item_label_sh);
                }
                if (StockConverter.isShenzhen(stock)) {
                    holder.stockMarket.setImageResource(R.mipmap.ggt_item_label_sz);
                }
            } else {
                // Null stock: show dashes in gray so the row shows no values left over from a
                // recycled row.
                holder.stockId.setText("--");
                holder.stockName.setText("--");
                holder.currentPrice.setText("--");
                holder.currentPrice.setTextColor(grayPriceColor);
                holder.upDownPercent.setText("--");
                holder.upDownPercent.setTextColor(grayPriceColor);
            }
            // Click and button wiring also run for a null stock, so listeners left over from a
            // recycled row are removed.
            bindItemClick(holder, stock);
            bindState(holder, stock);
        }
    }

    private Stock getStock(int position) {
        // Returns null for any position outside stocks, which onBindViewHolder renders as a
        // placeholder row.
        if (position < stocks.size() && position >= 0) {
            return stocks.get(position);
        }
        return null;
    }

    private void bindItemClick(@NonNull ContentViewHolder holder, Stock stock) {
        if (stock != null) {
            //点击事件
            holder.itemView.setOnClickListener(view -> notifyItemClicked(stock, view));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * The listener is called first, then the click is passed to the Sensors Data auto-tracking
     * helper.
     */
    private void notifyItemClicked(@NonNull Stock stock, View view) {
        if (listener != null) {
            listener.onItemClicked(stock);
        }
        //sensor 埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindState(@NonNull ContentViewHolder holder, Stock stock) {
        AppCompatCheckedTextView state = holder.state;
        if (stock == null) {
            updateStateView(state, false);
            state.setText("--");
            state.setOnClickListener(null);
        } else {
            // The store is keyed by the lower-cased market code. onStateClick uses the same key,
            // so the label and the action agree.
            updateStateView(state, OptionalStockManager.containsStock(stock.getMarketCode().toLowerCase()));
            state.setOnClickListener(view -> onStateClick(stock, holder, view));
        }
    }

    private void onStateClick(Stock stock, @NonNull ContentViewHolder holder, View view) {
        // Three outcomes. If the store is full, a toast is shown and the method stops. If the
        // stock is not stored yet, it is added. If it is already stored, the tap acts as a row tap
        // through performClick, which reaches notifyItemClicked.
        if (!OptionalStockManager.containsStock(stock.getMarketCode().toLowerCase())) {
            if(!OptionalStockManager.canAddMore()) {
                CustomToastUtils.showCenterToast(NBApplication.getInstance().getResources().getString(R.string.add_stock_failed));
                // The full-store path records the click itself because it returns before the
                // shared tracking call at the end.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            //自选股sensor打点
            trackAddOptional(stock);
            OptionalStockManager.addStock(stock);
            if (listener != null) {
                listener.onItemAdded(stock);
            }
            // Redraws all rows rather than one, so every button label is recomputed from the
            // store.
            notifyDataSetChanged();
        } else {
            holder.itemView.performClick();
        }
        //sensor 埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void trackAddOptional(Stock stock) {
        // Sends one NativeAppClick event tagged as an optional add from the special gold stock
        // list. It carries the stock's quote type, market category, name and code.
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("add_optional")
                .withParam("select_source", "special_gold_stock_list")
                .withParam("source", "other")
                .withParam("type", StockConverter.getQuoteType(stock))
                .withParam("market", StockConverter.getMarketCategory(stock))
                .withParam("title", stock.name)
                .withParam("code", stock.getCode())
                .track();
    }

    private void updateStateView(AppCompatCheckedTextView stateView, boolean checked) {
        String text = stateView.getResources().getString(R.string.text_add);
        // The selected state drives the button's checked look. Checked shows the fixed followed
        // label; unchecked shows the add string resource.
        stateView.setSelected(checked);
        stateView.setText(checked ? "已关注" : text);
    }

    @Override
    public int getItemCount() {
        // Header rows are not counted here; the sticky header library draws them separately.
        return stocks.size();
    }

    /**
     * Copies both lists into the adapter's own lists, replacing earlier content, then redraws.
     * Both arguments must be non-null and line up by position.
     */
    public void setData(List<Stock> stocks, List<SpecialStock> specialStocks) {
        this.stocks.clear();
        this.stocks.addAll(stocks);
        this.specialStocks.clear();
        this.specialStocks.addAll(specialStocks);
        notifyDataSetChanged();
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public long getHeaderId(int i) {
        // Rows with the same id share one header, so consecutive stocks chosen on the same day
        // appear under one date.
        return getDateKey(i);
    }

    /*
     * 以入选时间的日期(yyyyMMdd)作为分组头的key
     */
    private long getDateKey(int i) {
        // Formats the in-time as an eight-digit yyyyMMdd string and parses it to a long. Two
        // in-times on the same calendar day therefore give equal keys, whatever the time of day.
        return Long.parseLong(new DateTime(specialStocks.get(i).getInTime()).toString("yyyyMMdd"));
    }

    public ContentHeadViewHolder createHeadViewHolder(ViewGroup parent) {
        View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_real_time_header, parent, false);
        return new ContentHeadViewHolder(headView);
    }

    public void bindHeadViewHolder(ContentHeadViewHolder contentHeadViewHolder, int i) {
        // The header text formats the same in-time that produced the header id, so the label and
        // the grouping come from one value.
        contentHeadViewHolder.headDate.setText(DateFormatUtils.dateFormat.format(specialStocks.get(i).getInTime()));
    }

    /**
     * View holder for a stock row. Views are bound by ButterKnife, and some IDs come from the
     * com.soltetec.mars resource package.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_stock_market)
        ImageView stockMarket;
        @BindView(com.soltetec.mars.R.id.tv_stock_id)
        TextView stockId;
        @BindView(com.soltetec.mars.R.id.tv_stock_name)
        TextView stockName;
        @BindView(com.soltetec.mars.R.id.tv_current_price)
        TextView currentPrice;
        @BindView(com.soltetec.mars.R.id.tv_up_down_percent)
        TextView upDownPercent;
        @BindView(R.id.tv_state)
        AppCompatCheckedTextView state;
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
     * Holder for a sticky date header; ButterKnife binds its single TextView.
     */
    static class ContentHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head_date)
        TextView headDate;

        public ContentHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
