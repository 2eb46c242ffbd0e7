/*
 * Backs a list whose first row is a summary header and whose other rows are single large trades
 * from bigOrder.list. The header draws a pie chart of buy against sell volume, with
 * PercentValueFormatter labelling slices so they add to 100%, and shows the buy, sell and neutral
 * totals. Each trade row shows time, price and a volume scaled to 万 or 亿. Colours come from
 * ChartTheme.current at bind time, so a rebind picks up a theme change.
 */
package com.nortevio.stock.chart.widget.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.model.BigOrder;
import com.nortevio.stock.chart.model.Bill;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.DecimalUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

public class BigOrderAdapter extends RecyclerView.Adapter {
    private BigOrder bigOrder;

    /**
     * Only stores the reference and notifies nothing, so the caller has to refresh the list after
     * setting it.
     */
    public void setBigOrder(BigOrder bigOrder){
        this.bigOrder = bigOrder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is what getItemViewType returns for position 0, the header. Every other type gets
        // a trade row.
        if (viewType == 0) {
            return createHeaderHolder(parent);
        }
        return createItemHolder(parent);
    }

    private RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_stock_big_order_header, parent, false);
        return new BigOrderHeaderHolder(v);
    }

    private RecyclerView.ViewHolder createItemHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal_big_order, parent, false);
        return new BigOrderItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            bindHeader((BigOrderHeaderHolder) holder, bigOrder.buySellData);
        } else {
            // The header takes position 0, so trade rows are shifted by one: position 3 shows
            // list.get(2).
            bindBillItem((BigOrderItemHolder) holder, bigOrder.list.get(position-1));
        }
    }

    private String tvTenThousand   = "万";
    private String tvBillion   = "亿";
    /**
     * Picks the unit by size: up to 9999 as a plain number, up to 999499 in 万 with one decimal, up
     * to 9994999 in 万 with none, and beyond that in 亿 with two. Example: 123456 becomes
     * formatScale(12.3456, 1) followed by 万.
     */
    private String formatVolume(long volume){
        if(volume <= 9999){
            return "" + volume;
        } else if(volume <= 999499){
            return DecimalUtil.formatScale(volume/10000d, 1) + tvTenThousand;
        } else if (volume <= 9994999) {
            return DecimalUtil.formatScale(volume/10000d, 0) + tvTenThousand;
        }else {
            return DecimalUtil.formatScale(volume/100000000d, 2) + tvBillion;
        }
    }

    private void bindBillItem(BigOrderItemHolder holder, Bill bill) {
        holder.applyTextColors();
        holder.timeText.setText(bill.getTime());
        holder.priceText.setText(DecimalUtil.formatScale(bill.price, 2));
        // Integer division by 100 drops the remainder, so a volume of 250 is shown as 2.
        long originVolume = bill.volume / 100;
        String text = formatVolume(originVolume);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        int textColor;
        // Any type other than BUY or SELL, including null, falls through to the neutral colour.
        if (bill.type == Bill.Type.BUY) {
            textColor = ChartTheme.current.trade.buyColor;
        } else if (bill.type == Bill.Type.SELL) {
            textColor = ChartTheme.current.trade.sellColor;
        } else {
            textColor = ChartTheme.current.trade.neutralColor;
        }
        holder.amountText.setText(spannableStringBuilder);
        // Set after applyTextColors, so the trade colour replaces the theme text colour on price.
        // The time keeps the theme colour.
        holder.amountText.setTextColor(textColor);
        holder.priceText.setTextColor(textColor);
    }

    private void bindHeader(BigOrderHeaderHolder holder, BigOrder.BuySellData buySellData) {
        holder.applyTextColors();
        // With null data only the colours are refreshed, and the chart and texts keep whatever
        // they showed before.
        if (buySellData != null) {
            setupPieChart(holder.pieChart, buySellData);
            // Each total is divided by 100.0 and shown with no decimals, followed by 手.
            holder.buyValueText.setText(DecimalUtil.formatScale(buySellData.buyValue / 100.0, 0)+ "手");
            holder.sellValueText.setText(DecimalUtil.formatScale(buySellData.sellValue / 100.0, 0 )+ "手");
            holder.neutralValueText.setText(DecimalUtil.formatScale(buySellData.neutralValue / 100.0, 0 )+ "手");
        }

    }

    /**
     * Builds at most two slices, buy then sell. The neutral value counts toward the total in
     * isSignificant but never gets a slice, so the slices are percentages of buy plus sell only.
     */
    private void setupPieChart(PieChart chart, BigOrder.BuySellData buySellData) {
        chart.setUsePercentValues(true);

        ArrayList<PieEntry> data = new ArrayList<>();
        ArrayList<Integer> dataColors = new ArrayList<>();
        if (isSignificant(buySellData, buySellData.buyValue)) {
            data.add(new PieEntry(buySellData.buyValue, "", 0));
            dataColors.add(ChartTheme.current.trade.buyColor);
        }
        if (isSignificant(buySellData, buySellData.sellValue)) {
            data.add(new PieEntry(buySellData.sellValue, "", 0));
            dataColors.add(ChartTheme.current.trade.sellColor);
        }
        PieDataSet pieDataSet = new PieDataSet(data, "");
        pieDataSet.setColors(dataColors);

        PercentValueFormatter formatter = new PercentValueFormatter();
        // Must equal the number of entries, because the formatter treats each groupSize-th value
        // as the last slice and gives it the rest of 100%.
        formatter.groupSize = data.size();
        pieDataSet.setValueFormatter(formatter);

        PieData pieData = new PieData(pieDataSet);
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
        pieDataSet.setSliceSpace(Utils.convertDpToPixel(0.6f)); // 设置扇区之间的间隙
        chart.setData(pieData);
    }

    /**
     * Keeps a value only if it is non-zero and at least 0.05% of buy plus sell plus neutral.
     * Example: buy 1, sell 1000, neutral 999 give a total of 2000, and 1/2000 = 0.0005, so buy is
     * kept. A total of zero or less keeps nothing.
     */
    private boolean isSignificant(BigOrder.BuySellData buySellData, float value) {
        float total = buySellData.buyValue + buySellData.sellValue + buySellData.neutralValue;
        if (value == 0 || total <= 0){
            return false;
        }
        float percent = value / total;
        return percent >= 0.0005;
    }

    @Override
    public int getItemCount() {
        if (bigOrder == null) {
            return 0;
        }
        // One extra row for the header. A set bigOrder with an empty list still shows the header
        // alone.
        return bigOrder.list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * The chart is configured once in the constructor. applyTextColors runs on every bind so the
     * current theme is applied.
     */
    static class BigOrderHeaderHolder extends RecyclerView.ViewHolder {

        private final PieChart pieChart;
        private final TextView buyTitle;
        private final TextView sellTitle;
        private final TextView neutralTitle;
        private final TextView buyValueText;
        private final TextView sellValueText;
        private final TextView neutralValueText;
        private final TextView hintText;
        private final View divider;

        public BigOrderHeaderHolder(View itemView) {
            super(itemView);
            pieChart = itemView.findViewById(R.id.pie_chart);
            buyTitle = itemView.findViewById(R.id.buy_title);
            sellTitle = itemView.findViewById(R.id.sell_title);
            neutralTitle = itemView.findViewById(R.id.neutral_title);
            buyValueText = itemView.findViewById(R.id.tv_buy_value);
            sellValueText = itemView.findViewById(R.id.tv_sell_value);
            neutralValueText = itemView.findViewById(R.id.tv_neutral_value);
            hintText = itemView.findViewById(R.id.tv_hint);
            divider = itemView.findViewById(R.id.line);

            setupChart();
        }

        public void applyTextColors() {
            buyTitle.setTextColor(ChartTheme.current.bigOrder.textColor);
            sellTitle.setTextColor(ChartTheme.current.bigOrder.textColor);
            neutralTitle.setTextColor(ChartTheme.current.bigOrder.textColor);
            buyValueText.setTextColor(ChartTheme.current.bigOrder.textColor);
            sellValueText.setTextColor(ChartTheme.current.bigOrder.textColor);
            neutralValueText.setTextColor(ChartTheme.current.bigOrder.textColor);
            hintText.setTextColor(ChartTheme.current.bigOrder.hintTextColor);
            divider.setBackgroundColor(ChartTheme.current.bigOrder.dividerColor);
        }

        private void setupChart() {
            pieChart.setUsePercentValues(true);
            pieChart.getDescription().setEnabled(false);
            pieChart.setDrawCenterText(false);
            pieChart.setDrawHoleEnabled(false);
            pieChart.getLegend().setEnabled(false);
            pieChart.setHighlightPerTapEnabled(false);
            pieChart.setRotationEnabled(false);
        }
    }

    /**
     * applyTextColors sets time and price to the theme colour. bindBillItem then overrides price
     * with the trade colour.
     */
    static class BigOrderItemHolder extends RecyclerView.ViewHolder {
        private final TextView timeText;
        private final TextView priceText;
        private final TextView amountText;

        public BigOrderItemHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            priceText = itemView.findViewById(R.id.tv_deal_price);
            amountText = itemView.findViewById(R.id.tv_deal_amount);
        }

        public void applyTextColors() {
            timeText.setTextColor(ChartTheme.current.bigOrder.textColor);
            priceText.setTextColor(ChartTheme.current.bigOrder.textColor);
        }
    }
}
