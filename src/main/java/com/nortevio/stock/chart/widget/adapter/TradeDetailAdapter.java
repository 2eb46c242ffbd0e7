/*
 * Shows trade ticks followed by one footer row, which is either a load-more spinner or a plain end
 * row. Volume is coloured by trade side and price by its sign against the previous close, using
 * the categoryInfo set by the caller. setDetails replaces the data, while prependDetails and
 * appendDetails add rows at the top and bottom. Rows already shown are dropped by id, or by time
 * when the boundary row's id is -1, and only the inserted range is notified.
 */
package com.nortevio.stock.chart.widget.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.TradeDetail;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.DecimalUtil;
import com.nortevio.stock.chart.util.QuoteFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

public class TradeDetailAdapter extends RecyclerView.Adapter {
    private List<TradeDetail> details = new ArrayList<>();
    private boolean loadMoreVisible = true;
    /**
     * Must be set before any trade row binds, because bindDetail reads its decimal digits,
     * preClose and isHkUsHsgt without a null check.
     */
    private CategoryInfo categoryInfo;

    public void setCategoryInfo(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    /**
     * Refreshes only the last row, the footer, and only when the flag actually changes.
     */
    public void setLoadMoreVisible(boolean visible) {
        if (visible != loadMoreVisible) {
            loadMoreVisible = visible;
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public boolean isLoadMoreVisible() {
        return loadMoreVisible;
    }

    /**
     * The last position is always the footer. It is the load-more layout (type 1) when there are
     * no details or the footer sits past position 15, and the plain layout (type 3) otherwise.
     * Example: 10 details put the footer at 10 and give type 3, while 20 details give type 1.
     * Every other row is a trade (type 2).
     */
    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            if (getItemCount() == 1 || position > 15) {
                return 1;
            } else {  //未超出15条
                return 3;
            }
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_detail_load_more, parent, false);
            return new LoadMoreHolder(view);
        } else if (viewType == 3) {//正常显示加载
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_detail_load_normal, parent, false);
            return new NormalLoadHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_individual_detail, parent, false);
            return new TradeDetailHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class. NormalLoadHolder has nothing to bind.
        if (holder instanceof TradeDetailHolder) {
            TradeDetail detail = getDetail(position);
            bindDetail((TradeDetailHolder) holder, detail);
        } else if (holder instanceof LoadMoreHolder) {
            ((LoadMoreHolder) holder).loadingView.setVisibility(isLoadMoreVisible() ? View.VISIBLE : View.GONE);
        }
    }

    private void bindDetail(TradeDetailHolder holder, TradeDetail detail) {
        int textColor;
        if (detail.type == TradeDetail.Type.BUY) {
            textColor = ChartTheme.current.trade.buyColor;
        } else if (detail.type == TradeDetail.Type.SELL) {
            textColor = ChartTheme.current.trade.sellColor;
        } else {
            textColor = Color.parseColor("#999999");
        }
        // Rounds half-up to the instrument's decimal digits before comparing with preClose, so the
        // colour follows the price as displayed. The sign of the difference picks the colour
        // through QuoteFormatter.
        BigDecimal decimalPrice = new BigDecimal(detail.price)
                .setScale(categoryInfo.getDecimalDigits(), BigDecimal.ROUND_HALF_UP);
        int priceColor = QuoteFormatter.colorOfSign(decimalPrice.floatValue() - categoryInfo.preClose);
        holder.timeText.setText(detail.getTime());
        holder.timeText.setTextColor(ChartTheme.current.tradeDetail.timeTextColor);
        holder.priceText.setText(DecimalUtil.formatScale(detail.price, categoryInfo.getDecimalDigits()));
        holder.priceText.setTextColor(priceColor);
        // Integer division drops the remainder. For example, 1234567 becomes 12345 with the 100
        // divisor and 123 with the 10000 divisor.
        long originVolume = 0;
        if (categoryInfo.isHkUsHsgt) {
            originVolume = detail.volume / 100;
        } else {
            originVolume = detail.volume / 10000;
        }
        String text = formatVolume(originVolume);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        holder.amountText.setText(spannableStringBuilder);
        holder.amountText.setTextColor(textColor);
    }

    /**
     * Uses the same thresholds as in BigOrderAdapter. Example: 5000000 is at most 9994999, so it
     * becomes formatScale(500.0, 0) followed by 万.
     */
    private String formatVolume(long volume) {
        if (volume <= 9999) {
            return "" + volume;
        } else if (volume <= 999499) {
            return DecimalUtil.formatScale(volume / 10000d, 1) + "万";
        } else if (volume <= 9994999) {
            return DecimalUtil.formatScale(volume / 10000d, 0) + "万";
        } else {
            return DecimalUtil.formatScale(volume / 100000000d, 2) + "亿";
        }
    }

    /**
     * Returns null past the end of the data, which is the footer position. onBindViewHolder only
     * calls it for trade rows.
     */
    public TradeDetail getDetail(int position) {
        if (details != null && details.size() > position) {
            return details.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return details.size() + 1; //+ 1是有个加载中
    }

    /**
     * The adapter keeps the passed list itself, so later prepend and append calls add to that same
     * object.
     */
    public void setDetails(List<TradeDetail> details) {
        this.details.clear();
        this.details = details;
        notifyDataSetChanged();
    }

    /**
     * When rows exist, already-shown items are trimmed from the tail of the incoming list and the
     * rest is inserted at the top. With no rows it falls back to setDetails.
     */
    public void prependDetails(List<TradeDetail> details) {
        if (details == null || details.isEmpty()) {
            return;
        }
        if (getItemCount() > 1) {
            int startIndex = 0, maxIndex = details.size() - 1, endIndex = details.size();
            long firstId = this.details.get(0).id;
            // With ids, tail items whose id is at most the current first id are dropped. Example:
            // first id 50 and incoming ids 53, 51, 50, 49 leave endIndex at 2, so 53 and 51 are
            // inserted.
            if (firstId != -1) {//按id过滤已有数据
                for (int i = maxIndex; i >= startIndex; --i, --endIndex) {
                    TradeDetail detail = details.get(endIndex - 1);
                    if (detail.id <= firstId) {
                        Log.i("DetailAdapter", "filter data: " + detail.getDateTime().toString("HH:mm:ss"));
                        continue;
                    } else {
                        break;
                    }
                }
            } else {
                // Without ids, tail items earlier than the current first time are dropped. Items
                // with the same time are kept.
                LocalDateTime firstTime = this.details.get(0).getDateTime();
                for (int i = maxIndex; i >= startIndex; --i, --endIndex) {
                    TradeDetail detail = details.get(i);
                    LocalDateTime time = detail.getDateTime();
                    if (time.isBefore(firstTime)) {
                        Log.i("DetailAdapter", "filter data: " + detail.getDateTime().toString("HH:mm:ss"));
                        continue;
                    } else {
                        break;
                    }
                }
            }
            // If every incoming item was filtered out, endIndex is 0 and nothing changes.
            if (endIndex > 0) {
                this.details.addAll(0, details.subList(startIndex, endIndex));
                notifyItemRangeInserted(0, endIndex);
            }
        } else {
            setDetails(details);
        }
    }

    /**
     * Mirror of prependDetails for the bottom. It skips from the head of the incoming list every
     * item whose id is at least the last id, or without ids whose time is after the last time,
     * then appends the rest. Example: last id 20 and incoming ids 21, 20, 19, 18 leave startIndex
     * at 2, so 19 and 18 are appended.
     */
    public void appendDetails(List<TradeDetail> details) {
        if (details == null || details.isEmpty()) {
            return;
        }
        if (getItemCount() > 1) {
            int startIndex = 0, maxIndex = details.size() - 1;
            long lastId = this.details.get(this.details.size() - 1).id;
            if (lastId != -1) {//按id过滤已有数据
                for (int i = startIndex; i <= maxIndex; ++i, ++startIndex) {
                    TradeDetail detail = details.get(i);
                    if (detail.id >= lastId) {
                        continue;
                    } else {
                        break;
                    }
                }
            } else {
                LocalDateTime lastTime = this.details.get(this.details.size() - 1).getDateTime();
                for (int i = startIndex; i <= maxIndex; ++i, ++startIndex) {
                    TradeDetail detail = details.get(i);
                    if (detail.getDateTime().isAfter(lastTime)) {
                        continue;
                    } else {
                        break;
                    }
                }
            }
            if (startIndex < details.size()) {
                this.details.addAll(this.details.size(), details.subList(startIndex, details.size()));
                int length = details.size() - startIndex;
                // Example: 10 existing rows and 3 appended give a start of 10 here.
                notifyItemRangeInserted(this.details.size() - length, length);
            }
        } else {
            setDetails(details);
        }
    }

    /**
     * Footer whose loading view is shown or hidden by loadMoreVisible in onBindViewHolder.
     */
    static class LoadMoreHolder extends RecyclerView.ViewHolder {
        View loadingContainer;
        View loadingView;

        public LoadMoreHolder(View itemView) {
            super(itemView);
            loadingContainer = itemView.findViewById(R.id.loading_container);
            loadingView = itemView.findViewById(R.id.loading);
        }
    }

    /**
     * Footer used for short lists. It has nothing to bind.
     */
    static class NormalLoadHolder extends RecyclerView.ViewHolder {
        public NormalLoadHolder(View itemView) {
            super(itemView);
        }
    }

    static class TradeDetailHolder extends RecyclerView.ViewHolder {
        private final TextView timeText;
        private final TextView priceText;
        private final TextView amountText;

        public TradeDetailHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            priceText = itemView.findViewById(R.id.tv_price);
            amountText = itemView.findViewById(R.id.tv_amount);
        }
    }
}
