/*
 * Shows a fixed popup with one candle's high, low, open, close, change, change percent, volume and
 * a ratio row whenever the chart highlights an entry, and hides itself when nothing is
 * highlighted. The constructor inflates the layout, looks up the value views and paints the labels
 * and the bordered background from the current theme. bindChart must run before any highlight
 * arrives, because refreshContent reads the decimal digits, the reference price and the share
 * count through chartView's adapter. setType switches the last row between an amplitude value for
 * indexes and a volume-to-shareOut ratio for every other type.
 */
package com.nortevio.stock.chart.widget;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.theme.ChartTheme.VolumeTheme;
import com.nortevio.stock.chart.util.DecimalUtil;
import com.nortevio.stock.chart.util.DensityUtil;
import com.nortevio.stock.chart.util.FloatUtils;
import com.nortevio.stock.chart.util.QuoteFormatter;
import com.nortevio.stock.chart.model.Amount;
import com.nortevio.stock.chart.model.QuotationType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.view.ChartView;
import com.nortevio.stock.chart.view.adapter.AvgLineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class KlineMarkView extends MarkerView {

    /**
     * Value views that initViews looks up from the inflated layout; they stay null until the
     * constructor has run.
     */
    TextView highValue;
    TextView lowValue;
    TextView openValue;
    TextView closeValue;
    TextView upDropValue;
    TextView upDropPercentValue;
    TextView changedValue;
    TextView changedPercentValue;
    TextView changedPercentLabel;

    /**
     * Defaults to INDIVIDUAL, so refreshContent takes the shareOut branch until setType says
     * otherwise.
     */
    private QuotationType type = QuotationType.INDIVIDUAL;
    private ChartView chartView;
    private List<Amount> amounts;

    public KlineMarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.widget_stock_kline_mark_view, this);
        initViews();
        applyTheme();
    }

    public void setAmounts(List<com.nortevio.stock.chart.model.Amount> amounts) {
        this.amounts = amounts;
    }

    /**
     * Only INDIVIDUAL and INDEX relabel the ratio row; any other type is stored but keeps the old
     * label, and refreshContent then treats it like an individual quote.
     */
    public void setType(QuotationType type) {
        this.type = type;
        if (type == QuotationType.INDIVIDUAL) {
            changedPercentLabel.setText("换手");
        } else if (type == QuotationType.INDEX) {
            changedPercentLabel.setText("振幅");
        }
    }

    public KlineMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Registers this view as the chart's marker and keeps the chart, which refreshContent
     * dereferences without a null check.
     */
    public void bindChart(ChartView chartView) {
        this.chartView = chartView;
        chartView.setMarkerView(this);
    }

    private void initViews() {
        highValue = (TextView) findViewById(R.id.tv_high_value);
        lowValue = (TextView) findViewById(R.id.tv_low_value);
        openValue = (TextView) findViewById(R.id.tv_open_value);
        closeValue = (TextView) findViewById(R.id.tv_close_value);
        upDropValue = (TextView) findViewById(R.id.tv_updrop_value);
        upDropPercentValue = (TextView) findViewById(R.id.tv_updrop_percent_value);
        changedValue = (TextView) findViewById(R.id.tv_changed_value);
        changedPercentValue = (TextView) findViewById(R.id.tv_changed_percent_value);
        changedPercentLabel = (TextView) findViewById(R.id.tv_changed_percent_label);
    }

    @Override
    public void refreshContent(Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {
        // If either argument is null the marker goes GONE instead of leaving the previous candle's
        // values on screen.
        if (e != null && highlight != null) {
            setVisibility(VISIBLE);
            // The entry's data must be a QuoteData and the adapter an AvgLineChart, or these casts
            // throw ClassCastException.
            QuoteData quoteData = (QuoteData) e.getData();
            // The reference price is what high, low, open and the change are compared against when
            // choosing colors.
            float reference = ((AvgLineChart) chartView.getAdapter()).getReferencePrice(quoteData, e.getX());
            VolumeTheme theme = ChartTheme.current.volumeTheme;

            int decimalDigits = chartView.getAdapter().getDecimalDigits();
            highValue.setText(DecimalUtil.formatScale(quoteData.high, decimalDigits));
            highValue.setTextColor(colorFor(quoteData.high, reference));
            lowValue.setText(DecimalUtil.formatScale(quoteData.low, decimalDigits));
            lowValue.setTextColor(colorFor(quoteData.low, reference));
            openValue.setText(DecimalUtil.formatScale(quoteData.open, decimalDigits));
            openValue.setTextColor(colorFor(quoteData.open, reference));
            closeValue.setText(DecimalUtil.formatScale(quoteData.close, decimalDigits));
            // Close always uses fallColor; unlike the other prices it is not compared with the
            // reference.
            closeValue.setTextColor(theme.fallColor);
            float fallPrice = QuoteFormatter.priceChange(quoteData.close, reference);
            String percent = QuoteFormatter.formatChangePercent(quoteData.close, reference);
            upDropValue.setText(QuoteFormatter.formatSignedValue(fallPrice, true, decimalDigits));
            // The signed change is colored against zero, so with reference 10 and close 10.5 a
            // positive change picks barColor, and a negative one picks riseColor.
            upDropValue.setTextColor(colorFor(fallPrice, 0));
            upDropPercentValue.setText(percent);
            float fallRate = QuoteFormatter.changeRate(quoteData.close, reference);
            upDropPercentValue.setTextColor(colorFor(fallRate, 0));

            changedValue.setText(QuoteFormatter.formatVolume(quoteData.volume, 2, ""));
            // Indexes show amplitude from the candle and the reference; every other type shows
            // volume relative to the share count.
            if (type == QuotationType.INDEX) {
                changedPercentValue.setText(QuoteFormatter.formatAmplitude(quoteData, reference));
            } else {
                double shareOut = chartView.getAdapter().getCategoryInfo().shareOut;
                // A zero or negative share count shows "--" instead of computing a ratio from it.
                if (shareOut <= 0) {
                    changedPercentValue.setText("--");
                } else {
                    changedPercentValue.setText(QuoteFormatter.formatRatioPercent(quoteData.volume, shareOut));
                }
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Picks a color by comparing value with reference: with reference 10, a value of 10.2 gives
     * barColor, 9.8 gives riseColor, and a value within FloatUtils.almostEqual of 10 gives
     * fallColor.
     */
    private int colorFor(float value, float reference) {
        VolumeTheme theme = ChartTheme.current.volumeTheme;
        if (FloatUtils.almostEqual(value, reference)) {
            return theme.fallColor;
        } else if (value > reference) {
            return theme.barColor;
        } else {
            return theme.riseColor;
        }
    }

    /**
     * Always answers true, so the chart treats this marker as fixed.
     */
    @Override
    public boolean isFixed() {
        return true;
    }

    /**
     * Reads ChartTheme.current on each call, so calling it again repaints the labels and the
     * border after a theme switch.
     */
    public void applyTheme() {
        VolumeTheme theme = ChartTheme.current.volumeTheme;
        ((TextView) findViewById(R.id.tv_high_label)).setTextColor(theme.textColor);
        ((TextView) findViewById(R.id.tv_low_label)).setTextColor(theme.textColor);
        ((TextView) findViewById(R.id.tv_open_label)).setTextColor(theme.textColor);
        ((TextView) findViewById(R.id.tv_close_label)).setTextColor(theme.textColor);
        ((TextView) findViewById(R.id.tv_updrop_label)).setTextColor(theme.textColor);
        ((TextView) findViewById(R.id.tv_updrop_percent_label)).setTextColor(theme.textColor);
        ((TextView) findViewById(R.id.tv_changed_label)).setTextColor(theme.textColor);
        ((TextView) findViewById(R.id.tv_changed_percent_label)).setTextColor(theme.textColor);

        ((TextView) findViewById(R.id.tv_changed_value)).setTextColor(theme.fallColor);
        ((TextView) findViewById(R.id.tv_changed_percent_value)).setTextColor(theme.fallColor);

        // The content view is handed to BorderRectShape together with the background color, the
        // line color and a 1dp border.
        View content = findViewById(R.id.ll_marker_content);
        setBackgroundDrawable(new ShapeDrawable(new BorderRectShape(
                content,
                theme.backgroundColor,
                theme.lineColor,
                DensityUtil.dpToPx(getResources(), 1)
        )));
    }
}
