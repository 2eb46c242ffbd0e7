/*
 * Shows recommended research reports in a RecyclerView with sticky date headers and one trailing
 * footer. getItemCount adds the footer slot only when there is data, and getItemViewType marks
 * that last slot as the footer. onBindViewHolder parses each item's stock JSON to show an
 * institute name and to send row clicks to OnStockClickListener. The unlock line appears only for
 * users who are not logged in. getHeaderId groups rows by the calendar day of showTime, so
 * neighbouring items from the same day share one header.
 */
package com.soltetec.newstar.module.report.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lorneza.data.Stock;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.module.GlideHelper;
import com.soltetec.newstar.module.me.UserHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.RecommendInfo;
import com.sina.ggt.httpprovider.data.RecommendStock;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * @Description: 精选研报列表适配器
 */

public class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<ReportAdapter.HeaderViewHolder> {

    private Activity activity;
    /**
     * View type 0 is returned for every data row, including when the list is empty.
     */
    private int headerType = 0;
    private int footerType = -1;
    /**
     * The constructor and setData store the caller's list itself. A null list would make
     * getItemCount throw.
     */
    private List<RecommendInfo> data = new ArrayList<>();
    OnStockClickListener listener;

    public ReportAdapter(Activity activity, List<RecommendInfo> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than headerType gets the footer layout.
        if (viewType == headerType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_research_report, parent, false);
            return new ItemViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_point_detail_footer, parent, false);
        return new FooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            //精选研报
            RecommendInfo item = getItem(position);
            if (item == null) return;
            // A one-element array lets the click lambda below read the stock parsed in this bind.
            final RecommendStock[] stock = new RecommendStock[1];
            ((ItemViewHolder) holder).titleText.setText(item.introduction);
            if (item.attribute != null && !TextUtils.isEmpty(item.attribute.stock)) {
                // attribute.stock is a JSON array string. Only its first element is used.
                List<RecommendStock> stockList = new Gson().fromJson(item.attribute.stock
                        , new TypeToken<List<RecommendStock>>() {
                        }.getType());
                if (stockList != null && stockList.size() > 0) {
                    stock[0] = stockList.get(0);
                    // The label falls back to "研报" when the first stock or its orgName is missing.
                    if (stock[0] != null && !TextUtils.isEmpty(stock[0].orgName)) {
                        ((ItemViewHolder) holder).instituteText.setText(stock[0].orgName);
                    } else {
                        ((ItemViewHolder) holder).instituteText.setText("研报");
                    }
                } else {
                    ((ItemViewHolder) holder).instituteText.setText("研报");
                }
                ((ItemViewHolder) holder).container.setOnClickListener(view -> {
                    if (listener != null) {
                        Stock stockData = new Stock();
                        if (stock[0] == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        // The Stock passed on carries only the institute name in its name field.
                        stockData.name = stock[0].orgName;
                        listener.onStockClick(item, stock[0].reportId, stockData);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                ((ItemViewHolder) holder).instituteText.setText("研报");
                ((ItemViewHolder) holder).container.setOnClickListener(null);
            }

            if (!UserHelper.getInstance().isLogin()) {//未登录

                ((ItemViewHolder) holder).unlockText.setVisibility(View.VISIBLE);
                // Counts of 10000 or more are shown in units of 万 with two decimals: 12345 becomes
                // 1.2345 and shows as "1.23万". 9999 shows as "9999".
                if (item.hitCount >= 10000) {
                    String hitCount = String.format("%.2f", (float) (item.hitCount / 10000.0)) + "万";
                    ((ItemViewHolder) holder).unlockText.setText("解锁全文 (" + hitCount + "人已解锁)");
                } else {
                    String hitCount = item.hitCount + "";
                    ((ItemViewHolder) holder).unlockText.setText("解锁全文 (" + hitCount + "人已解锁)");
                }
            } else {
                ((ItemViewHolder) holder).unlockText.setVisibility(View.GONE);
            }

            // The cover image is loaded only when attribute is present, with a placeholder and
            // corners rounded by 4.
            if (item.attribute != null) {
                GlideHelper.with(activity)
                        .load(item.attribute.wenzhangpeitu)
                        .placeholder(R.mipmap.ic_selected_research_report_default)
                        .transform(new CenterCrop(), new RoundedCorners(4))
                        .into(((ItemViewHolder) holder).image);
            }
            // The last data row hides its divider because the footer follows it.
            if (position == (data.size() - 1)) {
                ((ItemViewHolder) holder).line.setVisibility(View.GONE);
            } else {
                ((ItemViewHolder) holder).line.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof FooterViewHolder) {
            //底部
        }
    }

    @Override
    public long getHeaderId(int position) {
        // The footer gets id -1 instead of a date id.
        if (getItemViewType(position) == footerType) {
            return -1;
        }
        if (getItemCount() == 0) {
            return -1;
        }
        // A millisecond timestamp becomes a number in yyyyMMdd form in the default time zone. All
        // items from the same day therefore get the same id and share one header.
        return getItemDate(position);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_research_report_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        /*
            sticky头部
         */
        holder.dateText.setText(DateFormatUtils.formatDateOnly(getShowTime(position)));

    }

    @Override
    public int getItemCount() {
        // With 5 items the count is 6, the extra slot being the footer. An empty list gives 0,
        // with no footer.
        if (data.size() > 0) {
            return data.size() + 1;
        } else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.size() > 0) {
            // Position data.size() is the slot that getItemCount added for the footer.
            if (position == data.size()) {
                return footerType;
            } else {
                return headerType;
            }
        }
        return headerType;
    }

    private long getItemDate(int position) {
        // A missing item uses timestamp 0, so it still produces a parseable yyyyMMdd number.
        long date = getItem(position) != null ? getItem(position).showTime : 0;
        String dateS = new DateTime(date).toString("yyyyMMdd");
        return Long.parseLong(dateS);
    }

    private long getShowTime(int position) {
        RecommendInfo topic = getItem(position);
        return topic == null ? 0 : topic.showTime;
    }

    private RecommendInfo getItem(int position) {
        // Positions outside the data, such as the footer slot, return null instead of throwing.
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    public void setData(List<RecommendInfo> data) {
        // The list is replaced wholesale, and every row and header is rebound.
        this.data = data;
        notifyDataSetChanged();
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView dateText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_head_date);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private TextView instituteText;
        private ImageView image;
        private TextView unlockText;
        private View line;
        private LinearLayout container;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The title and container ids come from a different R class than the other views.
            titleText = itemView.findViewById(com.soltetec.mars.R.id.tv_title);
            instituteText = itemView.findViewById(R.id.tv_institute);
            image = itemView.findViewById(R.id.iv_image);
            unlockText = itemView.findViewById(R.id.tv_unlock_number);
            line = itemView.findViewById(R.id.line);
            container = itemView.findViewById(com.soltetec.mars.R.id.ll_container);
        }
    }

    public void setListener(OnStockClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the clicked report, the first stock's reportId and a Stock holding the institute
     * name.
     */
    public interface OnStockClickListener {
        void onStockClick(RecommendInfo recommendInfo, String reportId, Stock stock);
    }

}
