/*
 * Floating marker for the intraday chart that shows the time, price, average price, change percent
 * and volume of the touched point. bindChart must run before any highlight, because refreshContent
 * reads the previous close, decimal digits and volume unit through the bound chart's adapter.
 * Colors come from the volume section of the current chart theme, both at construction and
 * whenever applyTheme is called again.
 */
package com.nortevio.stock.chart.widget;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.DecimalUtil;
import com.nortevio.stock.chart.util.DensityUtil;
import com.nortevio.stock.chart.util.QuoteFormatter;
import com.nortevio.stock.chart.view.AvgChartView;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import org.joda.time.DateTime;

public class AvgMarkView extends MarkerView {

    TextView tvTime;
    TextView tvPriceValue;
    TextView tvUpdropValue;
    TextView tvUpdropPercentValue;
    TextView tvChangedValue;
    RelativeLayout avgPriceContainer;
    private AvgChartView chartView;
    /**
     * When true, bindChart hides the container that holds the average price row.
     */
    Boolean hideMarker = false;

    public AvgMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before bindViews, since the lookups search the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.widget_stock_avg_mark_view, this);
        bindViews();
        applyTheme();
    }

    /**
     * Also registers this view as the chart's marker, so one call both configures it and attaches
     * it.
     */
    public void bindChart(AvgChartView chartView, boolean hideMarker) {
        this.chartView = chartView;
        this.hideMarker = hideMarker;
        if (avgPriceContainer != null) {
            avgPriceContainer.setVisibility(hideMarker ? GONE : VISIBLE);
        }
        chartView.setMarkerView(this);
    }

    public AvgMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void bindViews() {
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvPriceValue = (TextView) findViewById(R.id.tv_price_value);
        tvUpdropValue = (TextView) findViewById(R.id.tv_updrop_value);
        tvUpdropPercentValue = (TextView) findViewById(R.id.tv_updrop_percent_value);
        tvChangedValue = (TextView) findViewById(R.id.tv_changed_value);
        avgPriceContainer = (RelativeLayout) findViewById(R.id.rl_avg_price_container);
    }

    public void applyTheme() {
        ChartTheme.VolumeTheme theme = ChartTheme.current.volumeTheme;
        TextView priceLabel = (TextView) findViewById(R.id.tv_price_label);
        priceLabel.setTextColor(theme.textColor);
        TextView updropLabel = (TextView) findViewById(R.id.tv_updrop_label);
        updropLabel.setTextColor(theme.textColor);

        View markerLayout = findViewById(R.id.ll_marker_content);
        // The background is a bordered rectangle around the content layout. It uses the theme's
        // background and line colors with a 1 dp stroke converted to pixels for the current
        // density.
        ShapeDrawable border = new ShapeDrawable(
                new BorderRectShape(markerLayout, theme.backgroundColor, theme.lineColor,
                        DensityUtil.dpToPx(getResources(), 1f)));
        setBackgroundDrawable(border);
    }

    @Override
    public void refreshContent(Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {
        // A null entry or highlight hides the marker instead of leaving old values on screen.
        if (e != null && highlight != null) {
            setVisibility(VISIBLE);
            // Entries on this chart must carry a QuoteData as their data, or this cast fails.
            QuoteData quoteData = (QuoteData) e.getData();
            float lastClosePrice = chartView.getAdapter().getPreClose();
            float close = quoteData.close;
            float avgPrice = quoteData.avg;
            DateTime tradeData = quoteData.tradeDate;
            ChartTheme.VolumeTheme theme = ChartTheme.current.volumeTheme;
            int color = theme.barColor;
            int upColor = theme.riseColor;
            int downColor = theme.fallColor;
            // A close equal to the previous close counts as a rise and takes the rise color. That
            // one color is applied to the price, average and percent texts.
            boolean isUp = close >= lastClosePrice;
            color = isUp ? upColor : downColor;
            tvTime.setText(tradeData.toString("HH:mm"));
            tvPriceValue.setText(DecimalUtil.formatScale(close, chartView.getAdapter().getDecimalDigits()));
            tvPriceValue.setTextColor(color);
            // The view named tvUpdropValue receives the average price, not a change amount.
            tvUpdropValue.setText(DecimalUtil.formatScale(avgPrice, chartView.getAdapter().getDecimalDigits()));
            tvUpdropValue.setTextColor(color);
            // The percent is computed against the adapter's previous close with two decimals, and
            // the volume uses the category's volume unit.
            tvUpdropPercentValue.setText(QuoteFormatter.formatChangePercent(quoteData, lastClosePrice, 2));
            tvUpdropPercentValue.setTextColor(color);
            tvChangedValue.setText(QuoteFormatter.formatVolume(quoteData.volume, 2, chartView.getAdapter().getCategoryInfo().getVolumnUnit()));
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public boolean isFixed() {
        return true;
    }
}
