/*
 * Lists dividend distributions under a single header row. Position 0 always has type HEAD and
 * inflates the title layout. Every later position has type 2 and inflates the data layout.
 * getDividend shifts the adapter position back by one to index the list. getItemCount adds one
 * slot for the header and keeps that slot even when the list is null or empty. setDividends
 * replaces the list and refreshes every row.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetec.newstar.R;
import com.soltetec.newstar.base.theme.ThemeResourceProvider;
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult;

import java.util.List;

public class HsComDividentAdapter extends RecyclerView.Adapter {

    private ThemeResourceProvider callback;
    private List<HsIntroduceResult.HsIntroduce.DividendsDistribution> dividends;

    public HsComDividentAdapter(ThemeResourceProvider callback) {
        this.callback = callback;
    }

    public void setDividends(List<HsIntroduceResult.HsIntroduce.DividendsDistribution> dividends) {
        this.dividends = dividends;
        notifyDataSetChanged();
    }

    /**
     * HEAD is 1 and data rows use 2. onCreateViewHolder only checks for HEAD, so any other type
     * gets a data holder.
     */
    private static final int HEAD = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            return new HeaderViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_divident_title, parent, false));
        } else {
            return new HsComDividentAdapter.ComDividentViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_divident_data, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header holder has nothing to bind, so only data holders are filled.
        if (holder instanceof HsComDividentAdapter.ComDividentViewHolder) {
            HsIntroduceResult.HsIntroduce.DividendsDistribution divident = null;
            int localPosition = position;
            // position is passed unchanged; getDividend does the header offset itself.
            divident = getDividend(localPosition);
            if (divident == null) {
                return;
            }

            ComDividentViewHolder comDividentViewHolder = (ComDividentViewHolder) holder;
            // The year, the distribution text and the ex-right date are set as text exactly as
            // received.
            comDividentViewHolder.timeView.setText(divident.placeYear);
            comDividentViewHolder.contentView.setText(divident.actTotalLotrt);
            comDividentViewHolder.fqTimeView.setText(divident.exRightDate);
        }
    }

    @Nullable
    public HsIntroduceResult.HsIntroduce.DividendsDistribution getDividend(int position) {
        // Index 0 of the list is at position 1. For example, position 3 returns dividends.get(2).
        // Position 0 (the header) and positions past the end return null.
        if (position - 1 >= 0 && dividends != null && dividends.size() > position - 1) {
            return dividends.get(position - 1);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // For example, 4 dividends give 5 items. A null or empty list gives 1, the header alone.
        return dividends == null || dividends.isEmpty() ? 1 : dividends.size() + 1;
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
     * This holder wraps the static title layout and binds no fields.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static
    class ComDividentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_divident_container)
        LinearLayout dividengContainerView;
        @BindView(com.soltetec.mars.R.id.tv_time)
        TextView timeView;
        @BindView(com.soltetec.mars.R.id.tv_content)
        TextView contentView;
        @BindView(R.id.tv_fq_time)
        TextView fqTimeView;

        public ComDividentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
