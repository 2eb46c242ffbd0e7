/*
 * Shows a list of quotations framed by a fixed head row at position 0 and a footer row after the
 * last quotation. The position decides the view type, and the type decides which layout and holder
 * are created. Binding fills only the quote rows and shows or hides the footer. A tap on a quote
 * row goes to the optional listener and is then reported to an analytics helper.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.NBApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MultiaspectHotStocksPondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnStockClickListener {
        void onStockClick(Quotation quotation);
    }

    /**
     * Starts as an empty list, so an empty adapter shows only the header and the footer row.
     */
    private List<Quotation> quotations = new ArrayList<>();

    /**
     * Package-private and may be null, in which case a click is only tracked.
     */
    OnStockClickListener listener;
    private boolean touchReleased;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 0 is a quote row and 1 is the footer, while -1 and
        // any other value fall through to the head layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_optional_quote_list, parent, false);
            return new NormalViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_hot_stocks_pond_foot, parent, false);
            return new HotStocksFootViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_hot_stocks_pond_head, parent, false);
            return new HotStocksHeadViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder) {
            // position 0 is the header row
            Quotation quotation = quotations.get(position - 1);
            NormalViewHolder quoteHolder = (NormalViewHolder) holder;
            quoteHolder.stockName.setText(quotation.name);
            quoteHolder.stockCode.setText(quotation.code);
            Float price = quotation.now;
            quoteHolder.lastestPrice.setText(QuotationUtils.formatNumber(price, false, 2));
            // A null state is shown like a normal one. Any other non-normal state replaces the
            // change text with a delisted label in gray.
            if (Quotation.STATE.NORMAL != quotation.state && null != quotation.state) {
                quoteHolder.priceChange.setText(quoteHolder.priceChange.getContext().getResources().getString(R.string.text_optional_stock_delist));
                quoteHolder.priceChange.setTextColor(quoteHolder.priceChange.getContext().getResources().getColor(R.color.op_s_list_item_gray_text_color));
            } else {
                quoteHolder.priceChange.setTextColor(QuotationUtils.priceColor(NBApplication.getInstance(), quotation));
                quoteHolder.priceChange.setText(QuotationUtils.formatUpDownPercent(quotation));
            }
            // Set on every bind because holders are recycled, so a click always reports the
            // quotation now at this position.
            holder.itemView.setOnClickListener(view -> onStockClick(quotation, view));
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        touchReleased = false;
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        touchReleased = true;
                    }
                    // Returning false leaves the event unconsumed, so the click listener above
                    // still fires.
                    return false;
                }
            });
            updateCutLine(holder, position);
        } else if (holder instanceof HotStocksFootViewHolder) {
            if (quotations.size() == 0) {
                // INVISIBLE hides the footer while it still keeps its space in the layout.
                holder.itemView.setVisibility(View.INVISIBLE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onStockClick(Quotation quotation, View view) {
        if (listener != null) {
            listener.onStockClick(quotation);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // Example with 3 quotations: position 0 gives -1, positions 1 to 3 give 0, and
            // position 4, which equals size + 1, gives 1.
            return -1;
        } else if (position == quotations.size() + 1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // The head and footer rows are always counted, so an empty list still has 2 items.
        return quotations.size() + 2;
    }


    private void updateCutLine(RecyclerView.ViewHolder holder, int position) {
        NormalViewHolder quoteHolder = (NormalViewHolder) holder;
        // Hides the divider only on the last quote row, whose position equals the list size. With
        // 3 quotations, rows 1 and 2 show it and row 3 does not.
        quoteHolder.cutLine.setVisibility(position != quotations.size() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * ButterKnife.bind in the constructor assigns each annotated field from the inflated row and
     * fails if a required view is missing.
     */
    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.soltetec.mars.R.id.tv_stock_name)
        TextView stockName;
        @BindView(com.soltetec.mars.R.id.tv_stock_id)
        TextView stockCode;
        @BindView(com.soltetec.mars.R.id.tv_lastest_quoted_price)
        TextView lastestPrice;
        @BindView(com.soltetec.mars.R.id.tv_quoted_price_change)
        TextView priceChange;

        @BindView(R.id.v_bottom_cut_line)
        View cutLine;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no fields; onBindViewHolder only shows or hides the footer.
     */
    private static class HotStocksFootViewHolder extends RecyclerView.ViewHolder {
        public HotStocksFootViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class HotStocksHeadViewHolder extends RecyclerView.ViewHolder {
        public HotStocksHeadViewHolder(View itemView) {
            super(itemView);
        }
    }
}
