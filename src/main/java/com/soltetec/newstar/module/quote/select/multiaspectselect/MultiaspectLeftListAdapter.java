/*
 * Displays the left column of stock names, codes and market icons for a list of quotations,
 * followed by one footer row when the list is not empty. Callers replace the whole list through
 * setQuotations, which copies it and rebinds every row. A position outside the data resolves to no
 * quotation and shows dashes. A tap on a bound row goes to the optional listener and is then
 * reported to an analytics helper.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.ngt.quotation.data.Quotation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.support.utils.TextFormatter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 用于did列表的左侧列表的adapter
 */

public class MultiaspectLeftListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public interface OnLeftItemClickListener {
        void onItemClick(Quotation quotation);
    }

    private List<Quotation> quotations = new ArrayList<>();
    /**
     * These are the types returned by getItemViewType, and onCreateViewHolder treats any type
     * other than itemViewType as the footer.
     */
    private int itemViewType = 0;
    private int footerViewType = -1;

    OnLeftItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == itemViewType) {
            return new LeftListItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orientations_content_left_title, parent, false));
        } else {
            return new LeftListFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_news_footer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LeftListItemViewHolder) {
            LeftListItemViewHolder leftListItemViewHolder = (LeftListItemViewHolder) holder;
            final Quotation quotation = getQuotation(position);

            if (quotation != null) {
                leftListItemViewHolder.nameView.setText(TextFormatter.valueOrDash(quotation.name));
                leftListItemViewHolder.codeView.setText(quotation.code);
                loadMarketIcon(leftListItemViewHolder.marketView, quotation.market);
                // The quotation is final, so the lambda captures this row's item, and each rebind
                // replaces the listener.
                holder.itemView.setOnClickListener(view -> onItemClick(quotation,view));
            } else {
                leftListItemViewHolder.nameView.setText("--");
                leftListItemViewHolder.codeView.setText("--");
                // Clears a listener left over from a recycled holder, so a tap on a dash row does
                // nothing.
                holder.itemView.setOnClickListener(null);
            }

            updateDivider(holder, position);
        }
    }

    private void onItemClick(Quotation quotation, View view) {
        if (listener != null) {
            listener.onItemClick(quotation);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void loadMarketIcon(ImageView iv, String market) {
        // Only the exact string "sh" picks the sh label; any other value, including null, picks
        // the sz label.
        iv.setImageDrawable(iv.getResources().getDrawable("sh".equals(market) ? R.mipmap.ggt_item_label_sh : R.mipmap.ggt_item_label_sz));
    }

    private Quotation getQuotation(int position) {
        // Returns null for negative positions and for positions at or past the size, such as 3 for
        // a list of 3.
        if (position < quotations.size() && position >= 0) {
            return quotations.get(position);
        } else {
            return null;
        }
    }

    private void updateDivider(RecyclerView.ViewHolder holder, int position) {
        LeftListItemViewHolder leftListItemViewHolder = (LeftListItemViewHolder) holder;
        // Hides the divider under the last data row, at position size - 1, so with 3 quotations
        // only row 2 hides it.
        leftListItemViewHolder.dividerView.setVisibility(position == quotations.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }


    @Override
    public int getItemCount() {
        // An empty list gets no footer: 0 quotations give 0 rows, while 3 give 4.
        if (quotations.size() > 0) {
            return quotations.size() + 1;
        } else {
            return quotations.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The size check keeps position 0 of an empty list from being treated as a footer. The
        // footer sits at index size, one past the last data row.
        if(quotations.size() > 0 && position == quotations.size()){
            return footerViewType;
        }else{
            return itemViewType;
        }
    }

    public void setQuotations(List<Quotation> quotations) {
        this.quotations.clear();
        // Copies the entries, so later changes to the caller's list show only after the next call,
        // while the Quotation objects themselves are shared.
        this.quotations.addAll(quotations);
        notifyDataSetChanged();
    }


    static class LeftListItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final ImageView marketView;
        private final TextView codeView;

        private final View dividerView;

        public LeftListItemViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(com.soltetec.mars.R.id.tv_stock_name);
            marketView = (ImageView) view.findViewById(R.id.iv_stock_market);
            codeView = (TextView) view.findViewById(com.soltetec.mars.R.id.tv_stock_id);

            dividerView = view.findViewById(R.id.v_bottom_cut_line);
        }
    }

    public static class LeftListFooterViewHolder extends RecyclerView.ViewHolder {
        public LeftListFooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setListener(OnLeftItemClickListener listener) {
        this.listener = listener;
    }
}
