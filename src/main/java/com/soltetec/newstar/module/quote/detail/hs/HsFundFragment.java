/*
 * Shows money-flow figures for one quotation in a pie chart, a four-bar chart and a multi-day bar
 * chart. onViewCreated binds the views, styles the charts, reads the Quotation from the arguments
 * or saved state, picks a unit divisor by whether its market code is an index, and asks
 * FundPresenter to load data once the fragment is visible. The presenter reports back through
 * FundView's showLoading, showError and showFunds. showFunds hands the same list to three
 * renderers, and each of them divides every amount by unitDivisor. The quotation field is shared
 * by loading, retry and state saving.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.appframework.BasePresenter;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.stock.chart.model.QuotationType;
import com.nortevio.stock.chart.util.DecimalUtil;
import com.nortevio.stock.chart.util.QuoteFormatter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.quote.detail.funddetail.FundBarChartRenderer;
import com.soltetec.newstar.module.quote.detail.funddetail.FundValueFormatter;
import com.soltetec.newstar.module.quote.detail.hs.presenter.FundPresenter;
import com.soltetec.newstar.module.quote.detail.hs.view.FundView;
import com.soltetec.newstar.provider.framework.NBLazyFragment;
import com.soltetec.newstar.support.utils.ChartStyleHelper;
import com.soltetec.newstar.support.utils.ThemeColorUtils;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.sina.ggt.httpprovider.data.quote.HsFundResult;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Description: 沪深个股资金模块
 */
public class HsFundFragment extends NBLazyFragment implements ProgressContent.ProgressItemClickListener, FundView {
    /**
     * Amounts for individual stocks are divided by this, so 250000 becomes 25; loadQuotation picks
     * INDEX_BASE_UNIT_DIVISOR instead for index quotations.
     */
    public static final int INDIVIDUAL_BASE_UNIT_DIVISOR = 10000; // 中文名词 “万”
    public static final int INDEX_BASE_UNIT_DIVISOR = 100000000; // 中文名“亿”
    /**
     * Per instance, so each fund fragment uses the unit of its own quotation, and it keeps the
     * individual-stock divisor until a quotation is seen.
     */
    private int unitDivisor = INDIVIDUAL_BASE_UNIT_DIVISOR;

    /**
     * progress_content and pie_chart come from the com.soltetec.mars R class while the other ids
     * use this module's R; the binding class must look up the same ids.
     */
    @BindView(com.soltetec.mars.R.id.progress_content)
    ProgressContent progressContent;
    @BindView(com.soltetec.mars.R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.bar_chart_five_days)
    BarChart fiveDaysBarChart;
    @BindView(R.id.tv_main_input)
    TextView mainInputText;
    @BindView(R.id.tv_main_output)
    TextView mainOutputText;
    @BindView(R.id.tv_main_input_pure)
    TextView mainPureInputText;
    @BindView(R.id.tv_five_days_input_pure)
    TextView fiveDaysPureInputText;
    @BindView(R.id.ll_date_container)
    LinearLayout dateContainer;
    @BindView(R.id.root)
    FixedNestedScrollView root;
    @BindView(R.id.tv_today_fund_label)
    TextView tvTodayFundLabel;
    @BindView(R.id.tv_five_day_fund_label)
    TextView tvFiveDayFundLabel;

    /**
     * Set in onViewCreated and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Cached in initViews; loadQuotation and the chart setup read it, so it must be set before
     * either of them runs.
     */
    private Resources resources;
    /**
     * Read from the arguments or saved state under key_quotation_data and written back in
     * onSaveInstanceState, so it survives recreation; while it is null no data is requested.
     */
    private Quotation quotation;


    /**
     * The base class keeps this as presenter; the casts to FundPresenter in loading and retry rely
     * on newPresenter returning that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public FundPresenter newPresenter() {
        return new FundPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initViews touches them, and initViews must run before
        // loadQuotation because it sets resources, which loadQuotation uses for the unit label.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        loadQuotation(savedInstanceState);
    }

    private void loadQuotation(Bundle savedInstanceState) {
        // On first creation the quotation comes from the arguments Bundle, which must then exist;
        // on recreation it comes from the copy saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle arguments = getArguments();
            quotation = arguments.getParcelable("key_quotation_data");
        } else {
            quotation = savedInstanceState.getParcelable("key_quotation_data");
        }
        if (quotation != null) {
            // An index market code gives divisor 100000000 and anything else gives 10000, so a raw
            // amount of 250000000 shows as 2.5 for an index and 25000 for a stock.
            unitDivisor = QuoteFormatter.quotationTypeOf(quotation.getMarketCode()) == QuotationType.INDEX ? INDEX_BASE_UNIT_DIVISOR : INDIVIDUAL_BASE_UNIT_DIVISOR;
            String string =
                    QuoteFormatter.quotationTypeOf(quotation.getMarketCode()) == QuotationType.INDEX ? resources.getString(R.string.unit_index) : resources.getString(R.string.unit_individual);
            // The same unit string goes into both label formats, so the headings name the unit the
            // figures were divided by.
            tvTodayFundLabel.setText(String.format(getString(R.string.fund_text_today_label), string));
            tvFiveDayFundLabel.setText(String.format(getString(R.string.fund_text_five_day_label), string));
        }
        // Loads only while visible; a fragment that is not yet visible loads later from
        // setUserVisibleHint.
        if (quotation != null && getUserVisibleHint()) {
            ((FundPresenter) presenter).loadFund(quotation.getMarketCode());
        }
    }

    private void initViews() {
        progressContent.setProgressItemClickListener(this);
        resources = getResources();
        setupPieChart();
        // Both bar charts get the same renderer type and styling; only the id check in
        // styleBarChart tells them apart.
        setupBarChart(barChart);
        setupBarChart(fiveDaysBarChart);
    }

    private void setupPieChart() {
        int textColor = resources.getColor(R.color.common_text_dark);
        String text = resources.getString(R.string.fund_text_main_fund);
        String noDataText = getString(R.string.capital_empty);

        pieChart.setUsePercentValues(true); // 设置是否为百分比显示
        pieChart.setDrawHoleEnabled(true);   //设置是否去中心洞
        pieChart.setHoleRadius(60);   //洞半径
        pieChart.setTransparentCircleRadius(60);   //透明圈半径
        pieChart.setDrawCenterText(true); //设置是否居中显示
        pieChart.setCenterText(text);   //中心文字
        pieChart.setCenterTextSize(14);
        pieChart.setCenterTextColor(textColor);
        pieChart.getDescription().setEnabled(false);
        pieChart.setRotationEnabled(false); //设置是否可以手动旋转
        pieChart.setHighlightPerTapEnabled(false); //设置旋转的时候点中的tab是否高亮
        pieChart.getLegend().setEnabled(false);
        pieChart.setNoDataText(noDataText);
        pieChart.setNoDataTextColor(textColor);
        pieChart.setTouchEnabled(false);
    }

    private void setupBarChart(BarChart chart) {
        // Each chart gets its own renderer instance, tied to that chart's animator and viewport.
        chart.setRenderer(new FundBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        styleBarChart(chart);
    }

    /**
     * Styles a BarChart
     */
    private void styleBarChart(BarChart chart) {

        // Only the today chart gets the divider background; the five-day chart keeps its default.
        if (chart.getId() == R.id.bar_chart) {
            chart.setBackgroundColor(getThemeColor(R.color.common_content_divide_light));
        }

        chart.setDrawBarShadow(false);
        chart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);

        // With touch off, bars cannot be highlighted or zoomed, so the value labels drawn above
        // the bars carry the figures.
        chart.setTouchEnabled(false);

        chart.setDrawValueAboveBar(true);

        chart.getXAxis().setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(false);
        // With grid lines, axis line and labels hidden, the zero line is the only baseline between
        // positive and negative bars.
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineColor(getThemeColor(R.color.ggt_news_sentiment_well_gray));
        leftAxis.setZeroLineWidth(0.7f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        chart.getLegend().setEnabled(false);
    }

    /**
     * Tapping the empty state does nothing; data is requested again only through onRetry or a
     * visibility change.
     */
    @Override
    public void onEmptyClick() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is null before onViewCreated and after onDestroyView, so no load starts when
        // there are no views to show it; each time the fragment becomes visible it reloads.
        if (isVisibleToUser && getView() != null && quotation != null) {
            ((FundPresenter) presenter).loadFund(quotation.getMarketCode());
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fund_detail;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null.
        unbinder.unbind();
    }

    public void showMainFund(List<HsFundResult.HsFundInfo> fundInfos) {
        // Only the last list element is used, as the current figures; the list must be non-empty,
        // which showFunds checks.
        HsFundResult.HsFundInfo infoResponse = fundInfos.get(fundInfos.size() - 1);

        // All three amounts are scaled by the same divisor, so they read in the unit named by the
        // labels.
        double input = infoResponse.MainIn / unitDivisor;
        double output = infoResponse.MainOut / unitDivisor;
        double pureInput = infoResponse.NetMainIn / unitDivisor;

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        PieEntry inputEntry = new PieEntry((float) input);
        PieEntry outputEntry = new PieEntry((float) output);

        // A slice is kept only if it is non-zero and at least 0.05% of the total, which drops
        // slivers too thin to see; with input 0.4 and output 999.6 the input slice is dropped.
        if (isSignificant(input + output, inputEntry.getValue())) {
            entries.add(inputEntry);
            colors.add(getThemeColor(R.color.common_quote_red));
        }

        if (isSignificant(input + output, outputEntry.getValue())) {
            entries.add(outputEntry);
            colors.add(getThemeColor(R.color.common_quote_green));
        }

        // With a single slice the ring is a full circle, so the centre text becomes 100% in place
        // of the main-fund title.
        if (entries.size() == 1) {
            pieChart.setCenterText("100%");
            pieChart.setDrawCenterText(true);
            pieChart.setCenterTextColor(getThemeColor(R.color.ggt_news_sentiment_well_gray_text));
            pieChart.setCenterTextSize(14);
        }

        // When both amounts are zero no slice passes isSignificant, so one grey slice of value 1
        // fills the ring and it does not draw empty.
        if (input == 0 && output == 0) {
            entries.add(new PieEntry(1.0f));
            colors.add(getThemeColor(R.color.ggt_news_sentiment_well_gray));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        ChartStyleHelper.stylePieDataSet(dataSet, colors, resources.getColor(R.color.commonTextSpecial));
        dataSet.setValueFormatter(new FundValueFormatter());
        PieData data = new PieData(dataSet);
        pieChart.setData(data);
        // Passing null clears any earlier highlight before the redraw.
        pieChart.highlightValues((Highlight[]) null);
        pieChart.invalidate();

        // The text colours follow separate rules: inflow shows red and outflow green only when
        // positive after rounding to two places, and net inflow is red, green or black by its
        // sign.
        mainInputText.setText(DecimalUtil.formatScale(input, 2));
        mainInputText.setTextColor(getInputColor(input));
        mainOutputText.setText(DecimalUtil.formatScale(output, 2));
        mainOutputText.setTextColor(getOutputColor(output));
        mainPureInputText.setText(DecimalUtil.formatScale(pureInput, 2));
        mainPureInputText.setTextColor(getPureInputColor(pureInput));
    }

    /**
     * 判断 part 占 total 的比例是否达到 0.0005
     */
    private boolean isSignificant(double total, double part) {
        // A zero part or a non-positive total returns false, which also avoids dividing by zero;
        // total 2000 with part 1 gives exactly 0.0005 and passes.
        return part != 0 && total > 0 && part / total >= 0.0005;
    }

    public void showFlowBars(List<HsFundResult.HsFundInfo> fundInfos) {
        // Only the latest element is charted, as four net flows by order size; the loop runs over
        // the fund_flow labels, so that array must not be longer than the four values.
        HsFundResult.HsFundInfo infoResponse = fundInfos.get(fundInfos.size() - 1);
        List<BarEntry> yVals = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        float[] values = {
                (float) (infoResponse.NetMaxFund / unitDivisor),    //特大
                (float) (infoResponse.NetBigFund / unitDivisor),    //大
                (float) (infoResponse.NetMidFund / unitDivisor),    //中
                (float) (infoResponse.NetMinFund / unitDivisor),    //小
        };

        String[] labels = this.resources.getStringArray(R.array.fund_flow);

        for (int i = 0; i < labels.length; i++) {
            // x starts at 1 and each bar carries its label as entry data; the colour follows the
            // sign of the value through the theme's price colour.
            BarEntry entry = new BarEntry(i + 1, values[i], labels[i]);
            entry.setColor(ThemeColorUtils.getPriceColorForLazyFragment(this, values[i]));
            colors.add(entry.getColor());
            yVals.add(entry);
        }

        BarDataSet set = new BarDataSet(yVals, "Values");
        // The value label colours come from the same list, so each number matches its bar.
        set.setValueTextColors(colors);
        set.setDrawValues(true);

        BarData data = new BarData(set);
        data.setValueTextSize(11f);
        data.setBarWidth(0.5f);
        applyValueFormatter(data);

        barChart.setData(data);

        // If every bar is negative the axis spans from the minimum to 0, and if every bar is
        // positive it spans from 0 to the maximum, which keeps the zero line at an edge; values
        // −3, −1, −2 and −5 give −5 to 0. With mixed signs the chart sets the range itself.
        if (data.getYMax() < 0) {
            barChart.getAxisLeft().setAxisMinimum(data.getYMin());
            barChart.getAxisLeft().setAxisMaximum(0);
        }

        if (data.getYMin() > 0) {
            barChart.getAxisLeft().setAxisMinimum(0);
            barChart.getAxisLeft().setAxisMaximum(data.getYMax());
        }

        barChart.invalidate();
    }

    public void showFiveDays(List<HsFundResult.HsFundInfo> fundInfos) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        double pureInputSum = 0;

        // The loop walks the list backwards, so the last element lands at x 0 and in the first
        // date slot; with 5 elements, element 4 goes to x 0 and element 0 to x 4.
        for (int i = fundInfos.size() - 1; i >= 0; i--) {
            // The sum uses the unrounded value while each bar shows it rounded to two places, so
            // the total can differ slightly from the shown bars added up.
            double pureInput = fundInfos.get(i).NetMainIn / unitDivisor;
            pureInputSum += pureInput;

            BarEntry entry = new BarEntry(fundInfos.size() - i - 1,
                    (float) DecimalUtil.roundToDouble(pureInput, 2));
            entries.add(entry);
            entry.setColor(ThemeColorUtils.getPriceColorForLazyFragment(this, entry.getY()));
            // The date step below writes into child size−i−1 of dateContainer, which must have at
            // least as many TextView children as the list has elements; a bar that rounds to 0
            // gets an empty date.
            colors.add(entry.getColor());
            ((TextView) dateContainer.getChildAt(fundInfos.size() - i - 1)).setText(entry.getY() != 0 ? DateTime.parse(fundInfos.get(i).Trad).toString("MM月dd日") : "");
        }

        BarDataSet set = new BarDataSet(entries, "Values");
        set.setValueTextColors(colors);
        set.setDrawValues(true);

        BarData data = new BarData(set);
        data.setValueTextSize(11f);
        data.setBarWidth(0.7f);

        applyValueFormatter(data);

        fiveDaysBarChart.setData(data);

        // Uses the same one-sign axis rule as showFlowBars.
        if (data.getYMax() < 0) {
            fiveDaysBarChart.getAxisLeft().setAxisMinimum(data.getYMin());
            fiveDaysBarChart.getAxisLeft().setAxisMaximum(0);
        }

        if (data.getYMin() > 0) {
            fiveDaysBarChart.getAxisLeft().setAxisMinimum(0);
            fiveDaysBarChart.getAxisLeft().setAxisMaximum(data.getYMax());
        }

        fiveDaysPureInputText.setText(DecimalUtil.formatScale(pureInputSum, 2));
        fiveDaysPureInputText.setTextColor(getPureInputColor(pureInputSum));

        fiveDaysBarChart.invalidate();
    }

    @Override
    public void showFunds(List<HsFundResult.HsFundInfo> fundInfos) {
        // A null or empty list shows the empty state and leaves the charts as they were; otherwise
        // all three views render from the same list.
        if (fundInfos == null || fundInfos.isEmpty()) {
            progressContent.showEmpty();
        } else {
            progressContent.showContent();
            showMainFund(fundInfos);
            showFlowBars(fundInfos);
            showFiveDays(fundInfos);
        }
    }

    @Override
    public void showLoading() {
        progressContent.showProgress();
    }

    @Override
    public void showError() {
        progressContent.showError();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key loadQuotation reads on recreation.
        outState.putParcelable("key_quotation_data", quotation);
    }

    private void applyValueFormatter(BarData data) {
        // The value argument is ignored and the entry's y is formatted to two decimals, so bar
        // labels match the text fields.
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                            ViewPortHandler viewPortHandler) {
                return DecimalUtil.formatScale(entry.getY(), 2);
            }
        });
    }

    private int getOutputColor(double value) {
        // Rounding first means a value under 0.005, such as 0.004, shows black rather than
        // coloured, in line with its two-decimal text.
        if (DecimalUtil.roundToDouble(value, 2) > 0) {
            return getThemeColor(R.color.common_quote_green);
        } else {
            return getThemeColor(R.color.fd_module_price_black);
        }
    }

    private int getInputColor(double value) {
        if (DecimalUtil.roundToDouble(value, 2) > 0) {
            return getThemeColor(R.color.common_quote_red);
        } else {
            return getThemeColor(R.color.fd_module_price_black);
        }
    }

    private int getPureInputColor(double value) {
        // Uses the raw sign with no rounding, so 0.001 is red even when its two-decimal text
        // rounds to zero.
        if (value > 0) {
            return getThemeColor(R.color.common_quote_red);
        } else if (value < 0) {
            return getThemeColor(R.color.common_quote_green);
        }
        return getThemeColor(R.color.fd_module_price_black);
    }

    /**
     * Needs quotation to be non-null, since its market code is read directly.
     */
    @Override
    public void onRetry() {
        ((FundPresenter) presenter).loadFund(quotation.getMarketCode());
    }
}
