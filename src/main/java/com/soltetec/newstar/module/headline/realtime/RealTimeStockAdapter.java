/*
 * Shows a list of stocks, one row each with the stock's name and change percentage in a rise, fall
 * or flat colour. updateStocks replaces the held list and redraws. onBindViewHolder formats the
 * change from the latest price and the previous close, then picks the colour from the sign in the
 * resulting text. A tap on a row goes to the optional StockClickListener and then to the analytics
 * click tracker.
 */
package com.soltetec.newstar.module.headline.realtime;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorneza.StockTextFormatter;
import com.lorneza.data.Stock;
import com.soltetec.android.kotlin.ext.NumberExtKt;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RealTimeStockAdapter extends RecyclerView.Adapter<RealTimeStockAdapter.StockViewHolder> {

    /**
     * The adapter owns this list: updateStocks copies entries into it instead of keeping the
     * caller's list, so later changes to the caller's list do not show until the next update.
     */
    private List<Stock> stocks = new ArrayList<>();

    /**
     * The list is cleared and refilled in place, then every row is redrawn; passing null throws
     * from addAll after the old entries are already gone.
     */
    public void updateStocks(List<Stock> stocks) {
        this.stocks.clear();
        this.stocks.addAll(stocks);
        notifyDataSetChanged();
    }

    public interface StockClickListener {

        /**
         * 股票点击监听
         */
        void onStockClick(Stock stock);
    }

    private StockClickListener listener;

    public void setOnStockClickListener(StockClickListener listener) {
        this.listener = listener;
    }

    @Override
    public StockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StockViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_real_time_stock, parent, false));
    }

    @Override
    public void onBindViewHolder(StockViewHolder holder, int position) {
        Stock stock = stocks.get(position);
        // The click handler is reattached on every bind because holders are recycled across
        // positions; the lambda captures this position's stock.
        holder.llStock.setOnClickListener(v -> onStockItemClick(stock, v));
        // Colours are reset first so a recycled holder never keeps the previous stock's rise or
        // fall colour.
        setFlatColor(holder);
        // A missing quotation or missing statistics falls back to 0 for that price, so the
        // formatter decides what to show when data is absent.
        String range = StockTextFormatter.formatChangePercent(stock.dynaQuotation == null ? 0 : (float) stock.dynaQuotation.lastPrice, stock.statistics != null ? (float) stock.statistics.preClosePrice : 0, 2);
        if (range == "--") {
            setFlatColor(holder);
        } else if (range.contains("停牌")) {
            range = "--";
            setFlatColor(holder);
        } else if (range.contains("+")) {
            setRiseColor(holder);
        } else if (range.contains("-")) {
            setFallColor(holder);
        } else {
            setFlatColor(holder);
        }
        holder.tvStockName.setText(stock.name);
        holder.tvStockRange.setText(range);
        // The size is given in pixels, 12 dp converted by dp2px, and it replaces whatever size the
        // layout sets.
        holder.tvStockRange.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberExtKt.dp2px(12));
    }

    /**
     * The listener is optional; the analytics click is recorded whether or not one is set.
     */
    private void onStockItemClick(Stock stock, View v) {
        if (listener != null) {
            listener.onStockClick(stock);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //设置上涨颜色
    private void setRiseColor(StockViewHolder holder) {
        holder.tvStockName.setTextColor(holder.tvStockName.getContext().getResources().getColor(R.color.color_DF1212));
        holder.tvStockRange.setTextColor(holder.tvStockRange.getContext().getResources().getColor(R.color.color_DF1212));
    }

    //设置下跌颜色
    private void setFallColor(StockViewHolder holder) {
        holder.tvStockName.setTextColor(holder.tvStockName.getContext().getResources().getColor(R.color.color_229E61));
        holder.tvStockRange.setTextColor(holder.tvStockRange.getContext().getResources().getColor(R.color.color_229E61));

    }

    //设置平盘颜色
    private void setFlatColor(StockViewHolder holder) {
        holder.tvStockName.setTextColor(holder.tvStockName.getContext().getResources().getColor(R.color.common_text_light_black));
        holder.tvStockRange.setTextColor(holder.tvStockRange.getContext().getResources().getColor(R.color.common_text_light_black));

    }


    @Override
    public int getItemCount() {
        return stocks.size();
    }

    /**
     * Holds the row views. The ButterKnife.bind call in the constructor fills the three annotated
     * fields through the matching binding class, so a field or id can only be renamed if both stay
     * in step.
     */
    class StockViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.soltetec.mars.R.id.ll_stock)
        RelativeLayout llStock;
        @BindView(com.soltetec.mars.R.id.tv_stock_name)
        TextView tvStockName;
        @BindView(R.id.tv_stock_range)
        TextView tvStockRange;

        public StockViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
