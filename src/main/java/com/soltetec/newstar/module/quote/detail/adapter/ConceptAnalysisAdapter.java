/*
 * Shows a list of stock themes, one row each, with the theme's name and percent change plus the
 * live quotes of the first two stock codes in its comma-separated stocks string. Quotes are not
 * fetched here. The caller sets the themes, asks getTopStockCodes which codes to watch, feeds each
 * received Quotation into updateQuotation and calls scheduleRefresh to redraw, because neither
 * setter notifies the RecyclerView by itself. Binding and the row click handlers both read the
 * theme list and the quote map by position, and clicks are forwarded to an OnConceptClickListener.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.theme.ThemeResourceProvider;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.support.utils.StockColorUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.StockTheme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConceptAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<StockTheme> stockThemes;
    /**
     * Holds the latest quote per market code, and a newer quote for the same code replaces the
     * older one. Keys must match the codes inside StockTheme.stocks for rows to find them.
     */
    private Map<String, Quotation> quotationMap = new HashMap<>();

    private ThemeResourceProvider themeProvider;

    private OnConceptClickListener listener;

    /**
     * Private, so every adapter is created through the constructor that takes a theme provider.
     */
    private ConceptAnalysisAdapter() {
    }

    public ConceptAnalysisAdapter(ThemeResourceProvider themeProvider) {
        this.themeProvider = themeProvider;
    }

    public void setListener(OnConceptClickListener listener) {
        this.listener = listener;
    }

    /**
     * Coalesces refresh requests into a single notifyDataSetChanged after 250 ms.
     */
    private Handler handler = new Handler();
    /**
     * Clears the flag after notifying, so the next scheduleRefresh after this run posts a new one.
     */
    private Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            notifyDataSetChanged();
            refreshPending = false;
        }
    };
    private boolean refreshPending;
    /**
     * Calls made while a refresh is pending are ignored. For example, calls at 0, 100 and 200 ms
     * give one notifyDataSetChanged at about 250 ms, and a call at 300 ms posts another. Must run
     * on the thread that created the adapter, because the flag is not synchronized and the Handler
     * posts to that thread's looper.
     */
    public void scheduleRefresh() {
        if (!refreshPending) {
            refreshPending = true;
            handler.postDelayed(notifyRunnable, 250);
        }
    }

    /**
     * Only stores the quote; rows show it after the next refresh.
     */
    public void updateQuotation(Quotation quotation) {
        quotationMap.put(quotation.getMarketCode(), quotation);
    }

    /**
     * Keeps the given list itself, not a copy, and does not notify. Changes to the list reach the
     * rows on the next refresh.
     */
    public void setStockThemes(List<StockTheme> stockThemes) {
        this.stockThemes = stockThemes;
    }

    /**
     * Collects up to two codes per theme, the ones shown in each row, for example to subscribe to
     * their quotes. Returns null, not an empty list, when there are no themes. A theme with null
     * stocks adds no codes.
     */
    public List<String> getTopStockCodes() {
        if (stockThemes == null || stockThemes.isEmpty()) {
            return null;
        }

        List<String> marketCodes = new ArrayList<>();
        for (StockTheme stockTheme : stockThemes) {
            if (stockTheme == null || stockTheme.stocks == null) {
                continue;
            }
            // For stocks "A,B,C" this adds A and B. A code repeated across themes is added once
            // per theme.
            String[] fields = stockTheme.stocks.split(",");
            for (int i = 0; i < 2 && i < fields.length; i++) {
                marketCodes.add(fields[i]);
            }
        }

        return marketCodes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_concept_analysis, parent, false);
        return new ConceptAnalysisViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConceptAnalysisViewHolder conceptAnalysisViewHolder = (ConceptAnalysisViewHolder) holder;
        // Color for placeholder text in both quote slots, read from the theme provider on every
        // bind.
        int defaultColor = themeProvider.getThemeColor(R.color.ggt_stock_black_color);

        StockTheme stockTheme = getThemeAt(position);
        // A missing theme or stock list resets both quote slots to "--", since a recycled row
        // would otherwise keep another theme's quotes.
        if (stockTheme == null || stockTheme.stocks == null) {
            conceptAnalysisViewHolder.quoteName1View.setText("--");
            conceptAnalysisViewHolder.quotePrice1View.setText("--");
            conceptAnalysisViewHolder.quotePrice1View.setTextColor(defaultColor);
            conceptAnalysisViewHolder.quotePercent1View.setText("--");
            conceptAnalysisViewHolder.quotePercent1View.setTextColor(defaultColor);

            conceptAnalysisViewHolder.quoteName2View.setText("--");
            conceptAnalysisViewHolder.quotePrice2View.setText("--");
            conceptAnalysisViewHolder.quotePrice2View.setTextColor(defaultColor);
            conceptAnalysisViewHolder.quotePercent2View.setText("--");
            conceptAnalysisViewHolder.quotePercent2View.setTextColor(defaultColor);
            return;
        }

        conceptAnalysisViewHolder.nameView.setText(stockTheme.name);
        conceptAnalysisViewHolder.namePercentView.setText(QuotationUtils.formatSignedPercent(stockTheme.upDownPercent, false,2));
        conceptAnalysisViewHolder.namePercentView.setTextColor(StockColorUtils.contextColorForChange(NBApplication.getInstance(), (float)stockTheme.upDownPercent));

        // Code 0 fills the first slot and code 1 the second. Codes beyond the second are never
        // shown, which matches getTopStockCodes.
        String[] fields = stockTheme.stocks.split(",");
        if (fields.length >= 1) {
            Quotation quotation1 = quotationMap.get(fields[0]);
            // A stock whose quote has not arrived yet shows placeholder text.
            if (quotation1 != null) {
                conceptAnalysisViewHolder.quoteName1View.setText(quotation1.name);
                // Price and percent both take their color from the quote's percent change, not
                // from the price.
                conceptAnalysisViewHolder.quotePrice1View.setText(QuotationUtils.formatNumber(quotation1.now, false, 2));
                conceptAnalysisViewHolder.quotePrice1View.setTextColor(StockColorUtils.contextColorForChange(NBApplication.getInstance(), (float) quotation1.upDownPercent));
                conceptAnalysisViewHolder.quotePercent1View.setText(QuotationUtils.formatSignedPercent(quotation1.upDownPercent, true,2));
                conceptAnalysisViewHolder.quotePercent1View.setTextColor(StockColorUtils.contextColorForChange(NBApplication.getInstance(), (float) quotation1.upDownPercent));
            } else {
                conceptAnalysisViewHolder.quoteName1View.setText("--");
                conceptAnalysisViewHolder.quotePrice1View.setText("--");
                conceptAnalysisViewHolder.quotePrice1View.setTextColor(defaultColor);
                conceptAnalysisViewHolder.quotePercent1View.setText("--");
                conceptAnalysisViewHolder.quotePercent1View.setTextColor(defaultColor);
            }
            if (fields.length >= 2) {
                Quotation quotation2 = quotationMap.get(fields[1]);
                if (quotation2 != null) {
                    conceptAnalysisViewHolder.quoteName2View.setText(quotation2.name);
                    conceptAnalysisViewHolder.quotePrice2View.setText(QuotationUtils.formatNumber(quotation2.now, false, 2));
                    conceptAnalysisViewHolder.quotePrice2View.setTextColor(StockColorUtils.contextColorForChange(NBApplication.getInstance(), (float) quotation2.upDownPercent));
                    conceptAnalysisViewHolder.quotePercent2View.setText(QuotationUtils.formatSignedPercent(quotation2.upDownPercent, true,2));
                    conceptAnalysisViewHolder.quotePercent2View.setTextColor(StockColorUtils.contextColorForChange(NBApplication.getInstance(), (float) quotation2.upDownPercent));
                } else {
                    conceptAnalysisViewHolder.quoteName2View.setText("--");
                    conceptAnalysisViewHolder.quotePrice2View.setText("--");
                    conceptAnalysisViewHolder.quotePrice2View.setTextColor(defaultColor);
                    conceptAnalysisViewHolder.quotePercent2View.setText("--");
                    conceptAnalysisViewHolder.quotePercent2View.setTextColor(defaultColor);
                }
            }
        }
    }

    /**
     * Returns null for a position past the end or when no list is set, so binding and click
     * handlers can run against a shortened list without an index error.
     */
    public StockTheme getThemeAt(int position) {
        if (stockThemes == null || stockThemes.size() <= position) {
            return null;
        } else {
            return stockThemes.get(position);
        }
    }

    @Override
    public int getItemCount() {
        // No list counts as zero rows.
        return stockThemes == null ? 0 : stockThemes.size();
    }

    /**
     * Inner rather than static, so its handlers can read listener, quotationMap and getThemeAt of
     * the adapter that created it.
     */
    class ConceptAnalysisViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.soltetec.mars.R.id.tv_name)
        TextView nameView;
        @BindView(R.id.tv_name_percent)
        TextView namePercentView;
        @BindView(R.id.tv_relative)
        TextView relativeView;

        @BindView(R.id.tv_quote_name1)
        TextView quoteName1View;
        @BindView(R.id.tv_quote_price1)
        TextView quotePrice1View;
        @BindView(R.id.tv_quote_percent1)
        TextView quotePercent1View;
        @BindView(R.id.tv_quote_name2)
        TextView quoteName2View;
        @BindView(R.id.tv_quote_price2)
        TextView quotePrice2View;
        @BindView(R.id.tv_quote_percent2)
        TextView quotePercent2View;

        @BindView(R.id.rl_more_container)
        View moreContainerView;
        @BindView(R.id.rl_stock_container1)
        RelativeLayout stockContainer1;
        @BindView(R.id.rl_stock_container2)
        RelativeLayout stockContainer2;

        public ConceptAnalysisViewHolder(View itemView) {
            super(itemView);
            // Must run before the listeners are set, since the fields are null until bound.
            ButterKnife.bind(this, itemView);

            moreContainerView.setOnClickListener(this::onMoreClicked);
            stockContainer1.setOnClickListener(this::onStockContainer1Clicked);
            stockContainer2.setOnClickListener(this::onStockContainer2Clicked);
        }

        private void onMoreClicked(View view) {
            if (listener != null) {
                // getAdapterPosition returns NO_POSITION while the row is being removed or the
                // data has changed without a new layout yet, so such clicks are skipped.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // The theme passed on may be null when the position is past the end of the
                    // list.
                    listener.onThemeClick(getThemeAt(position));
                }
            }
            // Click tracking runs whether or not a listener handled the click.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        private void onStockContainer1Clicked(View view) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                StockTheme stockTheme = getThemeAt(position);
                if (stockTheme != null && stockTheme.stocks != null) {
                    String[] fields = stockTheme.stocks.split(",");
                    if (fields.length > 0) {
                        // Only a stock whose quote has arrived is forwarded; clicking a
                        // placeholder slot does nothing beyond tracking.
                        Quotation quotation = quotationMap.get(fields[0]);
                        if (quotation != null) {
                            listener.onQuoteClick(quotation);
                        }
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        private void onStockContainer2Clicked(View view) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                StockTheme stockTheme = getThemeAt(position);
                if (stockTheme != null && stockTheme.stocks != null) {
                    String[] fields = stockTheme.stocks.split(",");
                    // Requires a second code, so a theme with one code gives no click for this
                    // slot.
                    if (fields.length > 1) {
                        Quotation quotation = quotationMap.get(fields[1]);
                        if (quotation != null) {
                            listener.onQuoteClick(quotation);
                        }
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * onThemeClick comes from the more area, and onQuoteClick comes from either stock slot with
     * that slot's cached quote.
     */
    public interface OnConceptClickListener {
        void onQuoteClick(Quotation quotation);
        void onThemeClick(StockTheme stockTheme);
    }
}
