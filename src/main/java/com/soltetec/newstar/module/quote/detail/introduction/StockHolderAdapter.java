/*
 * Lists a stock's shareholders beneath a fixed title row. Position 0 uses view type 1 and the
 * title layout, and each later position p binds the shareholder at index p - 1, so getItemCount is
 * the list size plus one. setHolders swaps the list and redraws. Binding writes the holder name, a
 * two-decimal percentage and the holding-change text.
 */
package com.soltetec.newstar.module.quote.detail.introduction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.soltetec.newstar.R;
import com.sina.ggt.httpprovider.data.StockHolder;

import java.util.List;

public class StockHolderAdapter extends RecyclerView.Adapter {

    private List<StockHolder> holders;

    public void setHolders(List<StockHolder> holders) {
        this.holders = holders;
        notifyDataSetChanged();
    }

    /**
     * Returns null for the title position (index -1) and for any index at or past the list size.
     */
    public StockHolder getHolder(int position) {

        // position 0 is the title row
        int dataPositon = position - 1;
        if (holders != null && holders.size() > dataPositon && dataPositon >= 0) {
            return holders.get(dataPositon);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            return new StockHolderTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_holder_title, parent, false));
        }
        return new StockHolderDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_holder_data, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof StockHolderDataViewHolder) {
            StockHolderDataViewHolder dataViewHolder = (StockHolderDataViewHolder) holder;
            StockHolder item = getHolder(position);

            if (item == null) {
                return;
            }

            dataViewHolder.nameView.setText(item.shholdername);
            // holderrto is parsed as a number, formatted with two decimals and suffixed with "%".
            // The value is shown as given, not multiplied by 100.
            dataViewHolder.percentView.setText(QuotationUtils.formatNumber(Double.valueOf(item.holderrto), true, 2) + "%");
            dataViewHolder.numberview.setText(item.getholderStockChanged());
        }
    }

    @Override
    public int getItemCount() {

        // A null list still counts one row, so the title shows.
        if (holders != null) {
            return holders.size() + 1;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Any position other than 0 is a data row, type 2.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    static class StockHolderTitleViewHolder extends RecyclerView.ViewHolder {

        public StockHolderTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class StockHolderDataViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.soltetec.mars.R.id.tv_name)
        TextView nameView;

        @BindView(com.soltetec.mars.R.id.tv_percent)
        TextView percentView;

        @BindView(R.id.tv_number)
        TextView numberview;

        public StockHolderDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
