/*
 * Lists main-business lines, one row per list item with no title row, so positions index the list
 * directly. setItems replaces the list and redraws. Each row shows a swatch filled from the item's
 * colour int, the class name, and an income amount that is scaled and signed for display.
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
import com.sina.ggt.httpprovider.data.CorebizIncrto;

import java.util.List;

public class CorebizIncrtoAdapter extends RecyclerView.Adapter {

    private List<CorebizIncrto.Data> items;

    public void setItems(List<CorebizIncrto.Data> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns null when the list is null or shorter than the position.
     */
    public CorebizIncrto.Data getData(int position) {
        if (items != null && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CorebizIncrtoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_corebiz_incrto, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CorebizIncrto.Data data = getData(position);
        if (data == null) {
            return;
        }

        // With only one view type, every holder here is a CorebizIncrtoViewHolder, so the cast
        // needs no check.
        CorebizIncrtoViewHolder viewHolder = (CorebizIncrtoViewHolder) holder;
        viewHolder.colorView.setBackgroundColor(data.color);
        viewHolder.nameView.setText(data.classname);

        // income is given in units of ten thousand; the sign is prefixed separately
        double temp = Double.valueOf(data.tcorebizincome);
        // The magnitude is scaled and formatted, then a minus is prepended. For example, -12.5
        // becomes "-" plus the formatting of 125000 with two decimals, while 12.5 formats 125000
        // directly.
        if (temp < 0) {
            viewHolder.moneyView.setText("-" + QuotationUtils.formatAmount(Math.abs(temp) * 10000, 2));
        } else {
            viewHolder.moneyView.setText(QuotationUtils.formatAmount(temp * 10000, 2));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows at all.
        return items == null ? 0 : items.size();
    }


    static class CorebizIncrtoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.color)
        View colorView;

        @BindView(com.soltetec.mars.R.id.tv_name)
        TextView nameView;

        @BindView(R.id.tv_money)
        TextView moneyView;

        public CorebizIncrtoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
