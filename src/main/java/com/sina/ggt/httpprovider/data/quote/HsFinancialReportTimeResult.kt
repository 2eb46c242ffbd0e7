/*
 * Holds a quote response whose first report-period entry is formatted as a label: the year of
 * EndDate, then 年, then ReportType. Missing data or an unparsable date yields "--".
 */
package com.sina.ggt.httpprovider.data.quote

import android.text.TextUtils

import org.joda.time.DateTime

class HsFinancialReportTimeResult {
    /**
     * 业绩预告
     */
    class FinancialReportTime {
        var EndDate: String? = null //年份
        var ReportType: String? = null //季度类型
    }

    var code = 0
    var timestamp: Long = 0
    var data: List<FinancialReportTime>? = null
    var errorMessage: String? = null
    fun getFinancialReportTimeType(): String {
        return try {
            if (data != null && data!!.isNotEmpty() && !TextUtils.isEmpty(data!![0].EndDate) && !TextUtils.isEmpty(data!![0].ReportType)) {
                // For example, EndDate "2023-12-31" and ReportType "三季报" give "2023年三季报".
                StringBuilder().append(DateTime.parse(data!![0].EndDate).year.toString()).append("年").append(data!![0].ReportType!!).toString()
            } else {
                "--"
            }
        } catch (ignored: Exception) {
            "--"
        }
    }
}
