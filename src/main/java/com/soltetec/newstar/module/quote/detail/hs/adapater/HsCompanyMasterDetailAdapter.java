/*
 * Lists company masters in detail, below a single header row, with name, duty, introduction,
 * reward and held-share count per master. Position 0 is the HEAD type with the header layout; all
 * later positions are detail rows. getMaster subtracts one from the position to skip the header.
 * getItemCount returns the list size plus one, or 1 for a null list. setMasters replaces the list
 * and refreshes every row.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.AmountFormatUtils;
import com.soltetec.newstar.support.widget.ExpandableTextView2;
import com.sina.ggt.httpprovider.HsCompanyMasterResult;

import java.util.HashSet;
import java.util.List;

public class HsCompanyMasterDetailAdapter extends RecyclerView.Adapter {
    private List<HsCompanyMasterResult.HsCompanyMaster> masters;
    private HashSet<Integer> expandedPositions = new HashSet<>();

    public void setMasters(List<HsCompanyMasterResult.HsCompanyMaster> masters) {
        this.masters = masters;
        notifyDataSetChanged();
    }

    @Nullable
    public HsCompanyMasterResult.HsCompanyMaster getMaster(int position) {
        // For example, position 2 returns masters.get(1). Position 0 maps to -1 and returns null,
        // and so does any index past the end.
        int localPosition = position - 1;
        if (masters != null && masters.size() > localPosition && localPosition >= 0) {
            return masters.get(localPosition);
        }
        return null;
    }

    /**
     * Detail rows use type 2. onCreateViewHolder treats anything that is not HEAD as a detail row.
     */
    private static final int HEAD = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            return new HsCompanyMasterDetailAdapter.HeaderViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_master_detail_header, parent, false));
        } else {
            return new HsCompanyMasterDetailAdapter.CompanyMasterViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_master_detail, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CompanyMasterViewHolder) {
            CompanyMasterViewHolder master = (CompanyMasterViewHolder) holder;
            HsCompanyMasterResult.HsCompanyMaster data = getMaster(position);
            // If no master is found, the recycled holder keeps whatever it showed before.
            if (data == null) {
                return;
            }
            Context context = master.itemView.getContext();
            master.nameView.setText(data.name);
            master.positionView.setText(data.duty);
            // The description color is set again on every bind, so a recycled holder always shows
            // it in color_666666.
            master.tvDescription.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            master.tvDescription.setText(data.introduction);
            // Both the reward and the held-share count are formatted with zero decimal places.
            master.tvMoney.setText(AmountFormatUtils.formatAmountZeroDecimals(data.reward));
            master.tvStockNum.setText(AmountFormatUtils.formatAmountZeroDecimals(data.holdStockNum));
        }
    }

    @Override
    public int getItemCount() {
        // With a non-null list of 3 masters this returns 4. An empty list returns 1, the header
        // alone.
        return masters != null ? masters.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD;
        } else {
            return 2;
        }
    }

    /**
     * The header holder wraps the header layout and binds no fields.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class CompanyMasterViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.soltetec.mars.R.id.tv_name)
        TextView nameView; //姓名
        @BindView(R.id.tv_position)
        TextView positionView; //职位
        @BindView(com.soltetec.mars.R.id.tv_description)
        ExpandableTextView2 tvDescription;
        @BindView(R.id.tv_money)
        TextView tvMoney;//报酬
        @BindView(R.id.tv_stock_num)
        TextView tvStockNum;//持股

        public CompanyMasterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
