/*
 * Binds quote alarm records into list rows on top of BaseListAdapter, each showing the alarm time,
 * instrument name, a sub-type description and a horizontal strip of related stocks. convert
 * rebuilds the strip on every bind: a leading plate entry is dropped, the rest are sorted and
 * padded with blank entries up to three cells, and each cell gets an equal share of the row.
 * Tapping the time of an alarm with rule id "1" makes it the only selected alarm in the adapter's
 * list, rebinds every row and reports it to the OnAlarmSelectedListener. Tapping a stock cell
 * opens the quote detail screen for that stock.
 */
package com.soltetec.newstar.module.quote.detail.hkus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortevio.stock.chart.util.DecimalUtil;
import com.lorneza.data.Stock;
import com.soltetec.android.kotlin.ext.NumberExtKt;
import com.soltetec.mars.R;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.detail.hkus.quotetype.QuoteType;
import com.soltetec.newstar.support.utils.TextFormatter;
import com.soltetec.newstar.support.utils.ThemeColorUtils;
import com.soltetec.newstar.support.widget.BaseViewHolder2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.QuoteAlarm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 异动数据adapter.
 *
 */
public class AlarmAdapter extends BaseListAdapter<QuoteAlarm> {

    /**
     * Set through setAlarmListener and may stay null; selection still changes then, but nobody is
     * told.
     */
    private OnAlarmSelectedListener alarmListener;
    /**
     * One instance is shared by every row and formats in the device's default time zone;
     * SimpleDateFormat is not thread-safe, so formatTime must only be called from one thread.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Created lazily from the first bound row's context and reused for every cell inflated
     * afterwards.
     */
    private LayoutInflater inflater;

    @Override
    protected void convert(BaseViewHolder2 holder, QuoteAlarm item) {
        Context context = holder.itemView.getContext();
        if (null == inflater) {
            inflater = LayoutInflater.from(context);
        }
        // May be null or empty; the header texts below are still set before the strip is cleared
        // and the method returns.
        List<QuoteAlarm.AlarmStock> stockItems = item.Stocks;

        TextView timeView = (TextView) holder.getView(R.id.tv_time);
        holder.setText(R.id.tv_time, formatTime(item.AlarmTime));
        holder.setText(R.id.tv_plate_name, TextFormatter.valueOrDash(item.InstrumentName));
        holder.setText(com.soltetec.newstar.R.id.tv_plate_sub_name, QuoteType.descriptionOf(item.RuleSubType));

        // Both branches set enabled and selected so a recycled view never keeps the time state of
        // an earlier row.
        if ("1".equals(item.RuleId)) {
            timeView.setSelected(item.isSelected);
            timeView.setEnabled(true);
        } else {
            timeView.setEnabled(false);
            timeView.setSelected(false);
        }
        if (timeView.isEnabled()) {
            timeView.setOnClickListener(v -> onAlarmClick(item, v));
        }
        final LinearLayout gridLayout = (LinearLayout) holder.getView(com.soltetec.newstar.R.id.grid_layout);
        final int marginRight = NumberExtKt.dpToPx(8);
        final int marginBottom = NumberExtKt.dpToPx(11);
        // Cleared before the empty check so a recycled row never shows the previous alarm's
        // stocks.
        gridLayout.removeAllViews();

        if (null == stockItems || stockItems.isEmpty()) {
            return;
        }

        final int min = 3;
        // A copy, so removing and sorting below leave the list held by the alarm untouched.
        List<QuoteAlarm.AlarmStock> allItems = new ArrayList<>();
        allItems.addAll(stockItems);
        QuoteAlarm.AlarmStock stockItem = allItems.get(0);
        // A "PLATE" entry is dropped only when it is first; one further down stays and is sorted
        // with the rest.
        if ("PLATE".equals(stockItem.Market) || "PLATE".equals(stockItem.Exchange)) {
            allItems.remove(0);
        }

        // Uses AlarmStock's natural ordering.
        Collections.sort(allItems);

        int n = allItems.size();
        // n is read once, because measuring the growing list in the condition would shrink the
        // bound: with one stock left, two blanks are added; with three or more, none, so the strip
        // can hold more than three cells.
        for (int i = 0; i < min - n; i++) {
            allItems.add(new QuoteAlarm.AlarmStock());
        }

        for (int i = 0; i < allItems.size(); i++) {
            stockItem = allItems.get(i);
            // Effectively final copy for the click lambda, since stockItem is reassigned each
            // pass.
            final QuoteAlarm.AlarmStock finalItem = stockItem;
            // Inflated without a parent, so the layout root's own params are dropped and the ones
            // built below are used.
            View itemView = inflater.inflate(com.soltetec.newstar.R.layout.item_abnormal_sub_gridview, null, false);
            TextView nameView = itemView.findViewById(R.id.tv_name);
            TextView rateView = itemView.findViewById(com.soltetec.newstar.R.id.tv_stock_rate);
            RelativeLayout rlContainer = itemView.findViewById(com.soltetec.newstar.R.id.rl_stock_container);
            // A blank cell has no name. It is shown empty and transparent, and is still added to
            // the layout so that it takes its share of the row.
            if (TextUtils.isEmpty(stockItem.Name)) {
                rlContainer.setBackgroundColor(Color.TRANSPARENT);
                nameView.setText("");
                rateView.setText("");
                // A blank cell's click only records the analytics event.
                itemView.setOnClickListener(view -> onViewClick(view));
            } else {
                rlContainer.setBackgroundColor(Color.parseColor("#F9FAF9"));
                nameView.setText(TextFormatter.valueOrDash(stockItem.Name));
                rateView.setText(formatRate(stockItem.PriceLimit));
                // Text colour comes from ThemeColorUtils for the same PriceLimit value that is
                // shown.
                rateView.setTextColor(ThemeColorUtils.getPriceColorForContext(context, stockItem.PriceLimit));
                itemView.setOnClickListener(v -> onStockClick(finalItem, context, v));
            }

            // Zero width with weight 1 splits the row equally: three cells each take a third, less
            // their 8dp right margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            params.rightMargin = marginRight;
            params.bottomMargin = marginBottom;
            gridLayout.addView(itemView, params);
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows so the previously selected alarm loses its selected
     * look.
     */
    private void onAlarmClick(QuoteAlarm alarm, View v) {
        markSelected(alarm);
        notifyDataSetChanged();

        if (alarmListener != null) {
            alarmListener.onAlarmSelected(alarm);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static void onViewClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Uses the context captured when the row was bound, and passes "other" as the source tag to
     * QuotationDetailActivity.
     */
    private static void onStockClick(QuoteAlarm.AlarmStock stockItem, Context context, View view) {
        Stock stock = new Stock();
        stock.exchange = stockItem.Exchange;
        stock.market = stockItem.Market;
        stock.symbol = stockItem.Symbol;
        stock.name = stockItem.Name;
        context.startActivity(QuotationDetailActivity.createIntent(context, stock, "other"));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * indexOf relies on QuoteAlarm.equals; if the alarm is not in the list, every item ends up
     * unselected.
     */
    private void markSelected(QuoteAlarm alarm) {
        List<QuoteAlarm> items = getItems();
        if (null == items || items.size() == 0) {
            return;
        }
        QuoteAlarm item;
        for (int i = 0; i < items.size(); i ++) {
            item = items.get(i);
            if (i == items.indexOf(alarm)) {
                item.isSelected = true;
            } else {
                item.isSelected = false;
            }
        }
    }

    /**
     * Takes seconds and multiplies by 1000 for Date's milliseconds; 0 means no time and shows
     * "--".
     */
    private String formatTime(long timestamp) {
        if (0 == timestamp) {
            return "--";
        }
        Date date = new Date(timestamp * 1000);
        return timeFormat.format(date);
    }

    /**
     * Positive values get a leading "+", zero and negatives do not; if formatting throws, the
     * result stays "--".
     */
    private String formatRate(Double value) {
        String result = "--";
        try {
            result = DecimalUtil.formatScale(value, 2) + "%";
            if (value > 0) {
                result = "+" + result;
            }
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    protected int getLayoutId() {
        return com.soltetec.newstar.R.layout.item_abormal_plate;
    }

    public interface OnAlarmSelectedListener {
        void onAlarmSelected(QuoteAlarm alarm);
    }

    /**
     * Only one listener is held; a new call replaces the previous one.
     */
    public void setAlarmListener(OnAlarmSelectedListener listener) {
        alarmListener = listener;
    }
}
