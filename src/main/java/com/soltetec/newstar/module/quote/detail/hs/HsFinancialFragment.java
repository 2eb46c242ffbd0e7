/*
 * Shows a stock's key indicators and three financial statements as one sectioned list. The stock
 * arrives in the fragment's arguments and goes to the presenter, which calls back
 * showFinancialInfo, showBusinessYear, showReportType and showFinancialReports. After the views
 * are set up, the presenter is asked for the report type. Clicking a row carrying a financial item
 * asks the presenter for that item's reports with the row's adapter position. The answer comes
 * back through showFinancialReports, which expands that same row. The loading, empty and error
 * callbacks do nothing.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.quote.detail.hs.model.FinancialSection;
import com.soltetec.newstar.module.quote.detail.hs.adapater.HsFinancialAdapter;
import com.soltetec.newstar.module.quote.detail.hs.presenter.FinancialPresenter;
import com.soltetec.newstar.module.quote.detail.hs.view.FinancialView;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.soltetec.newstar.provider.framework.NBLazyFragment;
import com.soltetec.newstar.support.utils.TextFormatter;
import com.belromex.view.decoration.DividerBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.quote.HsFinancialBusinessYear;
import com.sina.ggt.httpprovider.data.quote.HsFinancialReportResult;
import com.sina.ggt.httpprovider.data.quote.HsFinancialResult;

import java.util.List;

/**
 * 沪深股票 - 四表
 */

public class HsFinancialFragment extends NBLazyFragment<FinancialPresenter> implements FinancialView {

    private TextView tableDateView;
    private TextView gotoReportView;
    private TextView reportTimeView;
    private HsFinancialAdapter adapter;
    /**
     * Assigned only in initPresenter, and falls back to an empty Stock when the fragment has no
     * arguments; initViews hands it to the adapter.
     */
    Stock stock;
    /**
     * Stays null until the presenter calls showBusinessYear; clicks made before then use date type
     * 3.
     */
    private HsFinancialBusinessYear businessYear;

    @Override
    public FinancialPresenter createPresenter() {
        return initPresenter();
    }


    /**
     * The "stock_data" key must match the one initPresenter reads back.
     */
    public static HsFinancialFragment newInstance(Stock stock) {
        HsFinancialFragment fragment = new HsFinancialFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("stock_data", stock);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each call builds a new presenter and reassigns stock from the arguments.
     */
    public FinancialPresenter initPresenter() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            stock = arguments.getParcelable("stock_data");
        } else {
            stock = new Stock();
        }
    return new FinancialPresenter(stock,this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hs_financial;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // Runs after initViews, since showReportType writes into reportTimeView; that method also
        // skips the write while the view is still null.
        presenter.loadReportType();
    }

    private void initViews(View view){
        tableDateView = view.findViewById(R.id.tv_table_date);
        gotoReportView = view.findViewById(R.id.tv_goto_financial_report);
        reportTimeView = view.findViewById(R.id.tv_financial_report_time);
        RecyclerView recyclerView = view.findViewById(R.id.rv_hs_financial);
        // The adapter starts with no data, and rows only appear once showFinancialInfo fills it.
        adapter = new HsFinancialAdapter(R.layout.item_hs_financial, R.layout.item_hs_financial_title, null);
        adapter.setStock(stock);
        adapter.setTitleClickListener(this::onReportItemClick);

        recyclerView.addItemDecoration(new DividerBuilder().setLeftMargin(0).build());
        recyclerView.setAdapter(adapter);
        adapter.expandAll();

        gotoReportView.setOnClickListener(this::onGotoReportClick);
    }

    /**
     * Position indexes the adapter's data and is passed on so the reports land in the clicked row.
     * Rows with no financialItem, such as section headers built in showFinancialInfo, start no
     * load.
     */
    private void onReportItemClick(int position) {
        HsFinancialResult.HsFinancialInfo.FinancialItemInfo item = adapter.getData().get(position).financialItem;
        if (item != null) {
            // For example, with no business year received yet the request goes out with dateType
            // 3; otherwise it uses the received date type.
            int dateType = businessYear == null ? 3 : businessYear.getDate_type();
            presenter.loadFinanceReport(item.source, item.field, dateType, position);
        }
    }

    /**
     * Opens the report web page with whatever report time text is shown, then records the click
     * for analytics.
     */
    private void onGotoReportClick(View view) {
        startActivity(WebViewActivityUtil.buildHsFinancialReportIntent(getActivity(),
                "一图读财报", reportTimeView.getText().toString(), stock));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showFinancialInfo(HsFinancialResult.HsFinancialInfo info) {
        tableDateView.setText(TextFormatter.valueOrDash(info.report_date_descip));

        // Clearing first means a repeated callback replaces the list rather than appending
        // duplicate sections.
        adapter.setNewData(null);
        // Only indexes 0 to 3 map to lists, in the order gjzb, lrb, fzb, llb. Extra titles hit
        // default and add nothing, and a shorter array drops the later sections.
        String[] titles = getResources().getStringArray(R.array.financial_hs_titles);
        for (int i = 0; i < titles.length; i++) {
            // The header's title is replaced by the list key below, so the array text only matters
            // for how many sections are tried. Item rows carry that key as well.
            FinancialSection section = new FinancialSection(true, titles[i]);
            switch (i) {
                case 0:
                    List<HsFinancialResult.HsFinancialInfo.FinancialItemInfo> gjzb = info.gjzb;
                    // A null list drops its whole section, header included. For example, with lrb
                    // null the fzb header directly follows the last gjzb item.
                    if (gjzb != null) {
                        section.title = "gjzb";
                        adapter.addData(section);
                        for (HsFinancialResult.HsFinancialInfo.FinancialItemInfo item : gjzb) {
                            adapter.addData(new FinancialSection(item, section.title));
                        }
                    }
                    break;

                case 1:
                    List<HsFinancialResult.HsFinancialInfo.FinancialItemInfo> lrb = info.lrb;
                    if (lrb != null) {
                        section.title = "lrb";
                        adapter.addData(section);
                        for (HsFinancialResult.HsFinancialInfo.FinancialItemInfo item : lrb) {
                            adapter.addData(new FinancialSection(item, section.title));
                        }
                    }
                    break;

                case 2:
                    List<HsFinancialResult.HsFinancialInfo.FinancialItemInfo> fzb = info.fzb;
                    if (fzb != null) {
                        section.title = "fzb";
                        adapter.addData(section);
                        for (HsFinancialResult.HsFinancialInfo.FinancialItemInfo item : fzb) {
                            adapter.addData(new FinancialSection(item, section.title));
                        }
                    }
                    break;

                case 3:
                    List<HsFinancialResult.HsFinancialInfo.FinancialItemInfo> llb = info.llb;
                    if (llb != null) {
                        section.title = "llb";
                        adapter.addData(section);
                        for (HsFinancialResult.HsFinancialInfo.FinancialItemInfo item : llb) {
                            adapter.addData(new FinancialSection(item, section.title));
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void showBusinessYear(HsFinancialBusinessYear businessYear) {
        this.businessYear = businessYear;
    }

    /**
     * Maps a section key to its display label; null or an unknown key gives an empty string, e.g.
     * "fzb" gives 负债表.
     */
    public static String getReportTypeTitle(String type) {
        if (type == null) {
            return "";
        }

        switch (type) {
            case "lrb":
                return  "利润表";

            case "fzb":
                return "负债表";

            case "llb":
                return "流量表";

            case "gjzb":
                return "关键指标";

            default:
                return "";
        }
    }

    /**
     * Maps the same keys to analytics event names, again returning an empty string for null or
     * unknown keys.
     */
    public static String getReportTypeEventName(String type) {
        if (type == null) {
            return "";
        }

        switch (type) {
            case "lrb":
                return  "click_profit_statement";

            case "fzb":
                return "click_debt_statement";

            case "llb":
                return "click_flow_meter";

            case "gjzb":
                return "click_key_indicators";

            default:
                return "";
        }
    }

    @Override
    public void showFinancialReports(String type, List<HsFinancialReportResult.HsFinancialReports.ReportDataBean> reports, int position) {
        // Position must still point at the clicked row; if the list was rebuilt after the click,
        // the reports attach to whatever row now sits there.
        FinancialSection section = adapter.getData().get(position);
        section.reportList = reports;

        // The row is expanded first and then set again so the adapter redraws it with the new
        // report list.
        adapter.setExpanded(position, true);
        adapter.setData(position, section);
    }

    @Override
    public void showReportType(String time) {
        if (reportTimeView != null) {
            reportTimeView.setText(time);
        }
    }

    /**
     * These four state callbacks are empty, so loading, empty and error states leave the screen
     * unchanged.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showError() {
    }

}
