/*
 * Shows a list of stocks as rows with name, symbol, last price, change percent, an exchange tag
 * and a colored background that fades in when a stock's price differs from the one recorded at its
 * previous bind. setStocks replaces the backing list and triggers a full refresh, and RecyclerView
 * then creates holders through createItemViewHolder and fills them through bindItemViewHolder. The
 * holder routes clicks and long clicks back to an optional listener by adapter position. The
 * lastPrices map is shared by all binds and survives setStocks calls, so price comparisons carry
 * over when the list is replaced.
 */
package com.soltetec.newstar.module.quote.optional.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorneza.StockPriceChange;
import com.lorneza.StockTextFormatter;
import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.theme.ThemeResourceProvider;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter;
import com.soltetec.newstar.support.utils.StockColorUtils;
import com.soltetec.newstar.support.utils.StockConverter;
import com.soltetec.newstar.support.utils.ViewFadeHelper;
import com.soltetec.newstar.support.widget.BaseViewHolder2;
import com.soltetec.newstar.support.widget.DinlTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class OpticalStockListAdapter extends RecyclerView.Adapter {
    private ThemeResourceProvider theme;
    /**
     * The adapter owns this list; setStocks copies into it, and getStocks hands out this same
     * instance.
     */
    private List<Stock> stocks = new ArrayList<>();
    private OnItemActionListener listener;
    /**
     * Starts true, becomes false on a touch down in a row container, and becomes true again on up
     * or cancel.
     */
    private boolean touchReleased = true;
    /**
     * Keyed by stock code and holding the last price seen at bind time; nothing in this class
     * removes entries.
     */
    private HashMap<String, Double> lastPrices = new HashMap<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createItemViewHolder.
        bindItemViewHolder((BaseViewHolder2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public OpticalStockListAdapter(ThemeResourceProvider resourceProvider) {
        theme = resourceProvider;
    }

    public Stock getStock(int position) {
        // Out-of-range positions such as -1 or size() return null instead of throwing.
        if (position <  stocks.size() && position >= 0) {
            return stocks.get(position);
        }
        return null;
    }

    public void setStocks(List<Stock> stocks) {
        // Copies the elements, so later changes to the caller's list do not reach the adapter; a
        // null argument makes addAll throw.
        this.stocks.clear();
        this.stocks.addAll(stocks);
        notifyDataSetChanged();
    }

    public BaseViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_quote_list, parent, false);
        return new OpticalStockItemViewHolder(view);
    }


    public void bindItemViewHolder(BaseViewHolder2 baseHolder, int position) {
        OpticalStockItemViewHolder holder = (OpticalStockItemViewHolder) baseHolder;
        Stock stock = getStock(position);
        int color = StockTextFormatter.getChangeColor(NBApplication.getInstance(), stock);

        // A null stock from an out-of-range position leaves the recycled row showing its previous
        // content.
        if (stock == null) {
            return;
        }

        // The exchange tag is hidden for the SSGE market, compared ignoring case; otherwise the
        // theme mipmap for the market's exchange label is shown.
        if (!TextUtils.isEmpty(stock.market) && "SSGE".equalsIgnoreCase(stock.market)) {
            holder.tag.setVisibility(View.GONE);
        } else {
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setImageDrawable(theme.getThemeMipmap(StockFormatter.INSTANCE.getExchangeLabel(stock.getMarket())));
        }

        holder.stockName.setText(stock.name);
        holder.stockId.setText(stock.symbol);
        // Text size and color are set on every bind because holders are recycled and may carry
        // earlier values.
        holder.lastedQuotedPriced.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        holder.lastedQuotedPriced.setTextColor(
                StockColorUtils.themeColorForChange(theme, StockPriceChange.getPriceChange(stock))
        );
        // With no dynaQuotation the price is formatted from 0.0, and the stock's status code is
        // passed to the formatter.
        holder.lastedQuotedPriced.setText(
                StockTextFormatter.formatValue((stock.dynaQuotation == null ? 0.0 : stock.dynaQuotation.lastPrice),
                        false, StockConverter.getStockStatusCode(stock).intValue())
        );
        holder.raiseDownsData.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        // For these six status values the change column shows a fixed string resource instead of a
        // percentage.
        if(stock.status == 17
                || stock.status == 16
                || stock.status == 20
                || stock.status == 18
                || stock.status == 21
                || stock.status == 6){
            holder.raiseDownsData.setText(holder.raiseDownsData.getContext().getResources().getString(R.string.text_optional_stock_delist));
        }else {
            // The percentage compares the last price with the previous close, using 2 decimals; a
            // missing quote or missing statistics counts as 0.
            holder.raiseDownsData.setText(StockTextFormatter.formatChangePercent(
                    (float)(stock.dynaQuotation == null ? 0.0 : stock.dynaQuotation.lastPrice),
                    (stock.statistics == null ? 0F : (float) stock.statistics.preClosePrice), 2));
        }
        holder.raiseDownsData.setTextColor(StockColorUtils.themeColorForChange(theme,StockPriceChange.getPriceChange(stock)));
        // The direction is 1.0 when the change color is the red resource, -1.0 when it is the
        // green one, and 0.0 otherwise; it selects the background.
        double direction = 0.0;
        if (color == R.color.fd_module_price_red) {
            direction = 1.0;
        } else if (color == R.color.fd_module_price_green) {
            direction = -1.0;
        }
        holder.waveView.setBackground(StockFormatter.INSTANCE.getPriceBackground(holder.waveView.getContext(), direction));
        // The fade runs only for a code seen at an earlier bind that now has a quote and a
        // different price. For example, a stock bound at 10.0 and rebound at 10.5 fades in over
        // 1000 ms, while a code bound for the first time only gets recorded.
        if (lastPrices.containsKey(stock.getCode())) {
            Double lastPrice = lastPrices.get(stock.getCode());
            if (stock.dynaQuotation != null && lastPrice != stock.getLastPrice()) {
                ViewFadeHelper.INSTANCE.fadeIn(holder.waveView, 0, 1000L);
            }
        }
        // The price is recorded on every bind, including rebinds where it has not changed.
        lastPrices.put(stock.getCode(), stock.getLastPrice());
        holder.container.setOnTouchListener((v, event) -> onContainerTouch(v, event));
        updateCutLine(holder, position);
    }

    private boolean onContainerTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchReleased = false;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            touchReleased = true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    private void updateCutLine(OpticalStockItemViewHolder holder, int position) {
        // Only the last row shows the cut line; INVISIBLE keeps the line's space in every other
        // row.
        if (position != stocks.size() - 1) {
            holder.cutLine.setVisibility(View.INVISIBLE);
        } else {
            holder.cutLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Non-static so the click handlers can read the adapter's listener field.
     */
    public class OpticalStockItemViewHolder extends BaseViewHolder2 {
        @BindView(R.id.view_wave)
        View waveView;
        @BindView(com.soltetec.mars.R.id.tv_stock_name)
        AutofitTextView stockName;
        @BindView(com.soltetec.mars.R.id.tv_stock_id)
        DinlTextView stockId;
        @BindView(com.soltetec.mars.R.id.tv_lastest_quoted_price)
        DinlTextView lastedQuotedPriced;
        @BindView(com.soltetec.mars.R.id.tv_quoted_price_change)
        DinlTextView raiseDownsData;
        @BindView(R.id.cl_container)
        RelativeLayout container;
        @BindView(R.id.v_bottom_cut_line)
        View cutLine;
        @BindView(com.soltetec.mars.R.id.iv)
        ImageView tag;

        OpticalStockItemViewHolder(View view) {
            super(NBApplication.getInstance(), view, RecyclerView.NO_POSITION);
            ButterKnife.bind(this, view);
            // Click handlers are installed once per holder, not on each bind, and look up the
            // current position when they fire.
            view.setOnClickListener(view1 -> onItemClicked(view1));
            view.setOnLongClickListener(view1 ->onItemLongClicked(view,view1));
        }

        private void onItemClicked(View v) {
            int position = getAdapterPosition();
            // A position of -1 (no position, for example while the row is being removed) skips the
            // callback, but click tracking still runs.
            if (listener != null && position != -1) {
                listener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private boolean onItemLongClicked(View view, View v) {
            int position = getAdapterPosition();
            // The row is marked selected only when a listener receives the long click; returning
            // true consumes the event so no click follows.
            if (listener != null && position != -1) {
                listener.onItemLongClick(position,view);
                view.setSelected(true);
            }
            return true;
        }
    }

    /**
     * Both callbacks get adapter positions; the long-click callback also receives the row view.
     */
    public interface OnItemActionListener{
        void onItemClick(int position);
        void onItemLongClick(int position,View view);
    }

    public List<Stock> getStocks() {
        // Returns the live list, so changes made through it skip any change notification.
        return stocks;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }
}
