/*
 * Shows share holders under a fixed title row: position 0 is always the title (view type 1), and
 * each later position maps to the holder one index earlier. getItemCount adds one for the title,
 * so a null or empty list still shows the title alone. setShareHolders replaces the list and
 * refreshes every row.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.soltetec.newstar.R;
import com.sina.ggt.httpprovider.data.quote.HsShareHolderResult;

import java.util.List;

public class HsStockHolderAdapter extends RecyclerView.Adapter {

    private List<HsShareHolderResult.HsShareHolder.ShareHolder> shareHolders;

    public void setShareHolders(List<HsShareHolderResult.HsShareHolder.ShareHolder> shareHolders) {
        this.shareHolders = shareHolders;
        notifyDataSetChanged();
    }

    public HsShareHolderResult.HsShareHolder.ShareHolder getItem(int position) {
        // Removes the title offset: position 0 becomes -1 and yields null, position 3 reads holder
        // index 2, and anything past the list end yields null.
        position = position - 1;
        return shareHolders != null && shareHolders.size() > position && position >= 0 ? shareHolders.get(position) : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_holder_title, parent, false));
        }
        return new StockHolderDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_holder_data, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StockHolderDataViewHolder) {
            StockHolderDataViewHolder dataViewHolder = (StockHolderDataViewHolder) holder;
            HsShareHolderResult.HsShareHolder.ShareHolder holderData = getItem(position);
            // A null holder leaves the recycled row's earlier text in place.
            if (holderData != null) {
                dataViewHolder.nameView.setText(holderData.ShHolderName);
                //持股比例
                dataViewHolder.percentView.setText(QuotationUtils.formatNumber(Double.valueOf(holderData.HolderRto), true, 2) + "%");
                //持股增减
                dataViewHolder.numberview.setText(holderData.getholderStockChanged());
            }
        }
    }

    @Override
    public int getItemCount() {
        return shareHolders != null ? shareHolders.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 1;
        return 2;
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class; the views come
     * from item_stock_holder_data.
     */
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

    /**
     * Holds no fields, since onBindViewHolder binds nothing for the title row and its layout is
     * shown as inflated.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
