/*
 * Paged request for research reports on the given stocks.
 */
package com.sina.ggt.httpprovider.data.optional;

import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsStockBean;

public class ResearchReportRequestBean {
    public OptionalNewsStockBean[] stocks;
    public int pageNo;
    public int pageSize;
}
