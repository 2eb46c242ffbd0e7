/*
 * Feeds a RecyclerView with quote rows plus one trailing footer. The caller's list is indexed by
 * market code so that updateQuotation can write live data into the stored objects. Each update
 * requests a re-sort, and these requests are folded into at most one run per 250 ms. A re-sort
 * copies every quote and orders the copies by price or by change. Rows then read from that sorted
 * snapshot, falling back to the caller's list where the snapshot is shorter.
 */
package com.soltetec.newstar.module.quote.list;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.nortevio.support.core.utils.DensityUtil;
import com.google.common.collect.Ordering;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.theme.ThemeResourceProvider;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.quote.QuoteSortOrder;
import com.soltetec.newstar.module.quote.optional.StockComparators;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 行情列表适配器，列表末尾带“没有更多”的底部视图
 */

public class QuoteListAdapter extends RecyclerView.Adapter {

    private OnQuoteClickListener clickListener;
    /**
     * No sorted snapshot exists until updateSort or a scheduled refresh runs, so rows first show
     * in the caller's order.
     */
    private QuoteSortOrder sortType = QuoteSortOrder.HighDown;

    /**
     * The caller's list is kept without copying; its size sets the row count, and its objects
     * receive the live updates.
     */
    private List<Quotation> quotationList;
    private List<Quotation> sortedQuotations;
    /**
     * The copies are reused so that sorting sees values fixed at copy time while live updates keep
     * landing in the originals.
     */
    private List<Quotation> quotationCopies;

    /**
     * Maps a market code to the caller's own object, so updates are merged in place.
     */
    private Map<String, Quotation> quotationByCode = new HashMap<>();

    /**
     * Stays true from posting refreshTask until it runs, which folds a burst of updates into one
     * refresh.
     */
    private boolean refreshPending;
    /**
     * The Handler is created without a looper argument, so refreshTask runs on the looper of the
     * thread that built the adapter.
     */
    private Handler handler = new Handler();
    private Runnable refreshTask = new Runnable() {

        @Override
        public void run() {
            updateSort(sortType, sortKey);
            notifyDataSetChanged();
            refreshPending = false;
        }
    };
    /**
     * Only "price" selects the price comparator; this default and any other key sort by change.
     */
    private String sortKey = "rise";

    private QuoteListAdapter() {

    }

    public QuoteListAdapter(ThemeResourceProvider themeManager) {
        this.themeManager = themeManager;
    }

    /**
     * The order settings are stored even when no list is set yet, so a later sort uses them. With
     * a list, it re-copies and re-sorts all quotes and then redraws.
     */
    public void updateSort(QuoteSortOrder sortType, String sortKey) {
        this.sortType = sortType;
        this.sortKey = sortKey;
        if (quotationList == null) {
            return;
        }
        sortedQuotations = sortQuotations(copyQuotations(quotationList));
        notifyDataSetChanged();

    }

    private List<Quotation> sortQuotations(List<Quotation> quotationList) {
        if (quotationList == null) {
            return new ArrayList<>();
        }
        Ordering<Quotation> order;
        // sortKey is compared by calling equals on it, so it must not be null.
        if (sortKey.equals("price")) {
            order = Ordering.from(new StockComparators.QuotationPriceComparator(sortType));
        } else {
            order = Ordering.from(new StockComparators.QuotationChangeComparator(sortType));
        }
        return order.sortedCopy(quotationList);
    }

    public void setClickListener(OnQuoteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Example: updates at 0, 100 and 200 ms post a single task, which re-sorts at about 250 ms; an
     * update after that run schedules the next one.
     */
    public void scheduleRefresh() {
        if (!refreshPending) {
            refreshPending = true;
            handler.postDelayed(refreshTask, 250);
        }
    }

    /**
     * A quote whose market code is not in the index only triggers a refresh; for a known code its
     * fields are copied into the stored object.
     */
    public void updateQuotation(Quotation quotation) {
        Quotation origin = quotationByCode.get(quotation.getMarketCode());
        if (origin != null && quotation != null) {
            origin.copy(quotation);
        }
        scheduleRefresh();
    }

    /**
     * Adds or replaces one entry per quote; with duplicate codes the later quote wins.
     */
    private void indexByCode() {
        for (Quotation quotation : quotationList) {
            quotationByCode.put(quotation.getMarketCode(), quotation);
        }
    }


    public List<Quotation> getQuotationList() {
        return quotationList;
    }

    /**
     * Indexes the new list and redraws; sorting waits for the next updateSort or scheduled
     * refresh.
     */
    public void setQuotationList(List<Quotation> quotationList) {
        this.quotationList = quotationList;
        indexByCode();
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a quote row; every other type is the footer, which getItemViewType returns
        // only for the position just past the list.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_quote_list, parent, false);
            return new QuoteListViewHolder(view);
        } else {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_no_more_footer_view, parent, false);
            return new NoMoreFooterViewHolder(footerView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuoteListViewHolder) {
            QuoteListViewHolder quoteListViewHolder = (QuoteListViewHolder) holder;
            Quotation quotation = getQuotation(position);
            quoteListViewHolder.stockName.setText(quotation.name);
            quoteListViewHolder.stockId.setText(quotation.code);

            // A market of "sh" in any letter case gets the sh label; every other market gets the
            // sz label.
            if (quotation.market.equalsIgnoreCase("sh")) {
                quoteListViewHolder.tag.setImageResource(R.mipmap.ggt_item_label_sh);
            } else {
                quoteListViewHolder.tag.setImageResource(R.mipmap.ggt_item_label_sz);
            }

            Float now = quotation.now;
            String nowString = QuotationUtils.formatNumber(now.floatValue(), false, 2);
            quoteListViewHolder.lastedQuotedPriced.setText(nowString);
            quoteListViewHolder.lastedQuotedPriced.setTextColor(themeManager.getThemeColor(QuotationUtils.priceColorRes(NBApplication.getInstance(), quotation)));

            //状态
            if (quotation.state == null || quotation.state == Quotation.STATE.NORMAL) {
                quoteListViewHolder.raiseDownsData.setTextColor(themeManager.getThemeColor(QuotationUtils.priceColorRes(NBApplication.getInstance(), quotation)));
                quoteListViewHolder.raiseDownsData.setText(QuotationUtils.formatUpDownPercent(quotation));
            } else {
                // Any state other than null or NORMAL replaces the change text with the delist
                // text in the gray list color.
                quoteListViewHolder.raiseDownsData.setText(quoteListViewHolder.raiseDownsData.getContext().getResources().getString(R.string.text_optional_stock_delist));
                quoteListViewHolder.raiseDownsData.setTextColor(quoteListViewHolder.raiseDownsData.getContext().getResources().getColor(R.color.op_s_list_item_gray_text_color));
            }
            updateCutLine((QuoteListViewHolder) holder, position);

        } else if (holder instanceof NoMoreFooterViewHolder) {
            adjustFooterMargin((NoMoreFooterViewHolder) holder);
        }
    }

    /**
     * Hides the separator under the last quote row, which sits directly above the footer;
     * INVISIBLE keeps the row height unchanged.
     */
    private void updateCutLine(QuoteListViewHolder viewHolder, int position) {
        if (position == (quotationList.size() - 1)) {
            viewHolder.cutLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.cutLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 给底部视图添加 bottomMargin
     */
    private void adjustFooterMargin(NoMoreFooterViewHolder holder) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.bottomMargin = DensityUtil.dp2px(holder.itemView.getContext(), (int) holder.itemView.getContext().getResources().getDimension(R.dimen.quote_last_bottom_margin));
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns null past the end of the caller's list, which includes the footer position.
     * Otherwise it returns the sorted snapshot's entry, or the caller's entry where the snapshot
     * is shorter. Example: a list of 5 with a snapshot of 3 gives sorted entries for positions 0–2
     * and unsorted ones for 3–4.
     */
    public Quotation getQuotation(int position) {
        Quotation listQuotation = quotationList != null && quotationList.size() > position ? quotationList.get(position) : null;
        if (listQuotation == null) {
            return null;
        }
        Quotation q = (sortedQuotations != null && sortedQuotations.size() > position)
                ? sortedQuotations.get(position) : null;
        if (q != null) {
            return q;
        } else {
            return listQuotation;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one item for the footer. With no list there are no rows and no footer, while an
        // empty list still shows the footer alone.
        return quotationList == null ? 0 : quotationList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (quotationList != null && position == quotationList.size()) {
            return 1;
        }
        return 0;
    }

    private List<Quotation> copyQuotations(List<Quotation> quotationList) {
        if (quotationList == null) {
            return new ArrayList<>();
        }
        // New copies are made only when the size differs. Otherwise the existing copies are
        // overwritten in place, which also changes the objects inside the current sorted list
        // until it is replaced.
        if (quotationCopies == null || quotationCopies.size() != quotationList.size()) {
            quotationCopies = new ArrayList<>(quotationList.size());
            for (int i = 0; i < quotationList.size(); i++) {
                Quotation q = new Quotation();
                q.copy(quotationList.get(i));
                quotationCopies.add(q);
            }
        } else {
            for (int i = 0; i < quotationList.size(); i++) {
                quotationCopies.get(i).copy(quotationList.get(i));
            }
        }
        return quotationCopies;
    }

    public interface OnQuoteClickListener {
        void onQuoteClick(Quotation quotation);
    }


    class QuoteListViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.soltetec.mars.R.id.tv_stock_name)
        TextView stockName;
        @BindView(com.soltetec.mars.R.id.tv_stock_id)
        TextView stockId;
        @BindView(com.soltetec.mars.R.id.tv_lastest_quoted_price)
        TextView lastedQuotedPriced;
        @BindView(com.soltetec.mars.R.id.tv_quoted_price_change)
        TextView raiseDownsData;
        @BindView(R.id.v_bottom_cut_line)
        View cutLine;
        @BindView(com.soltetec.mars.R.id.iv)
        ImageView tag;

        public QuoteListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (clickListener != null) {
                        // NO_POSITION means the holder is not tied to an adapter position at the
                        // moment, so no click is reported.
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            // Reports the quote the row actually shows, read through getQuotation
                            // rather than from the caller's list.
                            clickListener.onQuoteClick(getQuotation(pos));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    class NoMoreFooterViewHolder extends RecyclerView.ViewHolder {
        private TextView noMoreText;

        public NoMoreFooterViewHolder(View view) {
            super(view);
            noMoreText = (TextView) view.findViewById(R.id.tv_no_more);
            noMoreText.setText(R.string.common_no_more);
        }
    }

    /**
     * Supplies the theme colors for price and change text; only the public constructor sets it.
     */
    private ThemeResourceProvider themeManager;
}
