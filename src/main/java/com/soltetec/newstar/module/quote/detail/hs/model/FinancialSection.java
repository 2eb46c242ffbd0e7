/*
 * Wraps one financial item, or a header label, as a section entry for a sectioned list adapter.
 * The item constructor stores the item in financialItem and sets a title. The header constructor
 * passes only the header flag and text to SectionEntity and leaves title at its default of "".
 * reportList is never set by either constructor, so callers assign it directly.
 */
package com.soltetec.newstar.module.quote.detail.hs.model;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.sina.ggt.httpprovider.data.quote.HsFinancialReportResult;
import com.sina.ggt.httpprovider.data.quote.HsFinancialResult;

import java.util.List;

public class FinancialSection extends SectionEntity<HsFinancialResult.HsFinancialInfo.FinancialItemInfo> {

    public HsFinancialResult.HsFinancialInfo.FinancialItemInfo financialItem;

    public FinancialSection(HsFinancialResult.HsFinancialInfo.FinancialItemInfo financialItemInfo, String title) {
        super(financialItemInfo);
        this.financialItem = financialItemInfo;
        this.title = title;
    }

    public FinancialSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * This initializer runs before each constructor body, so the item constructor's title replaces
     * "", while a header-built section keeps "".
     */
    public String title = "";
    public List<HsFinancialReportResult.HsFinancialReports.ReportDataBean> reportList;
}
