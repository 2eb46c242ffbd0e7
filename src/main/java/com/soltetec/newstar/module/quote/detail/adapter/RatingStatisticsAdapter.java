/*
 * Shows a rating statistics table: a header row at position 0, then one row per ReportRatingInfo.
 * Row p shows list entry p - 1, so getItemCount is the list size plus one, and a null list leaves
 * only the header. The header binds nothing; item rows show the period and the count for each
 * rating level plus the total. setData swaps the list and redraws all rows.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.newstar.R;
import com.sina.ggt.httpprovider.data.quote.ReportRatingInfo;

import java.util.List;

/**
 * 机构评级
 */
public class RatingStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ReportRatingInfo> ratingList;

    public RatingStatisticsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_child_header_rating_statistics, parent, false);
            return new RatingHeaderViewHolder(view);
        }
        View view = inflater.inflate(R.layout.item_child_item_rating_statistics, parent, false);
        return new RatingItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header keeps the text from its layout, so only item rows are bound.
        if (!(holder instanceof RatingHeaderViewHolder)) {
            if (ratingList == null) {
                return;
            }
            // Subtracts one for the header row: position 1 reads entry 0.
            ReportRatingInfo ratingInfo = ratingList.get(position - 1);
            RatingItemViewHolder viewHolder = (RatingItemViewHolder) holder;
            // foreYear is a number of months: 12 shows the within-one-year label, and another
            // value such as 6 shows "6个月".
            if (12 == ratingInfo.foreYear) {
                viewHolder.timeView.setText("1年内");
            } else {
                viewHolder.timeView.setText(ratingInfo.foreYear + "个月");
            }
            // Each count goes through String.valueOf, so setText gets text rather than a number it
            // would take as a resource id.
            viewHolder.buyView.setText(String.valueOf(ratingInfo.buying));
            viewHolder.overweightView.setText(String.valueOf(ratingInfo.overweight));
            viewHolder.neutralView.setText(String.valueOf(ratingInfo.normal));
            viewHolder.reductionView.setText(String.valueOf(ratingInfo.underweight));
            viewHolder.sellView.setText(String.valueOf(ratingInfo.sell));
            viewHolder.totalView.setText(String.valueOf(ratingInfo.total));
        }
    }

    @Override
    public int getItemCount() {
        // Example: 2 rating periods give 3 rows; a null list gives only the header.
        return ratingList != null ? 1 + ratingList.size() : 1;
    }

    public void setData(List<ReportRatingInfo> list) {
        this.ratingList = list;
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
     * The header layout must have a RelativeLayout as its root, or the cast below throws
     * ClassCastException.
     */
    class RatingHeaderViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout root;

        public RatingHeaderViewHolder(View itemView) {
            super(itemView);

            root = (RelativeLayout) itemView;
        }
    }

    class RatingItemViewHolder extends RecyclerView.ViewHolder {
        private TextView timeView;
        private TextView buyView;
        private TextView overweightView;
        private TextView neutralView;
        private TextView reductionView;
        private TextView sellView;
        private TextView totalView;

        /**
         * Views are looked up once per holder, and ids come from two R classes as the layout
         * needs.
         */
        public RatingItemViewHolder(View itemView) {
            super(itemView);

            timeView = itemView.findViewById(com.soltetec.mars.R.id.tv_time);
            buyView = itemView.findViewById(com.soltetec.mars.R.id.tv_buy);
            overweightView = itemView.findViewById(R.id.tv_overweight);
            neutralView = itemView.findViewById(R.id.tv_neutral);
            reductionView = itemView.findViewById(R.id.tv_reduction);
            sellView = itemView.findViewById(com.soltetec.mars.R.id.tv_sell);
            totalView = itemView.findViewById(R.id.tv_total_num);
        }
    }
}
