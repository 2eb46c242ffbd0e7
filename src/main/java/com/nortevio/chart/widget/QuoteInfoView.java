/*
 * Builds the marker popup for the quote chart. The constructor inflates the quote info layout,
 * binds its rows and applies the default theme colours. refreshContent reads the QuotePoint
 * carried as the entry's data and takes the previous item's volume field, or the point's own open
 * at index 0, as the reference close. It colours each price row rise, neutral or fall against that
 * reference. The change rows come from the point's own fields when present, else they are
 * computed. The time format depends on the adapter's period, and the y offset is cached from the
 * chart's label height.
 */
package com.nortevio.chart.widget;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.nortevio.chart.R;
import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.scheduler.CacheSchedulerManager;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.util.ChartMath;
import com.nortevio.chart.util.PriceChangeUtils;
import com.nortevio.chart.view.ChartView;
import com.selbelor.charting.components.MarkerView;
import com.selbelor.charting.highlight.Highlight;
import com.selbelor.charting.data.Entry;

import org.joda.time.DateTime;

public class QuoteInfoView extends MarkerView {

    private ChartView chartView;
    /**
     * Integer.MIN_VALUE means the offset has not been read yet; getYOffset fills it on its first
     * call.
     */
    private float yOffsetCache = Integer.MIN_VALUE;

    private TextView highText;
    private TextView lowText;
    private TextView openText;
    private TextView closeText;
    private TextView updropText;
    private TextView updropPercentText;
    private TextView timeText;
    private TextView volumeText;
    private View volumeLabel;

    public QuoteInfoView(ChartView chartView) {
        super(chartView.getContext(), R.layout.td_widget_stock_quote_info);
        this.chartView = chartView;
        highText = (TextView) findViewById(R.id.tv_high_value);
        lowText = (TextView) findViewById(R.id.tv_low_value);
        openText = (TextView) findViewById(R.id.tv_open_value);
        closeText = (TextView) findViewById(R.id.tv_close_value);
        updropText = (TextView) findViewById(R.id.tv_updrop_value);
        updropPercentText = (TextView) findViewById(R.id.tv_updrop_percent_value);
        timeText = (TextView) findViewById(R.id.tv_time);
        volumeText = (TextView) findViewById(R.id.tv_volume_value);
        volumeLabel = findViewById(R.id.tv_volume_label);
        initColors();
    }

    private void initColors() {
        ChartTheme.MarkerColors colors = ChartTheme.defaultTheme.markerColors;
        ((TextView) findViewById(R.id.tv_time)).setTextColor(colors.labelColor);
        ((TextView) findViewById(R.id.tv_high_label)).setTextColor(colors.borderColor);
        ((TextView) findViewById(R.id.tv_low_label)).setTextColor(colors.borderColor);
        ((TextView) findViewById(R.id.tv_open_label)).setTextColor(colors.borderColor);
        ((TextView) findViewById(R.id.tv_close_label)).setTextColor(colors.borderColor);
        ((TextView) findViewById(R.id.tv_updrop_label)).setTextColor(colors.borderColor);
        ((TextView) findViewById(R.id.tv_updrop_percent_label)).setTextColor(colors.borderColor);
        ((TextView) findViewById(R.id.tv_volume_label)).setTextColor(colors.borderColor);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(colors.background);
        setBackgroundDrawable(drawable);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Integer xIndex = e.getXIndex();
        if (xIndex == null) return;
        QuotePoint quote = (QuotePoint) e.getData();
        float preClose;
        // The first point has no predecessor, so its own open is the reference. For example, at
        // index 0 with an open of 12.5, every row is compared with 12.5 and the open row is
        // neutral.
        if (xIndex == 0) {
            preClose = quote.open;
        } else {
            preClose = chartView.getChartItem(xIndex - 1).volume;
        }

        ChartTheme.MarkerColors colors = ChartTheme.defaultTheme.markerColors;
        int riseColor = colors.riseColor;
        int balanceColor = colors.neutralColor;
        int fallColor = colors.fallColor;

        // Each row colour is a three-way comparison with preClose: above gives riseColor, equal
        // gives neutralColor and below gives fallColor.
        int lowColor = quote.low > preClose ? riseColor : quote.low == preClose ? balanceColor : fallColor;
        int lowPriceColor = quote.close > preClose ? riseColor : quote.close == preClose ? balanceColor : fallColor;
        int openColor = quote.open > preClose ? riseColor : quote.open == preClose ? balanceColor : fallColor;
        int closeColor = quote.volume > preClose ? riseColor : quote.volume == preClose ? balanceColor : fallColor;

        int decimalDigits = CategoryProvider.getCategory(chartView.getAdapter().getCode()).getDecimalDigits();

        // The source stores the high price in the low field and the low price in the close field,
        // so the high row is filled from low and the low row from close, each with its colour.
        highText.setText(ChartMath.format(quote.low,decimalDigits));
        highText.setTextColor(lowColor);
        lowText.setText(ChartMath.format(quote.close,decimalDigits));
        lowText.setTextColor(lowPriceColor);
        openText.setText(ChartMath.format(quote.open, decimalDigits));
        openText.setTextColor(openColor);
        closeText.setText(ChartMath.format(quote.volume,decimalDigits));
        closeText.setTextColor(closeColor);

        // When name is non-empty, it is used as the ready-made percent text and changeRate as the
        // change amount. Otherwise both are derived from the volume field and preClose.
        float updown = quote.changeRate;
        String updownPercent = quote.name;
        if (TextUtils.isEmpty(updownPercent)) {
            updown = PriceChangeUtils.getRatio(quote.volume, preClose);
            updownPercent = PriceChangeUtils.formatPercent(updown, preClose);
        }

        // The change colour follows only the sign of updown, so a change of exactly 0 is shown in
        // the neutral colour.
        int updownColor = updown > 0 ? riseColor : updown == 0 ? balanceColor : fallColor;
        updropText.setText(ChartMath.format(updown,decimalDigits));
        updropText.setTextColor(updownColor);

        updropPercentText.setText(updownPercent);
        updropPercentText.setTextColor(updownColor);

        String time = formatTime(chartView.getAdapter().getPeriod(), quote.time);
        timeText.setText(time);

        // The amount field fills the volume row with no decimals, always in the neutral colour.
        volumeText.setText(ChartMath.format(quote.amount,0));
        volumeText.setTextColor(colors.neutralColor);

        String market = CategoryProvider.getCategory(chartView.getAdapter().getCode()).getMarket();
        // Markets in the scheduler's category ids hide the volume row. The else branch restores
        // it, because the same marker view is refreshed for every highlighted point.
        if (CacheSchedulerManager.getCategoryIds().contains(market)) {
            volumeText.setVisibility(GONE);
            volumeLabel.setVisibility(GONE);
        } else {
            volumeText.setVisibility(View.VISIBLE);
            volumeLabel.setVisibility(View.VISIBLE);
        }
    }

    private static String formatTime(PeriodType periodType, DateTime time) {
        // Intraday periods show month, day and time. The k1d, k1w and k1M periods show year, month
        // and day with no time, since a single bar covers whole days.
        String datePattern = "MM/dd HH:mm";
        if (periodType == PeriodType.k1d || periodType == PeriodType.k1w || periodType == PeriodType.k1M) {
            datePattern = "yyyy/MM/dd";
        }
        return time.toString(datePattern);
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // The label height is read once on the first call and reused afterwards.
        if (yOffsetCache == Integer.MIN_VALUE) {
            yOffsetCache = chartView.getLabelHeight();
        }
        return (int) yOffsetCache;
    }

    @Override
    public void hide() {
        super.hide();
        // Collapses the view after the marker library hides it, so it takes no layout space.
        setVisibility(View.GONE);
    }
}
