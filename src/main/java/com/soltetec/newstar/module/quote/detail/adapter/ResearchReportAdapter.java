/*
 * Lists research reports with a footer row after them. The footer sits at the position equal to
 * the list size, so reports are read straight by position with no offset. Report rows show title,
 * organization, target price, date and a rating tag, and a click goes to an optional listener and
 * to click tracking. The footer text depends on the loadMore flag, which is set only together with
 * the list in setData.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.quote.ResearchReportListInfo;

import java.util.List;

/**
 * 研究报告
 */

public class ResearchReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Can be set directly or through setOnItemClickListener; it may stay null.
     */
    public OnReportClickListener listener;
    private Context context;
    private LayoutInflater inflater;
    private List<ResearchReportListInfo> reportList;
    /**
     * Selects the footer text and is updated only through setData.
     */
    private boolean loadMore;

    /**
     * The list is kept as passed, not copied, and may be null.
     */
    public ResearchReportAdapter(Context context, List<ResearchReportListInfo> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        reportList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_latest_research_report, parent, false);
            return new ReportViewHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.common_footer_layout, parent, false);
            return new ReportFooterViewHolder(view);
        }
        // getItemViewType returns only 0 or 1, so no type it produces reaches this line.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReportViewHolder) {
            // With a null list getItemCount is 1 and position 0 gets type 0, so a report row is
            // created but left unfilled here.
            if (reportList == null) {
                return;
            }
            // No offset is needed because the footer comes after the reports: position 0 reads
            // entry 0.
            final ResearchReportListInfo reportListInfo = reportList.get(position);
            final ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
            // The holder keeps only its root, so each child view is found again on every bind.
            TextView titleView = reportViewHolder.itemView.findViewById(com.soltetec.mars.R.id.tv_title);
            TextView nameView = reportViewHolder.itemView.findViewById(com.soltetec.mars.R.id.tv_name);
            TextView tagView = reportViewHolder.itemView.findViewById(R.id.tv_tag);
            TextView targetPriceTipView = reportViewHolder.itemView.findViewById(R.id.tv_target_price_tip);
            TextView targetPriceView = reportViewHolder.itemView.findViewById(R.id.tv_target_price);
            TextView timeView = reportViewHolder.itemView.findViewById(com.soltetec.mars.R.id.tv_time);
            titleView.setText(reportListInfo.title);
            if (TextUtils.isEmpty(reportListInfo.orgName)) {
                nameView.setText("研报");
            } else {
                nameView.setText(reportListInfo.orgName);
            }
            targetPriceTipView.setText("目标价：");
            // parseFloat throws on a null or non-numeric tarPrice, so such a price is hidden.
            boolean showPrice = !"0".equals(reportListInfo.tarPrice);
            try {
                targetPriceView.setText(String.format("%.2f", Float.parseFloat(reportListInfo.tarPrice)));
            } catch (NullPointerException | NumberFormatException e) {
                showPrice = false;
            }
            // Besides a missing or non-numeric price, only the exact string "0" hides the price;
            // a value such as "0.00" still shows "0.00".
            if (!showPrice) {
                targetPriceTipView.setVisibility(View.GONE);
                targetPriceView.setVisibility(View.GONE);
            } else {
                targetPriceTipView.setVisibility(View.VISIBLE);
                targetPriceView.setVisibility(View.VISIBLE);
            }
            timeView.setText(DateFormatUtils.formatMillisStringAlt(reportListInfo.publishDate));
            // Made visible before the switch so that a recycled row whose tag was hidden by the
            // default branch shows it again for a known code.
            tagView.setVisibility(View.VISIBLE);
            // Maps the rating code to a label; codes without a label, such as "4" or "6", hide the
            // tag. A null ratingId also hides the tag, because a switch on a null String throws.
            switch (reportListInfo.ratingId == null ? "" : reportListInfo.ratingId) {
                case "1":
                    tagView.setText("卖出");
                    break;
                case "2":
                    tagView.setText("减持");
                    break;
                case "3":
                    tagView.setText("中性");
                    break;
                case "5":
                    tagView.setText("增持");
                    break;
                case "7":
                    tagView.setText("买入");
                    break;
                default:
                    tagView.setVisibility(View.GONE);
                    break;
            }
            // Set again on each bind so that a recycled row reports the report it shows now.
            reportViewHolder.itemView.setOnClickListener(view -> {
                onItemClick(reportListInfo, view);
            });
        } else if (holder instanceof ReportFooterViewHolder) {
            ReportFooterViewHolder footerViewHolder = (ReportFooterViewHolder) holder;
            // Shows the load-more text when the last setData passed true, and the no-more text
            // otherwise.
            if (loadMore) {
                footerViewHolder.footerText.setText("加载更多");
            } else {
                footerViewHolder.footerText.setText("没有更多了");
            }

        }
    }

    /**
     * The listener is optional; the click is tracked either way.
     */
    private void onItemClick(final ResearchReportListInfo reportListInfo , View view) {
        if (listener != null) {
            listener.OnItemClick(reportListInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        // Example: 10 reports give 11 rows, with the footer at position 10; a null list gives 1
        // row.
        return reportList != null ? 1 + reportList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With a null list no position is the footer, which is why position 0 becomes a report
        // row.
        if (reportList != null && position == reportList.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Replaces the list and the footer flag together, then redraws every row.
     */
    public void setData(List<ResearchReportListInfo> list, boolean isLoad) {
        reportList = list;
        loadMore = isLoad;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnReportClickListener listener) {
        this.listener = listener;
    }

    public interface OnReportClickListener {
        void OnItemClick(ResearchReportListInfo data);
    }

    class ReportFooterViewHolder extends RecyclerView.ViewHolder {
        private TextView footerText;

        public ReportFooterViewHolder(View itemView) {
            super(itemView);

            footerText = itemView.findViewById(R.id.tv_bottom_text);
        }
    }

    /**
     * The item layout must have a LinearLayout as its root, or the cast below throws
     * ClassCastException.
     */
    class ReportViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout root;

        public ReportViewHolder(View itemView) {
            super(itemView);

            root = (LinearLayout) itemView;
        }
    }
}
