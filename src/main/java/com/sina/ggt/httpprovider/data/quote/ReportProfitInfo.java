/*
 * Plain holder of forecast pe, eps, roe and foreYear, all kept as public strings with no parsing
 * or checks.
 */
package com.sina.ggt.httpprovider.data.quote;

public class ReportProfitInfo {

    /**
     * 预测市盈率
     */
    public String pe;
    /**
     * 预测每股收益
     */
    public String eps;
    /**
     * 预测ROE
     */
    public String roe;
    public String foreYear;
}
