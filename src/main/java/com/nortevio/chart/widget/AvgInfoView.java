/*
 * Builds the marker popup for the average-price chart. The constructor inflates the info layout,
 * looks up its text views, and applies the default theme's marker colours and a plain rectangle
 * background. When a point is highlighted, refreshContent looks up the chart item at the entry's x
 * index and the instrument's category through the chart adapter's code. It then fills the time,
 * price, change, percent, amount and average rows, coloured by comparison with the previous close.
 * The vertical offset is read once from the chart's label height and cached, and hiding also sets
 * the view to GONE.
 */
package com.nortevio.chart.widget;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.nortevio.chart.R;
import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.scheduler.CacheSchedulerManager;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.util.ChartMath;
import com.nortevio.chart.util.PriceChangeUtils;
import com.nortevio.chart.view.AvgChartView;
import com.selbelor.charting.components.MarkerView;
import com.selbelor.charting.highlight.Highlight;
import com.selbelor.charting.data.Entry;

import org.joda.time.DateTime;

public class AvgInfoView extends MarkerView {

    private AvgChartView chartView;
    /**
     * Integer.MIN_VALUE marks the offset as not yet read; getYOffset replaces it on its first
     * call.
     */
    private float yOffsetCache = Integer.MIN_VALUE;

    TextView priceText;
    TextView updropText;
    TextView timeText;
    TextView updropPercentText;
    TextView volumeText;
    View volumeLabel;
    TextView avgLabel;
    TextView avgText;

    public AvgInfoView(AvgChartView chartView) {
        super(chartView.getContext(), R.layout.td_widget_stock_avg_info);
        this.chartView = chartView;
        priceText = (TextView) findViewById(R.id.tv_price_value);
        updropText = (TextView) findViewById(R.id.tv_updrop_value);
        timeText = (TextView) findViewById(R.id.tv_time);
        updropPercentText = (TextView) findViewById(R.id.tv_updrop_percent_value);
        volumeText = (TextView) findViewById(R.id.tv_volume_value);
        volumeLabel = findViewById(R.id.tv_volume_label);
        avgLabel = (TextView) findViewById(R.id.tv_avg_label);
        avgText = (TextView) findViewById(R.id.tv_avg_value);
        initColors();
    }

    private void initColors() {
        ChartTheme.MarkerColors colors = ChartTheme.defaultTheme.markerColors;
        ((TextView) findViewById(R.id.tv_time)).setTextColor(colors.labelColor);
        ((TextView) findViewById(R.id.tv_price_label)).setTextColor(colors.borderColor);
        ((TextView) findViewById(R.id.tv_updrop_label)).setTextColor(colors.borderColor);
        ((TextView) findViewById(R.id.tv_updrop_percent_label)).setTextColor(colors.borderColor);
        ((TextView) findViewById(R.id.tv_volume_label)).setTextColor(colors.borderColor);
        avgLabel.setTextColor(colors.borderColor);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(colors.background);
        setBackgroundDrawable(drawable);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (Integer.valueOf(e.getXIndex()) == null) return;
        QuotePoint quotePoint = chartView.getChartItem(e.getXIndex());
        // preClose is the reference for the colour and for the change and percent rows. The
        // category is looked up by the same adapter code again below for decimals and market.
        float preClose = CategoryProvider.getCategory(chartView.getAdapter().getCode()).getPreClose();
        float today = quotePoint.volume;
        DateTime time = quotePoint.time;

        int decimalDigits = CategoryProvider.getCategory(chartView.getAdapter().getCode()).getDecimalDigits();

        ChartTheme.MarkerColors colors = ChartTheme.defaultTheme.markerColors;
        int riseColor = colors.riseColor;
        int fallColor = colors.fallColor;
        // A value equal to the previous close counts as a rise, so 10.00 against a preClose of
        // 10.00 is shown in riseColor.
        int color = today >= preClose ? riseColor : fallColor;

        timeText.setText(time.toString("MM/dd HH:mm"));

        priceText.setText(ChartMath.format(today, decimalDigits));
        priceText.setTextColor(color);

        updropText.setText(ChartMath.format(PriceChangeUtils.getRatio(today, preClose), decimalDigits));
        updropText.setTextColor(color);
        updropPercentText.setText(PriceChangeUtils.getPercentText(today, preClose));
        updropPercentText.setTextColor(color);

        // The amount field fills the volume row with zero decimals, always in the neutral colour,
        // whatever the price direction.
        volumeText.setText(ChartMath.format(quotePoint.amount, 0));
        volumeText.setTextColor(colors.neutralColor);
        // An average of -1 or below hides both the average label and the value. An average of 0
        // keeps the row visible, and formatAvgValue shows it as --.
        if (quotePoint.average > -1) {
            avgLabel.setVisibility(View.VISIBLE);
            avgText.setVisibility(View.VISIBLE);
            avgText.setText(formatAvgValue(quotePoint.average, decimalDigits));
            avgText.setTextColor(color);
        } else {
            avgLabel.setVisibility(View.GONE);
            avgText.setVisibility(View.GONE);
        }
        String market = CategoryProvider.getCategory(chartView.getAdapter().getCode()).getMarket();
        // Markets listed in the scheduler's category ids hide the volume row. The else branch
        // shows it again, undoing a hide left over from an earlier refresh of this reused view.
        if (CacheSchedulerManager.getCategoryIds().contains(market)) {
            volumeText.setVisibility(GONE);
            volumeLabel.setVisibility(GONE);
        } else {
            volumeText.setVisibility(View.VISIBLE);
            volumeLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 均价值  0只显示为 --
     */
    private String formatAvgValue(float value,int decimalDigits) {
        if (value == 0f) {
            return "--";
        }
        return ChartMath.format(value, decimalDigits);
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // The label height is read on the first call only and then reused, so later changes to the
        // chart's label height are not picked up.
        if (yOffsetCache == Integer.MIN_VALUE) {
            yOffsetCache = chartView.getLabelHeight();
        }
        return (int) yOffsetCache;
    }

    @Override
    public void hide() {
        super.hide();
        // Also collapses the view so it takes no layout space once the marker is hidden.
        setVisibility(View.GONE);
    }
}
