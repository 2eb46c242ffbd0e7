/*
 * Shows fund flow for the quotation passed to newInstance as a pie chart, two bar charts and
 * summary figures. On view creation it binds views and styles the charts. It then reads the
 * quotation from saved state or arguments, picks the amount divisor and label unit from its market
 * type, and asks the presenter to load data if the fragment is visible. The presenter calls back
 * showFundDetail, showFlowBars and showFiveDayChart independently. Each one divides raw amounts by
 * amountUnit, switches the progress container to content and redraws its own chart.
 */
package com.soltetec.newstar.module.quote.detail.funddetail;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.stock.chart.model.QuotationType;
import com.nortevio.stock.chart.util.DecimalUtil;
import com.nortevio.stock.chart.util.QuoteFormatter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.soltetec.newstar.support.utils.ChartDataBuilder;
import com.soltetec.newstar.support.utils.ChartStyleHelper;
import com.soltetec.newstar.support.utils.ThemeColorUtils;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.sina.ggt.httpprovider.data.FundDetailInfo;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 资金动向fragment
 */
public class FundDetailFragment extends NBBaseFragment<FundDetailPresenter>
        implements ProgressContent.ProgressItemClickListener, FundDetailView {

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
     * Read in loadQuotation and saved in onSaveInstanceState under the same key; its market code
     * drives both amountUnit and every presenter request.
     */
    private Quotation quotation;
    /**
     * Set per instance from this fragment's quotation.
     * 10000 scales raw amounts for a stock, 100000000 for an index, so 250000000 becomes 25000 or
     * 2.5.
     */
    private int amountUnit = 10000;

    /**
     * Theme colors resolved once in initViews: red marks positive or inflow values, green negative
     * or outflow, black zero.
     */
    private int redColor;
    private int greenColor;
    private int blackColor;
    private Resources resources;
    private Unbinder unbinder;
    /**
     * Last data handed to the three show methods, kept as received.
     */
    ArrayList<Double> flowValues;
    List<FundDetailInfo> fiveDayInfos;
    FundDetailInfo fundInfo;

    /**
     * The quotation travels in the arguments bundle under KEY_QUOTATION, which loadQuotation reads
     * on a fresh start.
     */
    public static Fragment newInstance(Quotation quotation) {
        FundDetailFragment fragment = new FundDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_QUOTATION", quotation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fund_detail;
    }

    @Override
    public FundDetailPresenter createPresenter() {
        return newPresenter();
    }

    public FundDetailPresenter newPresenter() {
        return new FundDetailPresenter(new FundDetailModel(), this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initViews and loadQuotation, which both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        loadQuotation(savedInstanceState);
    }

    /**
     * Saved state wins over arguments, so a recreated fragment reuses the quotation it saved.
     * amountUnit is set before the activity check, so scaling is right even if the labels are
     * skipped. The load runs only when the fragment is currently visible; hidden ones are left to
     * setUserVisibleHint.
     */
    private void loadQuotation(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            quotation = getArguments().getParcelable("KEY_QUOTATION");
        } else {
            quotation = savedInstanceState.getParcelable("KEY_QUOTATION");
        }
        if (quotation != null) {
            amountUnit = QuoteFormatter.quotationTypeOf(quotation.getMarketCode()) == QuotationType.INDEX ? 100000000 : 10000;
            if (getActivity() == null) {
                return;
            }
            String unit = QuoteFormatter.quotationTypeOf(quotation.getMarketCode()) == QuotationType.INDEX ?
                    getActivity().getResources().getString(R.string.unit_index) : getActivity().getResources().getString(R.string.unit_individual);
            tvTodayFundLabel.setText(String.format(getString(R.string.fund_text_today_label), unit));
            tvFiveDayFundLabel.setText(String.format(getString(R.string.fund_text_five_day_label), unit));
        }
        if (quotation != null && getUserVisibleHint()) {
            presenter.loadData(quotation.getMarketCode());
        }
    }

    /**
     * Colors are cached here for the show methods; both bar charts share one styling path.
     */
    private void initViews() {
        resources = getResources();
        redColor = getThemeColor(R.color.common_quote_red);
        greenColor = getThemeColor(R.color.common_quote_green);
        blackColor = getThemeColor(R.color.fd_module_price_black);
        progressContent.setProgressItemClickListener(this);
        setupPieChart();
        setupBarChart(barChart);
        setupBarChart(fiveDaysBarChart);
    }

    private void setupPieChart() {
        ChartStyleHelper.setupDayPieChart(getContext(), pieChart);
    }

    private void setupBarChart(BarChart barChart) {
        applyChartStyle(barChart);
    }

    /**
     * Only the today chart, matched by its id, gets a white background; the five-day chart keeps
     * its layout background.
     */
    private void applyChartStyle(BarChart barChart) {
        if (barChart.getId() == R.id.bar_chart) {
            barChart.setBackgroundColor(getThemeColor(R.color.white));
        }
        ChartDataBuilder.styleBarLineChart(barChart);
    }

    /**
     * Reloads each time the fragment becomes visible, but only once its view exists and the
     * quotation is known; before that point loadQuotation does the first load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null && quotation != null) {
            presenter.loadData(quotation.getMarketCode());
            setupPieChart();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind without a new bind throws.
        unbinder.unbind();
    }

    @Override
    public void showFundDetail(FundDetailInfo fundDetail) {
        if (fundDetail == null) {
            return;
        }
        this.fundInfo = fundDetail;

        progressContent.showContent();

        // Main inflow and outflow are the very large plus large amounts divided by amountUnit; for
        // a stock, 150000000 plus 50000000 of inflow gives 20000.
        double mainInPutValue = (fundDetail.veryLargeIn + fundDetail.largeIn) / amountUnit;
        double mainOutPutValue = (fundDetail.veryLargeOut + fundDetail.largeOut) / amountUnit;
        double trunOver = mainInPutValue - mainOutPutValue;

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        PieEntry inPutEntry = new PieEntry((float) mainInPutValue);
        PieEntry outputEntry = new PieEntry((float) mainOutPutValue);
        double total = mainInPutValue + mainOutPutValue;
        // Each slice is added only if it passes isSignificant against the sum. With inflow 100 and
        // outflow 0.04 the outflow share is about 0.0004, so only the red slice is drawn.
        if (isSignificant(total, inPutEntry.getValue())) {
            entries.add(inPutEntry);
            colors.add(redColor);
        }
        if (isSignificant(total, outputEntry.getValue())) {
            entries.add(outputEntry);
            colors.add(greenColor);
        }
        // When both sides are zero no slice passes, so a single gray placeholder slice of 1 keeps
        // the pie from being empty.
        if (mainInPutValue == 0 && mainOutPutValue == 0) {
            entries.add(new PieEntry(1f));
            colors.add(getThemeColor(R.color.ggt_news_sentiment_well_gray));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setValueFormatter(new FundValueFormatter());
        ChartStyleHelper.stylePieDataSet(dataSet, colors, resources.getColor(R.color.common_text_dark));
        PieData pieData = new PieData(dataSet);
        pieChart.setData(pieData);
        pieChart.invalidate();

        // Figures are shown to two decimals; net is inflow minus outflow, so 20000 in and 5000 out
        // shows 15000.00 in red.
        mainInputText.setText(DecimalUtil.formatScale(mainInPutValue, 2));
        mainInputText.setTextColor(getInflowColor(mainInPutValue));
        mainOutputText.setText(DecimalUtil.formatScale(mainOutPutValue, 2));
        mainOutputText.setTextColor(getOutflowColor(mainOutPutValue));
        mainPureInputText.setText(DecimalUtil.formatScale(trunOver, 2));
        mainPureInputText.setTextColor(getNetColor(trunOver));
    }


    @Override
    public void showFlowBars(ArrayList<Double> values) {
        if (values == null) {
            return;
        }
        this.flowValues = values;
        progressContent.showContent();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Bar x positions follow the list order the presenter built: very large, large, medium,
        // small. Each bar is divided by amountUnit, but its color comes from the raw value, and
        // that color is reused for its value text.
        for (int i = 0; i < values.size(); i++) {
            BarEntry entry = new BarEntry(i, (float) (values.get(i) / amountUnit));
            entry.setColor(ThemeColorUtils.getPriceColorForBaseFragment(this, values.get(i)));
            colors.add(entry.getColor());
            yVals1.add(entry);
        }

        BarDataSet set1 = new BarDataSet(yVals1, null);
        set1.setValueTextColors(colors);
        set1.setValueTextSize(9f);
        set1.setDrawValues(true);

        BarData data = new BarData(set1);
        data.setValueTextSize(11f);
        data.setBarWidth(.5f);

        applyValueFormatter(data);

        barChart.setData(data);
        // Limits from the previous data are cleared, then pinned so zero stays on the axis. All
        // values negative, such as -3 and -1, give a range from -3 to 0; all positive give 0 to
        // the maximum; mixed signs keep the automatic range.
        barChart.getAxisLeft().resetAxisMinimum();
        barChart.getAxisLeft().resetAxisMaximum();
        if (data.getYMax() < 0) {
            barChart.getAxisLeft().setAxisMinimum(data.getYMin());
            barChart.getAxisLeft().setAxisMaximum(0);
        }
        if (data.getYMin() > 0) {
            barChart.getAxisLeft().setAxisMinimum(0);
            barChart.getAxisLeft().setAxisMaximum(data.getYMax());
        }
        barChart.getAxisLeft().setDrawZeroLine(true);
        barChart.getAxisLeft().setZeroLineColor(resources.getColor(R.color.commonLayoutLine));
        barChart.invalidate();
    }

    @Override
    public void showFiveDayChart(List<FundDetailInfo> fiveDaysDetails) {
        if (fiveDaysDetails == null) {
            return;
        }
        this.fiveDayInfos = fiveDaysDetails;
        progressContent.showContent();
        ArrayList<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        double total = 0;
        // Iterates backwards so element i lands at x = size - i - 1. With the presenter list [C,
        // B, A] built from map order A, B, C, the bars run A, B, C from left to right, and the
        // date label at the same child index shows that day.
        for (int i = fiveDaysDetails.size() - 1; i >= 0; i--) {
            FundDetailInfo info = fiveDaysDetails.get(i);
            // The running total uses unrounded nets, while each bar holds its net rounded to two
            // decimals.
            total += (info.veryLargeIn + info.largeIn) / amountUnit - (info.veryLargeOut + info.largeOut) / amountUnit;
            BarEntry barEntry = new BarEntry(fiveDaysDetails.size() - i - 1,
                    (float) DecimalUtil.roundToDouble((info.veryLargeIn + info.largeIn) / amountUnit - (info.veryLargeOut + info.largeOut) / amountUnit, 2));
            entries.add(barEntry);
            // A bar whose rounded net is zero or below is colored green.
            if (barEntry.getY() > 0) {
                barEntry.setColor(redColor);
                colors.add(redColor);
            } else {
                colors.add(greenColor);
                barEntry.setColor(greenColor);
            }
            ((TextView) dateContainer.getChildAt(fiveDaysDetails.size() - i - 1))
                    .setText(!TextUtils.isEmpty(fiveDaysDetails.get(i).date) ? DateTime.parse(fiveDaysDetails.get(i).date).toString("MM-dd") : "");
        }
        BarDataSet set1 = new BarDataSet(entries, "Values");
        set1.setValueTextColors(colors);
        set1.setDrawValues(true);
        BarData data = new BarData(set1);
        data.setValueTextSize(11f);
        data.setBarWidth(.5f);

        applyValueFormatter(data);

        fiveDaysBarChart.setData(data);
        fiveDaysBarChart.getAxisLeft().setDrawZeroLine(true);
        fiveDaysBarChart.getAxisLeft().setZeroLineColor(resources.getColor(R.color.commonLayoutLine));
        // Same zero-anchoring of the left axis as in showFlowBars.
        fiveDaysBarChart.getAxisLeft().resetAxisMinimum();
        fiveDaysBarChart.getAxisLeft().resetAxisMaximum();
        if (data.getYMax() < 0) {
            fiveDaysBarChart.getAxisLeft().setAxisMinimum(data.getYMin());
            fiveDaysBarChart.getAxisLeft().setAxisMaximum(0);
        }
        if (data.getYMin() > 0) {
            fiveDaysBarChart.getAxisLeft().setAxisMinimum(0);
            fiveDaysBarChart.getAxisLeft().setAxisMaximum(data.getYMax());
        }
        fiveDaysPureInputText.setText(DecimalUtil.formatScale(total, 2));
        fiveDaysPureInputText.setTextColor(getNetColor(total));
        fiveDaysBarChart.invalidate();
    }

    @Override
    public void showLoadError() {
        // Switches the container to its progress state. The presenter calls this at the start of
        // every load, and the next successful show call returns the container to content.
        progressContent.showProgress();
    }

    @Override
    public void onEmptyClick() {

    }

    @Override
    public void onRetry() {
        // Retry reloads all three data sets for the current quotation.
        presenter.loadData(quotation.getMarketCode());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("KEY_QUOTATION", quotation);
    }

    /**
     * Labels are taken from each entry's y and formatted to two decimals, so five-day bars show
     * their rounded net.
     */
    private void applyValueFormatter(BarData data) {
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return DecimalUtil.formatScale(entry.getY(), 2);
            }
        });
    }

    // Slices smaller than 0.05% of the total are left out of the pie chart
    private boolean isSignificant(double total, double value) {
        return value != 0 && total > 0 && (value / total) >= 0.0005d;
    }

    /**
     * Inflow and outflow are rounded to two decimals before the sign test, so 0.004 is black, not
     * red; the net color uses the raw value.
     */
    private int getInflowColor(double inFlowValue) {
        return DecimalUtil.roundToDouble(inFlowValue, 2) > 0 ? getThemeColor(R.color.common_quote_red) : blackColor;
    }

    private int getOutflowColor(double outFlowValue) {
        return DecimalUtil.roundToDouble(outFlowValue, 2) > 0 ? getThemeColor(R.color.common_quote_green) : blackColor;
    }

    private int getNetColor(double netValue) {
        return netValue > 0 ? redColor : netValue < 0 ? greenColor : blackColor;
    }
}
