/*
 * Callbacks through which FinancialPresenter reports the indicators, business trend, report table
 * and report-period label, plus the error, empty and loading states shared by these requests.
 */
package com.soltetec.newstar.module.quote.detail.hs.view;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.sina.ggt.httpprovider.data.quote.HsFinancialBusinessYear;
import com.sina.ggt.httpprovider.data.quote.HsFinancialReportResult;
import com.sina.ggt.httpprovider.data.quote.HsFinancialResult;

import java.util.List;

/**
 * showFinancialReports gets back the position given to loadFinanceReport, and showReportType gets
 * "--" when no period is available.
 */
public interface FinancialView extends ViewCallback {

    /**
     * 显示财务信息
     */
    void showFinancialInfo(HsFinancialResult.HsFinancialInfo financialInfo);

    /**
     * 显示业绩趋势的年份数据
     */
    void showBusinessYear(HsFinancialBusinessYear businessYear);

    /**
     * 显示财务报表信息
     */
    void showFinancialReports(String indexName, List<HsFinancialReportResult.HsFinancialReports.ReportDataBean> reportLists, int position);

    /**
     * 显示报错页面
     */
    void showError();

    /**
     * 显示空白页面
     */
    void showEmpty();

    /**
     * 显示加载loading框
     */
    void showLoading();

    /**
     * 隐藏loading框
     */
    void hideLoading();

    /**
     * 展示“财报周期”
     *
     * @param reportTimeType 财报周期
     */
    void showReportType(String reportTimeType);
}
