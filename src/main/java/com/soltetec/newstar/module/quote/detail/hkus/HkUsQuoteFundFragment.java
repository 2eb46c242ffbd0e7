/*
 * Draws a stock's capital flow as three MPAndroidChart charts: a pie of the day's inflow and
 * outflow shares by order size, a bar chart of four net flows, and an intraday line chart of net
 * flow against average price. newInstance packs the stock into the arguments, and buildPresenter
 * unpacks it into the stock field before creating the CapitalFlowPresenter. That presenter
 * delivers results through showCapitalAnalysis, which relies on initViews having cached the
 * resources and chart views. The price line comes from StockChartDataCache's unadjusted average
 * series, looked up with the key built by buildCategoryInfo. Both line series use x values in
 * seconds past a trading-day base, and HK afternoon points are shifted left by one hour.
 */
package com.soltetec.newstar.module.quote.detail.hkus;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.nortevio.logutil.LogUtil;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.quote.StockChartDataCache;
import com.nortevio.appframework.BasePresenter;
import com.lorneza.NumberUtils;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.DateUtils2;
import com.soltetec.newstar.module.quote.detail.hkus.alarm.CapitalAnalysisView;
import com.soltetec.newstar.module.quote.detail.hkus.presenter.CapitalFlowPresenter;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.StockCloudFormatUtils;
import com.soltetec.newstar.provider.framework.NBLazyFragment;
import com.soltetec.newstar.support.utils.ChartStyleHelper;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.support.widget.CommonAlertDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.quote.CapitalAnalysis;

import java.util.ArrayList;
import java.util.List;

/**
 * 港股、美股资金流向
 *
 */

public class HkUsQuoteFundFragment extends NBLazyFragment implements CapitalAnalysisView {
    /**
     * Filled by buildPresenter. setupLineChart, the x-axis formatter and buildCategoryInfo read
     * its dynaQuotation and exchange flags.
     */
    private Stock stock;
    private Resources resources;
    private PieChart pieChart;
    private BarChart barChart;
    private TextView startTimeView;
    private TextView centerTimeView;
    private TextView endTimeView;

    private CapitalAnalysis capitalAnalysis;

    // 为 false 时以分时资金数据中的交易日为时间基准，否则取 DynaQuotation 的 tradingDay
    private boolean dynaTradingDayMissing = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_quote_tab_fund;
    }

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * 创建实例
     */
    public static HkUsQuoteFundFragment newInstance(Stock stock) {
        HkUsQuoteFundFragment f = new HkUsQuoteFundFragment();
        Bundle b = new Bundle();
        b.putParcelable("stock_data", stock);
        f.setArguments(b);
        return f;
    }

    /**
     * Expects the arguments written by newInstance; the same stock instance is shared with the
     * presenter.
     */
    public CapitalFlowPresenter buildPresenter() {
        Bundle args = getArguments();
        stock = args.getParcelable("stock_data");
        return new CapitalFlowPresenter(this, stock);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Caches the charts and the three time labels that the setup methods write to. It must run
     * before showCapitalAnalysis, because resources is null until this point.
     */
    private void initViews() {
        resources = getResources();
        pieChart = (PieChart) findViewByIdCompat(R.id.pieChart);
        barChart = (BarChart) findViewByIdCompat(R.id.barChart);
        startTimeView = (TextView) findViewByIdCompat(R.id.tv_start_time);
        centerTimeView = (TextView) findViewByIdCompat(R.id.tv_center_time);
        endTimeView = (TextView) findViewByIdCompat(R.id.tv_end_time);

        // Tapping the pie title opens the explanatory dialog instead of changing the chart.
        findViewByIdCompat(R.id.text_pie_name).setOnClickListener(this::onPieNameClick);
        initCharts();
    }

    private void onPieNameClick(View view) {
        showFlowDialog();
        // Reports the click to the analytics helper after the dialog is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Gives the bar chart its base style and no-data state, and the pie chart its day layout,
     * before any data arrives.
     */
    private void initCharts() {
        ChartStyleHelper.disableBarLineChart(barChart);
        ChartStyleHelper.setBarChartNoData(getContext(), barChart);
        ChartStyleHelper.setupDayPieChart(getContext(), pieChart);
    }

    /**
     * Shows a static explanation layout with a divider and without the hide button; it reads no
     * data from this fragment.
     */
    private void showFlowDialog() {
        final CommonAlertDialog dialog = CommonAlertDialog.create(getActivity());
        dialog.setTitle(R.string.capital_flow_analysis);
        dialog.addContentView(R.layout.layout_content_capital);
        dialog.setDividerVisible(true);
        dialog.setHideButtonVisible(false);
        dialog.show();
    }

    /**
     * Draws the pie from the day totals, then the bars from the distribution, then the line chart.
     * The line chart is drawn last because it first looks up the price series in the chart cache.
     */
    @Override
    public void showCapitalAnalysis(CapitalAnalysis capitalAnalysis) {
        this.capitalAnalysis = capitalAnalysis;
        setupPieChart(capitalAnalysis.getCapitalDayData());
        setupBarChart(capitalAnalysis.getCapitalDistributionData());

        CategoryInfo categoryInfo = buildCategoryInfo();
        // The cache is looked up with the exchange and type from buildCategoryInfo, so HK and
        // other stocks read different entries.
        StockChartDataCache dataCache = StockChartDataCache.getInstance(categoryInfo, "ChartFragment");
        List<QuoteData> avgList = dataCache.getQuoteData(LineType.avg, FQType.BFQ);
        // A missing series is passed on as null, and setupLineChart then draws the price line as a
        // single point at (0, 0).
        if (avgList != null) {
            setupLineChart(capitalAnalysis.getCapitalMinData(), avgList);
        } else {
            setupLineChart(capitalAnalysis.getCapitalMinData(), null);
        }
    }

    /**
     * With no day data, draws one grey slice worth 100, shows 0% for both totals and stamps the
     * current time. Otherwise it fills up to six slices from the day's flows.
     */
    private void setupPieChart(CapitalAnalysis.CapitalDayData dayData) {
        int colorRed = resources.getColor(R.color.common_quote_red);
        int colorGreen = resources.getColor(R.color.common_quote_green);


        TextView pieInView = (TextView) findViewByIdCompat(R.id.text_pie_in);
        TextView pieOutView = (TextView) findViewByIdCompat(R.id.text_pie_out);
        TextView pieTimeView = (TextView) findViewByIdCompat(R.id.text_pie_time);


        List<PieEntry> entries = new ArrayList<>();
        PieDataSet pieDataSet = new PieDataSet(entries, "");

        // Both totals keep their red-in, green-out colours even in the empty state, so only the
        // numbers change.
        if (dayData == null) {
            String tradingDayTxt = DateUtils2.nowDateTime();
            pieTimeView.setText(String.format(getString(R.string.capital_flow_time), tradingDayTxt));

            pieInView.setText("0%");
            pieOutView.setText("0%");
            pieInView.setTextColor(colorRed);
            pieOutView.setTextColor(colorGreen);

            float hundred = NumberUtils.toFloat("100.00");
            entries.add(new PieEntry(hundred, ""));
            pieDataSet.setDrawValues(false);

            int color = resources.getColor(R.color.capital_pie_0);
            pieDataSet.setColors(new int[]{color});
        } else {
            // dayData.getDate() is taken as seconds and multiplied by 1000 to get milliseconds,
            // which are formatted in GMT+8; for example 1000 becomes 1000000 ms.
            long dateTime = NumberUtils.toLong(dayData.getDate()) * 1000;
            String dateTxt = DateUtils2.formatDateTimeGmt8(dateTime);
            pieTimeView.setText(String.format(getString(R.string.capital_flow_time), dateTxt));

            pieInView.setText(dayData.getFlowInTotalCapital() + "%");
            pieOutView.setText(dayData.getFlowOutTotalCapital() + "%");
            pieInView.setTextColor(colorRed);
            pieOutView.setTextColor(colorGreen);

            float pieOutBig = NumberUtils.toFloat(dayData.getFlowOutBigCapital());
            float pieOutMid = NumberUtils.toFloat(dayData.getFlowOutMidCapital());
            float pieOutSmall = NumberUtils.toFloat(dayData.getFlowOutLittleCapital());

            float pieInSmall = NumberUtils.toFloat(dayData.getFlowInLittleCapital());
            float pieInMid = NumberUtils.toFloat(dayData.getFlowInMidCapital());
            float pieInBig = NumberUtils.toFloat(dayData.getFlowInBigCapital());

            String[] mapStrs = resources.getStringArray(R.array.capital_in_out_str);
            TypedArray color = resources.obtainTypedArray(R.array.capital_in_out_color);
            // The slices run out-big, out-mid, out-small, then in-small, in-mid, in-big. Index i
            // must match entry i of the label array and of the colour array, and the loop reads as
            // many values as there are labels.
            float[] mapValues = new float[]{
                    pieOutBig,
                    pieOutMid,
                    pieOutSmall,

                    pieInSmall,
                    pieInMid,
                    pieInBig
            };

            int textLength = mapStrs.length;
            List<Integer> colors = new ArrayList<>();
            for (int i = 0; i < textLength; ++i) {
                float mapValue = mapValues[i];
                // Zero values get no slice. Because each colour is added together with its entry,
                // the colour list stays aligned with the slices that remain.
                if (mapValue != 0) {
                    entries.add(new PieEntry(mapValue, mapStrs[i]));
                    colors.add(color.getColor(i, 0));
                }
            }
            // The TypedArray has to be recycled once all colours have been read.
            color.recycle();

            pieDataSet.setDrawValues(true);
            int textColor = resources.getColor(R.color.common_text_dark);
            ChartStyleHelper.stylePieDataSet(pieDataSet, colors, textColor);

            pieDataSet.setValueLinePart1Length(0.3F);
            pieDataSet.setValueLinePart2Length(0.7F);
            pieDataSet.setValueTextSize(10);
            // Each slice label reads as its name, a space, the value with two decimals and a
            // percent sign; for example, 12.5 becomes "name 12.50%".
            pieDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                PieEntry pieEntry = (PieEntry) entry;
                return pieEntry.getLabel() + " " + NumberUtils.formatFixed(value, 2) + "%";
            });

            // Reapplies the filtered colours after styling, so each slice keeps the colour of its
            // original index.
            pieDataSet.setColors(colors);
        }

        PieData data = new PieData(pieDataSet);
        pieChart.setData(data);
        pieChart.invalidate();
    }

    private void setupBarChart(CapitalAnalysis.CapitalDistributionData distributionData) {
        int colorRed = resources.getColor(R.color.common_quote_red);
        int colorGreen = resources.getColor(R.color.common_quote_green);

        // A null distribution is replaced by an empty instance, so all four bars still get drawn
        // from whatever its getters return.
        CapitalAnalysis.CapitalDistributionData barEntryData = distributionData == null
                ? new CapitalAnalysis.CapitalDistributionData() : distributionData;

        List<BarEntry> barEntries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // 4个维度的资金
        float bigCapital = NumberUtils.toFloat(barEntryData.getFlowBigCapital());
        float midCapital = NumberUtils.toFloat(barEntryData.getFlowMidCapital());
        float smallCapital = NumberUtils.toFloat(barEntryData.getFlowLittleCapital());
        float flowTotalCapital = NumberUtils.toFloat(barEntryData.getFlowTotalCapital());
        float[] distributions = new float[4];
        // Each flow is divided by 10000 before plotting; for example, 25000 becomes a bar of 2.5
        // and -30000 becomes -3.
        distributions[0] = bigCapital / 10000;
        distributions[1] = midCapital / 10000;
        distributions[2] = smallCapital / 10000;
        distributions[3] = flowTotalCapital / 10000;

        for (int i = 0; i < 4; i++) {
            // The bars sit at x 1 to 4 in the order big, mid, small, total. Bars above zero are
            // red, and bars at zero or below are green. Each value label uses its bar's colour.
            BarEntry barEntry = new BarEntry(i + 1, distributions[i]);

            barEntry.setColor(distributions[i] > 0 ? colorRed : colorGreen);
            colors.add(barEntry.getColor());
            barEntries.add(barEntry);
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, null);
        barDataSet.setForm(Legend.LegendForm.EMPTY);
        barDataSet.setDrawValues(true);
        barDataSet.setHighlightEnabled(false);
        barDataSet.setValueTextColors(colors);
        barDataSet.setValueTextSize(10);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Negative values are formatted from their absolute value with a "-" prefix, so the sign
        // is added here rather than by the formatter.
        barDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            LogUtil.d("HkUsQuoteFundFragment", "setValueFormatter " + entry.getX());
            if (value >= 0) {
                return "" + StockCloudFormatUtils.formatPriceOrDash(value);
            } else {
                return "-" + StockCloudFormatUtils.formatPriceOrDash(Math.abs(value));
            }
        });

        barChart.setData(new BarData(barDataSet));
        // With the bars one x unit apart, a width of 0.5 leaves a gap between neighbours.
        barChart.getData().setBarWidth(0.5f);

        barChart.getAxisRight().setEnabled(false);
        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawZeroLine(true);
        axisLeft.setZeroLineColor(resources.getColor(R.color.commonLayoutLine));

        // 四项资金都为负值时，坐标轴取 0
        if (bigCapital < 0 && midCapital < 0 && smallCapital < 0 && flowTotalCapital < 0) {
            axisLeft.setAxisMaximum(0.0F);
        } else {
            axisLeft.resetAxisMaximum();
        }

        XAxis xAxis = barChart.getXAxis();
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawLabels(false);

        barChart.invalidate();
    }

    /**
     * Builds two series whose x value is seconds past a trading-day base. Net flow is plotted on
     * the left axis and price on the right, and the x range is fixed per exchange.
     */
    private void setupLineChart(List<CapitalAnalysis.CapitalMinData> minDatas, List<QuoteData> quoteDatas) {
        LineChart chart = (LineChart) findViewByIdCompat(R.id.lineChart);

        int lineColor = resources.getColor(R.color.commonLayoutLine);
        int labelColor = resources.getColor(R.color.commonTextLabel);
        int capitalLineColor = resources.getColor(R.color.capital_flow_line);

        // 资金流向
        List<Entry> capitalEntries = new ArrayList<>();
        // An empty or null list becomes a single point at (0, 0), so the data set is never empty.
        if (minDatas == null || minDatas.isEmpty()) {
            capitalEntries.add(new Entry(0, 0));
        } else {
            DynaQuotation dynaQuotation = stock.dynaQuotation;
            // tradeDate starts from dynaQuotation's tradingDay, or 0 when that is missing. While
            // dynaTradingDayMissing is false, it is replaced by the first minute record's trading
            // day.
            long tradeDate = dynaQuotation == null ? 0 : dynaQuotation.tradingDay;
            if (!dynaTradingDayMissing) {
                tradeDate = NumberUtils.toLong(minDatas.get(0).getTradingDay());
            }
            for (int i = 0; i < minDatas.size(); ++i) {
                CapitalAnalysis.CapitalMinData minData = minDatas.get(i);
                // The minute time is read as seconds, so offset is the number of seconds since
                // tradeDate.
                long curDate = NumberUtils.toLong(minData.getTime());
                long offset = curDate - tradeDate;

                // For HK stocks, points more than 43200 s (12 × 3600) after tradeDate move back
                // 3600 s, which closes the midday gap. For example, 46800 is drawn at 43200.
                if (stock.isHkExchange()) {
                    // 港股 12:00 之后的数据前移一小时
                    if (offset > 12 * 3600) {
                        capitalEntries.add(new Entry(offset - 3600, NumberUtils.toFloat(minData.getFlowTotalCapital())));
                    } else {
                        capitalEntries.add(new Entry(offset, NumberUtils.toFloat(minData.getFlowTotalCapital())));
                    }
                } else {
                    capitalEntries.add(new Entry(offset, NumberUtils.toFloat(minData.getFlowTotalCapital())));
                }
            }
        }

        LineDataSet capitalDataSet = new LineDataSet(capitalEntries, getString(R.string.capital_net_title));
        capitalDataSet.setColor(capitalLineColor);
        capitalDataSet.setDrawCircles(false);
        capitalDataSet.setDrawFilled(false);
        capitalDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        capitalDataSet.setHighlightEnabled(false);
        capitalDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        capitalDataSet.setDrawValues(false);

        // 股价走势
        List<Entry> priceEntries = new ArrayList<>();
        if (quoteDatas == null || quoteDatas.isEmpty()) {
            priceEntries.add(new Entry(0, 0));
        } else {
            // Price points always take tradeDate from dynaQuotation, or 0 when it is missing, and
            // never from the minute data.
            DynaQuotation dynaQuotation = stock.dynaQuotation;
            long tradeDate = dynaQuotation == null ? 0 : dynaQuotation.tradingDay;
            for (int i = 0; i < quoteDatas.size(); ++i) {
                QuoteData avgData = quoteDatas.get(i);
                // The quote time is in milliseconds, so it is divided by 1000 to match the seconds
                // used for the flow series.
                long curDate = avgData.tradeDate.getMillis() / 1000;
                long offset = curDate - tradeDate;

                if (stock.isHkExchange()) {
                    // 港股 12:00 之后的数据前移一小时
                    if (offset > 12 * 3600) {
                        priceEntries.add(new Entry(offset - 3600, avgData.close));
                    } else {
                        priceEntries.add(new Entry(offset, avgData.close));
                    }
                } else {
                    priceEntries.add(new Entry(offset, avgData.close));
                }
            }
        }

        LineDataSet priceLineDataSet = new LineDataSet(priceEntries, getString(R.string.capital_net_price));
        priceLineDataSet.setColor(resources.getColor(R.color.capital_price_line));
        priceLineDataSet.setDrawCircles(false);
        priceLineDataSet.setDrawFilled(false);
        priceLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        priceLineDataSet.setHighlightEnabled(false);
        priceLineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        priceLineDataSet.setDrawValues(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(capitalDataSet);
        dataSets.add(priceLineDataSet);

        LineData data = new LineData(dataSets);
        chart.setData(data);

        XAxis xAxis = chart.getXAxis();
        // 34200 is 9.5 × 3600, so every exchange starts 9.5 h after tradeDate. The axis then ends
        // at 57600 (16 h) for US, 54600 (15 h 10 min, after the HK one-hour shift) for HK, and
        // 48600 (13.5 h) for everything else.
        if (stock.isUsExchange()) {
            xAxis.setAxisMinimum(34200.0F);
            xAxis.setAxisMaximum(57600.0F);
        } else if (stock.isHkExchange()) {
            xAxis.setAxisMinimum(34200.0F);
            xAxis.setAxisMaximum(54600.0F);
        } else {
            xAxis.setAxisMinimum(34200.0F);
            xAxis.setAxisMaximum(48600.0F);
        }
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(labelColor);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(lineColor);
        xAxis.setDrawLabels(false);
        // Three forced labels across the HK range fall at 34200, 44400 and 54600 s. That is 9:30,
        // 12:20 and 15:10 past tradeDate, which are the strings the formatter rewrites.
        xAxis.setLabelCount(3, true);
        xAxis.setCenterAxisLabels(true);
        // Turns an x offset back into HH:mm by adding it to tradeDate and formatting it as
        // milliseconds, then swaps in the display text for the shifted HK and the
        // Shanghai–Shenzhen ticks.
        xAxis.setValueFormatter((value, axis) -> {
            DynaQuotation dynaQuotation = stock.dynaQuotation;
            long tradeDate = dynaQuotation == null ? 0 : dynaQuotation.tradingDay;

            // The value is rounded to whole seconds before tradeDate is added.
            float relativeTime = Math.round(value);
            String timeStr = "HH:mm";
            long minTime = ((long) relativeTime + tradeDate) * 1000;
            String minTimeStr = DateFormatUtils.format(timeStr, minTime);

            if (stock.isHkExchange()) {
                // 港股时间轴前移一小时后的刻度还原为实际时间
                if (minTimeStr.contains("12:20")) {
                    minTimeStr = minTimeStr.replace("12:20", "12:00/13:00");
                }
                if (minTimeStr.contains("15:10")) {
                    minTimeStr = minTimeStr.replace("15:10", "16:00");
                }
            } else if (stock.isHsExchange()) {
                // 沪深刻度 13:30 显示为 15:00
                minTimeStr = minTimeStr.replace("13:30", "15:00");
            }

            // Besides returning the label, each call writes it into the first of the three time
            // views that still reads "--". The first three calls therefore fill start, center and
            // end in call order, and after that the views are left unchanged.
            if ("--".equals(startTimeView.getText())) {
                startTimeView.setText(minTimeStr);
            } else if ("--".equals(centerTimeView.getText())) {
                centerTimeView.setText(minTimeStr);
            } else if ("--".equals(endTimeView.getText())) {
                endTimeView.setText(minTimeStr);
            }
            return minTimeStr;
        });

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setDrawTopYLabelEntry(true);
        axisLeft.setDrawZeroLine(false);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(lineColor);
        axisLeft.setAxisLineColor(lineColor);
        axisLeft.setTextColor(labelColor);
        axisLeft.setLabelCount(3, true);
        // Negative amounts are formatted from their absolute value with a "-" prefix added in
        // front.
        axisLeft.setValueFormatter((value, axis) -> {
            if (value >= 0) {
                return NumberUtils.formatAmountText(value);
            } else {
                return "-" + NumberUtils.formatAmountText(Math.abs(value));
            }
        });

        YAxis axisRight = chart.getAxisRight();
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawTopYLabelEntry(true);
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRight.setDrawGridLines(false);
        axisRight.setGridColor(lineColor);
        axisRight.setAxisLineColor(lineColor);
        axisRight.setTextColor(labelColor);
        axisRight.setLabelCount(3, true);
        // Prices on the right axis are shown with three decimals.
        axisRight.setValueFormatter((value, axis) -> NumberUtils.formatFixed(value, 3));
        chart.getDescription().setEnabled(false);

        // The legend is switched off, and its form and text are also hidden in case it is turned
        // back on.
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.TRANSPARENT);
        chart.setNoDataText(getString(R.string.capital_empty));
        chart.setNoDataTextColor(labelColor);
        chart.setTouchEnabled(false);
        chart.invalidate();
    }

    /**
     * Stocks that are not HK are tagged as "US" with type 2. The same info selects the cache entry
     * in showCapitalAnalysis.
     */
    private CategoryInfo buildCategoryInfo() {
        CategoryInfo categoryInfo = new CategoryInfo();
        categoryInfo.setMarketCode(stock.market, stock.getCode());
        categoryInfo.exchange = stock.isHkExchange() ? "HKEX" : "US";
        categoryInfo.ei = 0;
        categoryInfo.isHkUsHsgt = true;
        categoryInfo.type = stock.isHkExchange() ? 1 : 2;
        return categoryInfo;
    }

    /**
     * getView is null before the view exists and after it is destroyed, so the setup methods that
     * call this need a live view.
     */
    private View findViewByIdCompat(int id) {
        return getView().findViewById(id);
    }
}
