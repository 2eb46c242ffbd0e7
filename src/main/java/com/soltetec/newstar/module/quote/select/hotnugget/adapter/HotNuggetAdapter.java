/*
 * Renders a ranked list of Quotation rows in a plain RecyclerView adapter. The first three rows
 * carry rank icons, and each row shows name, code, current price and daily change, change since
 * the selection price, selection date and an add/added button. The adapter keeps its own list,
 * whose contents setQuotations swaps; the isAdd flags are then rebuilt from OptionalStockManager
 * at once, or after scrolling stops if a scroll is under way. That deferred path works only when
 * addScrollListener has been attached. Row taps and adds are reported through an optional
 * HotNuggetListener, and tapping an already-added button acts as a row tap.
 */
package com.soltetec.newstar.module.quote.select.hotnugget.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.logutil.LogUtil;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.DecimalUtil;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager;
import com.soltetec.newstar.support.utils.StockConverter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class HotNuggetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created in the constructor and never replaced; setQuotations swaps only its contents.
     */
    private List<Quotation> quotations;
    /**
     * Optional; while null, row taps and adds do only their local work and tracking.
     */
    private HotNuggetListener listener;
    /**
     * Last state reported by the listener installed through addScrollListener; if that listener is
     * never attached it stays idle, so setQuotations always refreshes flags at once.
     */
    private int scrollState;

    public void setListener(HotNuggetListener listener) {
        this.listener = listener;
    }

    /**
     * View references looked up once per inflated row, with ids taken from two different R
     * classes.
     */
    static class HotNuggetViewHolder extends RecyclerView.ViewHolder {

        private final ImageView rankImage;
        private final TextView nameView;
        private final TextView codeView;
        private final TextView priceView;
        private final TextView percentView;
        private final TextView changePercentView;
        private final AppCompatCheckedTextView addButton;
        private final View divider;
        private final TextView dateView;

        public HotNuggetViewHolder(View itemView) {
            super(itemView);
            rankImage = itemView.findViewById(R.id.iv_tag);
            changePercentView = itemView.findViewById(R.id.tv_up_down_percent_total);
            dateView = itemView.findViewById(R.id.tv_date);
            nameView = itemView.findViewById(com.soltetec.mars.R.id.tv_stock_name);
            codeView = itemView.findViewById(R.id.tv_stock_code);
            priceView = itemView.findViewById(com.soltetec.mars.R.id.tv_current_price);
            percentView = itemView.findViewById(com.soltetec.mars.R.id.tv_up_down_percent);
            addButton = itemView.findViewById(com.soltetec.mars.R.id.tv_add_optional);
            divider = itemView.findViewById(R.id.divider_bottom);
        }
    }

    public HotNuggetAdapter() {
        quotations = new ArrayList<>();
        scrollState = RecyclerView.SCROLL_STATE_IDLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_nugget, parent, false);
        return new HotNuggetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever builds HotNuggetViewHolder, so this check lets every bound
        // row through.
        if (holder instanceof HotNuggetViewHolder) {
            renderItem((HotNuggetViewHolder) holder, position);
        }
    }

    /**
     * Returns null outside 0 to size - 1 instead of throwing.
     */
    private Quotation getItem(int pos) {
        if (pos >= 0 && pos < quotations.size()) {
            return quotations.get(pos);
        }
        return null;
    }

    private void renderItem(HotNuggetViewHolder holder, final int position) {
        // The rank icon is set before the null check, so even a position with no item has its icon
        // shown or hidden.
        setRankImage(holder.rankImage, position);
        final Quotation item = getItem(position);
        if (item == null) {
            return;
        }
        holder.codeView.setText(item.code);
        holder.nameView.setText(TextUtils.isEmpty(item.name) ? "--" : item.name);

        renderAddButton(holder, position);
        // At tap time the listener gets the item at the position captured when the row was bound;
        // with no listener only the tracking calls run.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls are paired around the handler body.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onItemClick(quotations.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        renderPrice(holder, position);
        //股票涨跌百分比
        renderUpDownPercent(holder,position);
        // The margin and divider both depend on whether this row is the last one, so they are
        // reset on every bind for recycled views.
        updateItemMargin(holder);
        updateDividerVisibility(holder, position);
        //选入日期
        renderSelectDate(holder,position);
    }

    private void renderSelectDate(HotNuggetViewHolder holder, int position) {
        String date = "";
        Quotation quotation = quotations.get(position);
        if (!TextUtils.isEmpty(quotations.get(position).selectDate)) {
            // Month-day is cut from a year-month-day string; text that does not match makes Joda
            // throw IllegalArgumentException, and an empty date leaves the argument empty.
            DateTime pickDate = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(quotation.selectDate);
            date = pickDate.toString("MM-dd");
        }

        holder.dateView.setText(holder.dateView.getContext().getResources().getString(R.string.hot_nugget_be_selected,date));
    }

    private void updateDividerVisibility(HotNuggetViewHolder holder, int position) {
        boolean isLastItem = position == getItemCount() - 1;
        // INVISIBLE hides the last row's divider but keeps the space it takes.
        holder.divider.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
    }

    private void renderUpDownPercent(HotNuggetViewHolder holder, int position) {
        Quotation item = quotations.get(position);
        // An unset selection price or a zero current price shows "--" in the theme text colour.
        if( "--".equals(item.selectPrice) || TextUtils.isEmpty(item.selectPrice) || item.now == 0){
            holder.changePercentView.setText("--");
            holder.changePercentView.setTextColor(ChartTheme.current.iconTheme.textColor);
        }else{
            float selectPriceF = Float.parseFloat(item.selectPrice);
            // For example, selectPrice "20" and now 18 give -0.1, shown as -10 formatted to two
            // decimals without a "+". A zero selection price gives 0 instead of dividing by zero.
            float upDownPercent = selectPriceF == 0 ? 0 : (item.now - selectPriceF)/(selectPriceF);
            //当前的涨跌幅
            String strPrefix = upDownPercent > 0 ? "+" : "";
            int color = QuotationUtils.priceColorOf(NBApplication.getInstance(), upDownPercent);
            holder.changePercentView.setTextColor(color);
            holder.changePercentView.setText(strPrefix + DecimalUtil.formatScale(upDownPercent*100, 2) + "%");
        }
    }

    private void updateItemMargin(HotNuggetViewHolder holder) {
        // Takes the adapter position from the holder rather than the bind argument; only the last
        // row gets a 60 dp bottom margin, for example 180 px at density 3.
        int position = holder.getAdapterPosition();
        int botMarginPx = 0;
        if (position == getItemCount() - 1) {
            botMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                    holder.itemView.getContext().getResources().getDisplayMetrics());
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        lp.setMargins(0, 0, 0, botMarginPx);
        holder.itemView.setLayoutParams(lp);
    }

    private void renderPrice(HotNuggetViewHolder holder, int position) {
        Quotation item = quotations.get(position);
        // An empty name counts as no quote, so price and daily change both show "--".
        if (TextUtils.isEmpty(item.name)) {
            holder.percentView.setText("--");
            holder.priceView.setText("--");
            holder.percentView.setTextColor(ChartTheme.current.iconTheme.textColor);
            holder.priceView.setTextColor(ChartTheme.current.iconTheme.textColor);
        } else {
            // A change of exactly -100.0 is written back into the item as 0, so the stored value
            // changes as well as the display.
            item.upDownPercent = item.upDownPercent == -100.0d ? 0d : item.upDownPercent;
            String strPrefix = item.upDownPercent > 0 ? "+" : "";
            int color = QuotationUtils.priceColorOf(NBApplication.getInstance(), (float) item.upDownPercent);
            // A zero price shows "--", but the colour still comes from the daily change.
            String price = item.now == 0 ? "--" : DecimalUtil.formatScale(item.now, 2);
            String percentage = QuotationUtils.formatNumber(item.upDownPercent, true, 2) + "%";
            holder.priceView.setText(price);
            holder.priceView.setTextColor(color);
            holder.percentView.setText(strPrefix + percentage);
            holder.percentView.setTextColor(color);
        }
    }

    /**
     * An added row's button performs the row click, and an unadded row's button adds the stock;
     * the listener is replaced on every bind.
     */
    private void renderAddButton(HotNuggetViewHolder holder, final int position) {
        if (quotations.get(position).isAdd) {
            holder.addButton.setSelected(true);
            holder.addButton.setText(holder.itemView.getContext().getResources().getString(R.string.text_added));
            holder.addButton.setOnClickListener(v -> performItemClick(holder, v));
        } else {
            holder.addButton.setSelected(false);
            holder.addButton.setText(holder.itemView.getContext().getResources().getString(R.string.text_add));
            holder.addButton.setOnClickListener(v -> addToOptional(position, v));
        }
    }

    private static void performItemClick(HotNuggetViewHolder holder, View v) {
        // The row's own listener does the tracking and the listener call; the second tracking call
        // records the button tap.
        holder.itemView.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The flag is set and the listener told before the store is updated; then any missing Shanghai
     * or Shenzhen exchange is filled in, with Shenzhen winning if both checks match, and every row
     * is redrawn.
     */
    private void addToOptional(int position, View v) {
        Quotation quotation = quotations.get(position);
        quotation.isAdd = true;
        if (listener != null) {
            listener.onAddClick(quotation);
        }
        Stock stock = StockConverter.toStock(quotation);
        trackAddOptional(stock);
        if (stock != null && !TextUtils.isEmpty(stock.market) && TextUtils.isEmpty(stock.exchange)) {
            if (StockConverter.isShanghai(stock)) {
                stock.exchange = "SHA";
            }
            if (StockConverter.isShenzhen(stock)) {
                stock.exchange = "SZA";
            }
        }
        OptionalStockManager.addStock(stock);
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each add sends two events: a plain click event first, then one carrying the stock's type,
     * market, name and code.
     */
    private void trackAddOptional(Stock stock) {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_jiazixuan_stockdetail_page").track();
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("add_optional")
                .withParam("select_source", "taojin")
                .withParam("source", "xuangu_rgtj")
                .withParam("type", StockConverter.getQuoteType(stock))
                .withParam("market", StockConverter.getMarketCategory(stock))
                .withParam("title", stock.name)
                .withParam("code", stock.getCode())
                .track();
    }

    private void setRankImage(ImageView rankView, int position) {
        // -1 marks "no icon": positions 0 to 2 get the first, second and third icons, and later
        // rows hide the view but keep its space.
        int rankImageResId = -1;
        if (position == 0) {
            rankImageResId = R.mipmap.ic_first;
        } else if (position == 1) {
            rankImageResId = R.mipmap.ic_second;
        } else if (position == 2) {
            rankImageResId = R.mipmap.ic_third;
        }
        if (rankImageResId != -1) {
            rankView.setImageResource(rankImageResId);
            rankView.setVisibility(View.VISIBLE);
        } else {
            rankView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null or empty list.
        return quotations == null || quotations.isEmpty() ? 0 : quotations.size();
    }

    public void refreshAddState(boolean notify) {
        if (quotations != null) {
            for (Quotation q : quotations) {
                // Each flag comes from OptionalStockManager; passing false skips the redraw.
                q.isAdd = OptionalStockManager.isOptionalStock(StockConverter.toStock(q));
            }
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void setQuotations(List<Quotation> quotations) {
        // A null list is ignored entirely, with no redraw and no flag refresh.
        if (quotations != null) {
            this.quotations.clear();
            this.quotations.addAll(quotations);
            // During a scroll the rows are redrawn at once, but the add flags wait until the
            // scroll listener sees the list go idle.
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                refreshAddState(true);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Must be attached for the deferred refresh to happen; without it, add flags of data set while
     * scrolling are never refreshed by this adapter.
     */
    public void addScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LogUtil.logDebug("HotNuggetAdapter", "onScrollStateChanged: " + newState);
                super.onScrollStateChanged(recyclerView, newState);
                // The new state is stored first so a setQuotations call made later sees whether
                // scrolling is still going on.
                scrollState = newState;
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Going idle refreshes the flags and redraws, catching any data set during the
                    // scroll.
                    refreshAddState(true);
                }
            }
        });
    }
    /**
     * onItemClick fires on a row tap or a tap on an already-added button; onAddClick fires before
     * the stock reaches the store.
     */
    public interface HotNuggetListener {
        void onItemClick(@NonNull Quotation quotation);

        void onAddClick(@NonNull Quotation quotation);
    }
}
