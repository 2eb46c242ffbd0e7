/*
 * Binds a sectioned list of financial report items. Header rows show a title and open a web detail
 * page. Content rows show an item name and a formatted value, plus a chart table that can be
 * expanded and is built from the section's reportList. Expansion state is kept as data positions
 * in expandedPositions, and onBindViewHolder rebuilds the table for expanded positions after the
 * base binding. Expanding is handed to the TitleClickListener, which must be set before any expand
 * control is clicked; collapsing happens here by clearing reportList and refreshing the row. The
 * stock given to setStock is passed into each web page intent.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorneza.data.Stock;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.util.AmountFormatUtils;
import com.soltetec.newstar.module.quote.detail.hs.HsFinancialFragment;
import com.soltetec.newstar.module.quote.detail.hs.model.FinancialSection;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.soltetec.newstar.support.utils.ChartDataBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.quote.HsFinancialReportResult;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import java.util.ArrayList;
import java.util.List;

public class HsFinancialAdapter extends BaseSectionQuickAdapter<FinancialSection, BaseViewHolder> {
    private TitleClickListener titleClickListener;
    /**
     * Positions into getData() whose chart table is shown; setExpanded adds entries without
     * checking, and isExpanded tests membership.
     */
    List<Integer> expandedPositions = new ArrayList<>();
    /**
     * Passed to both web page intents; it stays null until setStock is called.
     */
    private Stock stock;

    public HsFinancialAdapter(int layoutResId, int sectionHeadResId, List<FinancialSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinancialSection item) {
        bindContent(helper, item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FinancialSection item) {
        bindHead(helper, item);
    }

    protected void bindHead(BaseViewHolder helper, FinancialSection financialSection) {
        helper.setText(R.id.tv_title, financialSection.header);
        View viewDivider = helper.getView(com.soltetec.newstar.R.id.v_header_divider);
        Context context = helper.itemView.getContext();
        List<FinancialSection> data = getData();
        if (data != null && data.size() >= 1) {
            // indexOf finds the first section equal to this one. Index 0 hides the divider, so the
            // top header has no line above it; any other index, including -1 when the section is
            // not found, shows it.
            int index = data.indexOf(financialSection);
            // 标题栏分隔线显示或隐藏
            if (index == 0) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }
        }

        // 来源
        if (financialSection.financialItem != null) {
            String source = financialSection.financialItem.source;
        }

        // 点击事件
        helper.itemView.setOnClickListener(v -> onHeadClick(context, financialSection, v));
    }

    /**
     * Opens the detail page for the section title, then records a NativeAppClick event named after
     * the title's report type, plus a view click through the auto-track helper.
     */
    private void onHeadClick(Context context, FinancialSection financialSection, View view) {
        context.startActivity(new Intent(
                WebViewActivityUtil.buildFinancialDetailIntent(context, stock, financialSection.title)
        ));
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent(HsFinancialFragment.getReportTypeEventName(financialSection.title))
                .track();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A non-null reportList marks the section as expanded: the table is shown with an up arrow. A
     * null reportList hides the table and shows a down arrow.
     */
    protected void bindContent(BaseViewHolder helper, FinancialSection financialSection) {

        helper.setText(R.id.tv_name, financialSection.financialItem.title);
        helper.setText(com.soltetec.newstar.R.id.tv_expand, AmountFormatUtils.formatQuoteValue(financialSection.financialItem.value, financialSection.financialItem.precision));
        View barTableContainer = helper.getView(com.soltetec.newstar.R.id.ll_financial_bar_container);
        View viewStubBarTable = helper.getView(com.soltetec.newstar.R.id.vs_bar_table);
        TextView textExpand = helper.getView(com.soltetec.newstar.R.id.tv_expand);

        Context context = helper.itemView.getContext();
        Drawable arrowUp = context.getResources().getDrawable(com.soltetec.newstar.R.mipmap.ic_arrow_up_small);
        Drawable arrowDown = context.getResources().getDrawable(com.soltetec.newstar.R.mipmap.ic_arrow_down_small);
        Drawable compoundDrawable = null;

        // 设置表格的显示
        if  (financialSection.reportList == null && barTableContainer != null) {
            barTableContainer.setVisibility(View.GONE);
            compoundDrawable = arrowDown;
        }
        if ((financialSection.reportList != null) && (barTableContainer != null)) {
            barTableContainer.setVisibility(View.VISIBLE);
            compoundDrawable = arrowUp;
        }

        // 第一次展开，初始化
        if (financialSection.reportList != null && viewStubBarTable != null) {
            bindBarTable(helper.itemView, financialSection);
            compoundDrawable = arrowUp;
        }

        // 设置图标：箭头向下、根据展开状态箭头向上
        if (compoundDrawable != null) {
            // setCompoundDrawables draws nothing unless bounds are set, so each arrow is given its
            // intrinsic size here.
            compoundDrawable.setBounds(0, 0, compoundDrawable.getIntrinsicWidth(), compoundDrawable.getIntrinsicHeight());
            textExpand.setCompoundDrawables(null, null, compoundDrawable, null);
        }

        textExpand.setOnClickListener(v -> onExpandClick(financialSection, v));
    }

    private void onExpandClick(FinancialSection financialSection, View view) {
        // An expanded section is collapsed in place; otherwise the listener gets the section's
        // data index and decides how to expand it.
        int index = getData().indexOf(financialSection);
        if (this.isExpanded(index)) {
            setExpanded(index, false);
        } else {
            titleClickListener.onTitleClick(index);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Inflates the stub on first use and adds one grid row per report. It then plots report values
     * as bars and the tongbi values as a line, both in the same oldest-to-newest order.
     */
    private void bindBarTable(View view, FinancialSection financialSection) {
        if (financialSection.reportList == null) return;
        // 第一次展开，初始化 : viewStub
        ViewStub viewStub = view.findViewById(com.soltetec.newstar.R.id.vs_bar_table);
        if (viewStub != null) {
            viewStub.inflate();
        }

        // 第一次展开，初始化 : 设置表格的显示
        View barTableContainer = view.findViewById(com.soltetec.newstar.R.id.ll_financial_bar_container);
        if (financialSection.reportList == null) {
            barTableContainer.setVisibility(View.GONE);
            return;
        } else {
            barTableContainer.setVisibility(View.VISIBLE);
        }

        // 第一次展开，初始化 : 绑定组件
        BarChart barChart = view.findViewById(com.soltetec.newstar.R.id.bar_chart);
        LineChart lineChart = view.findViewById(com.soltetec.newstar.R.id.line_chart);
        GridLayout financialGrid = view.findViewById(com.soltetec.newstar.R.id.gl_hs_financial);
        TextView textMore = view.findViewById(com.soltetec.newstar.R.id.tv_more);
        textMore.setOnClickListener(v -> onMoreClick(textMore, financialSection, v));

        // 报表数据
        List<HsFinancialReportResult.HsFinancialReports.ReportDataBean> reportDataBeans = financialSection.reportList;
        List<Float> barChartValues = new ArrayList<>();
        List<Float> lineChartValues = new ArrayList<>();
        // Keeps the first grid child and removes the rows added by an earlier bind, so rebinding a
        // recycled or refreshed row does not stack duplicates.
        financialGrid.removeViews(1, financialGrid.getChildCount() - 1);
        // 添加内容
        // 从旧到最新
        for (int i = reportDataBeans.size() - 1; i >= 0; i--) {
            HsFinancialReportResult.HsFinancialReports.ReportDataBean data = reportDataBeans.get(i);
            String yearString = data.description;
            String amount = data.value;
            View item = LayoutInflater.from(view.getContext()).inflate(com.soltetec.newstar.R.layout.item_hs_financial_report_v, null, false);
            TextView textName = item.findViewById(R.id.tv_name);
            TextView textValueMain = item.findViewById(com.soltetec.newstar.R.id.tv_value_1);
            TextView textValueSecondary = item.findViewById(com.soltetec.newstar.R.id.tv_value_2);
            String yearStringSub = "--";
            // The first two characters are dropped, so a six-character description shows its last
            // four. Empty descriptions, or those of two characters or fewer, show "--".
            if (!TextUtils.isEmpty(yearString) && yearString.length() > 2) {
                yearStringSub = yearString.substring(2);
            }
            textName.setText(yearStringSub);
            // Unparsable or null amounts become 0 through parseFloat, so the text, the bar and the
            // line each show 0 instead of throwing.
            textValueMain.setText(AmountFormatUtils.formatAmountWithSign(parseFloat(amount)));
            textValueSecondary.setText(AmountFormatUtils.formatPercent(data.tongbi));
            financialGrid.addView(item);
            barChartValues.add(parseFloat(amount));
            lineChartValues.add(parseFloat(data.tongbi));
        }

        // 图表
        ChartDataBuilder.styleBarLineChart(barChart);
        ChartDataBuilder.styleBarLineChart(lineChart);
        Resources resources = view.getResources();
        int barStartColor = resources.getColor(com.soltetec.newstar.R.color.quote_tab_financial_bar_blue);
        // The start and end bar colours come from the same resource, so they are equal.
        int barEndColor = resources.getColor(com.soltetec.newstar.R.color.quote_tab_financial_bar_blue);
        int lineColor = resources.getColor(com.soltetec.newstar.R.color.quote_tab_financial_bar_yellow);
        BarData barData = ChartDataBuilder.buildBarData(barChart, barChartValues, null, barStartColor, barEndColor);
        LineData lineData = ChartDataBuilder.buildLineData(lineChartValues, "", lineColor);
        barChart.setData(barData);
        lineChart.setData(lineData);
        // Redraws both charts with the data that was just set.
        barChart.invalidate();
        lineChart.invalidate();
    }

    /**
     * Opens the quarterly page with the whole section rather than only its title.
     */
    private void onMoreClick(TextView textMore, FinancialSection financialSection, View view) {
        view.getContext().startActivity(
                WebViewActivityUtil.buildFinancialQuarterIntent(textMore.getContext(), stock, financialSection)
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Any exception from Float.valueOf, including the NullPointerException for null, yields 0. For
     * example, "1.5" gives 1.5 and "abc" gives 0.
     */
    public Float parseFloat(String data) {
        float value = 0;
        try {
            value = Float.valueOf(data);
        } catch (Exception exception) {
            value = 0;
        }
        return value;
    }

    /**
     * Expanding only records the position; the table itself is built when the row is bound.
     */
    public void setExpanded(Integer position, boolean expand) {
        if (expand) {
            expandedPositions.add(position);
        } else {
            // Because position is an Integer, remove(Object) runs and removes the matching value,
            // not the element at that index.
            expandedPositions.remove(position);
            FinancialSection section = getData().get(position);
            // Clearing reportList before setData makes the rebind take the collapsed branch and
            // hide the table.
            section.reportList = null;
            this.setData(position, section);
        }
    }

    /**
     * The int is boxed for contains, so it is compared by value against the stored Integers.
     */
    public boolean isExpanded(int position) {
        return expandedPositions.contains(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        List<FinancialSection> listData = getData();
        // The position indexes getData() directly, and the table is rebuilt on every bind of an
        // expanded row.
        if (expandedPositions.contains(position) && listData != null && listData.get(position) != null) {
            bindBarTable(holder.itemView, listData.get(position));
        }
    }

    public void setTitleClickListener(TitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    /**
     * Implemented by the owner of the adapter, which receives the data index of a section that is
     * not expanded.
     */
    public interface TitleClickListener {
        void onTitleClick(int position);
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }
}
