/*
 * Lists a company's officers under a fixed title row: position 0 is the title view type, and every
 * later position p shows the officer at index p - 1. setMasters swaps the list and redraws all
 * rows. Binding writes the name, the duty and the held share count as text.
 */
package com.soltetec.newstar.module.quote.detail.introduction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetec.newstar.R;
import com.sina.ggt.httpprovider.HsCompanyMasterResult;

import java.util.List;

public class CompanyMasterAdapter extends RecyclerView.Adapter {

    private List<HsCompanyMasterResult.HsCompanyMaster> masters;

    public void setMasters(List<HsCompanyMasterResult.HsCompanyMaster> masters) {
        this.masters = masters;
        notifyDataSetChanged();
    }

    /**
     * Guards both ends: position 0 gives index -1 and position size + 1 gives index size, and both
     * return null instead of touching the list.
     */
    public HsCompanyMasterResult.HsCompanyMaster getMaster(int position) {

        // position 0 is the title row
        int dataPosition = position - 1;
        if (masters != null && masters.size() > dataPosition && dataPosition >= 0) {
            return masters.get(dataPosition);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            return new CompanyMasterTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_master_title, parent, false));
        }
        return new CompanyMasterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_master_data, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Title holders skip binding. A null officer leaves the row with whatever text its reused
        // views already held.
        if (holder instanceof CompanyMasterViewHolder) {
            CompanyMasterViewHolder viewHolder = (CompanyMasterViewHolder) holder;
            HsCompanyMasterResult.HsCompanyMaster master = getMaster(position);

            if (master == null) {
                return;
            }

            viewHolder.nameView.setText(master.name);
            viewHolder.positionView.setText(master.duty);
            viewHolder.numberview.setText(String.valueOf(master.holdStockNum));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives one row, the title; an empty list gives 0 + 1, the same.
        if (masters != null) {
            return masters.size() + 1;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 picks the title layout in onCreateViewHolder; every other position gets type 2
        // and the data layout.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    static class CompanyMasterViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.soltetec.mars.R.id.tv_name)
        TextView nameView;

        @BindView(R.id.tv_position)
        TextView positionView;

        @BindView(R.id.tv_number)
        TextView numberview;

        public CompanyMasterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class CompanyMasterTitleViewHolder extends RecyclerView.ViewHolder {

        public CompanyMasterTitleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
