/*
 * Shows a profit forecast table: a header row at position 0, then one row per ReportProfitInfo.
 * Row p shows list entry p - 1, so getItemCount is the list size plus one, and a null list leaves
 * only the header. The header colors the final character of each label; item rows parse the roe,
 * eps and pe strings as floats and format them. setData swaps the list and redraws all rows.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.newstar.R;
import com.sina.ggt.httpprovider.data.quote.ReportProfitInfo;

import java.util.List;

/**
 * 盈利预测
 */
public class ProfitPredictionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to read the highlight color while binding the header.
     */
    private Context context;
    private LayoutInflater inflater;
    private List<ReportProfitInfo> profitList;

    public ProfitPredictionAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_child_header_profit_prediction, parent, false);
            return new ProfitHeaderViewHolder(view);
        }
        View view = inflater.inflate(R.layout.item_child_item_profit_prediction, parent, false);
        return new ProfitItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProfitHeaderViewHolder) {
            ProfitHeaderViewHolder viewHolder = (ProfitHeaderViewHolder) holder;
            // The span covers the final character of each label: indexes 3 to 4 for the
            // four-character ROE and EPS labels, and 2 to 3 for the three-character PE label.
            SpannableStringBuilder spannableStringRoe = new SpannableStringBuilder("ROE预");
            SpannableStringBuilder spannableStringEps = new SpannableStringBuilder("EPS预");
            SpannableStringBuilder spannableStringPe = new SpannableStringBuilder("PE预");
            spannableStringRoe.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_quote_red)), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringEps.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_quote_red)), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringPe.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_quote_red)), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.roeView.setText(spannableStringRoe);
            viewHolder.epsView.setText(spannableStringEps);
            viewHolder.peView.setText(spannableStringPe);
        } else {
            // Item rows exist only when the list is non-null, so this returns only if the list
            // turns null between count and bind.
            if (profitList == null) {
                return;
            }
            // Subtracts one for the header: position 1 reads entry 0.
            ReportProfitInfo profitInfo = profitList.get(position - 1);
            ProfitItemViewHolder viewHolder = (ProfitItemViewHolder) holder;
            viewHolder.timeView.setText(profitInfo.foreYear);
            // Example: roe "8.5" shows "8.50%", eps "0.1" shows "0.100" and pe "15" shows "15.00";
            // a null or non-numeric value makes parseFloat throw, and nothing here catches it.
            viewHolder.roeView.setText(String.format("%.2f", Float.parseFloat(profitInfo.roe)) + "%");
            viewHolder.epsView.setText(String.format("%.3f", Float.parseFloat(profitInfo.eps)));
            viewHolder.peView.setText(String.format("%.2f", Float.parseFloat(profitInfo.pe)));
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 forecasts give 4 rows; a null list gives 1 row, the header.
        return profitList != null ? 1 + profitList.size() : 1;
    }

    public void setData(List<ReportProfitInfo> list) {
        this.profitList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 (header) and type 1 (item) match the branches in onCreateViewHolder.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Holds the header's three label views, which onBindViewHolder fills with colored text.
     */
    class ProfitHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView roeView;
        private TextView epsView;
        private TextView peView;

        public ProfitHeaderViewHolder(View itemView) {
            super(itemView);

            roeView = itemView.findViewById(R.id.tv_roe);
            epsView = itemView.findViewById(R.id.tv_eps);
            peView = itemView.findViewById(R.id.tv_pe);
        }
    }

    /**
     * Views are looked up once, when the holder is created, and reused on every bind.
     */
    class ProfitItemViewHolder extends RecyclerView.ViewHolder {
        private TextView timeView;
        private TextView roeView;
        private TextView epsView;
        private TextView peView;

        public ProfitItemViewHolder(View itemView) {
            super(itemView);

            timeView = itemView.findViewById(com.soltetec.mars.R.id.tv_time);
            roeView = itemView.findViewById(R.id.tv_roe);
            epsView = itemView.findViewById(R.id.tv_eps);
            peView = itemView.findViewById(R.id.tv_pe);
        }
    }
}
