/*
 * Cash dividend record; getYear extracts the year from reportdate.
 */
package com.sina.ggt.httpprovider.data;

import android.text.TextUtils;

public class CashDivident {
	public String reportdate; //分红年度
	public String predv; //公告日期
	public String divipchg; ///实施日期
	public String totcashdv; ///分红总额
	public String profit; //归属母公司净利润


	/**
	 * Returns the text before the first "-", or the whole value when there is none: "2019-12-31"
	 * gives "2019", "2019" stays "2019", and empty, null or "--" give "".
	 */
	public String getYear(){
		if(!TextUtils.isEmpty(reportdate) && !"--".equals(reportdate))
			return reportdate.indexOf("-") < 0 ? reportdate : reportdate.substring(0,reportdate.indexOf("-"));
		else
			return "";
	}
}
