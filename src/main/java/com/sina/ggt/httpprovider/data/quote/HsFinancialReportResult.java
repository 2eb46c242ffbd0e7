/*
 * Response holder with a status code, error message, timestamp and a payload of one named
 * indicator with its report rows. @SerializedName maps the snake_case JSON keys onto shorter field
 * names, so the JSON key, not the Java name, is what has to match the server.
 */
package com.sina.ggt.httpprovider.data.quote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HsFinancialReportResult {

    /**
     * These four top-level fields have no annotation and bind by field name. data stays null when
     * the payload is absent.
     */
    public int code;
    public HsFinancialReports data;
    public String errorMessage;
    public long timestamp;

    public static class HsFinancialReports {
        /**
         * 当前指标名称
         */
        @SerializedName("cur_index_name")
        public String indexName;
        /**
         * 财报指数值列表
         */
        @SerializedName("report_data")
        public List<ReportDataBean> reportLists;

        /**
         * Holds one row per report period. All five values are strings, and the report_date key
         * fills the field named data.
         */
        public static class ReportDataBean {
            /**
             * 报表日期
             */
            @SerializedName("report_date")
            public String data;
            /**
             * 报告期描述
             */
            @SerializedName("report_date_descrip")
            public String description;
            /**
             * 报告字段
             */
            @SerializedName("report_field")
            public String field;
            /**
             * 同比
             */
            @SerializedName("report_tongbi")
            public String tongbi;
            /**
             * 报告值
             */
            @SerializedName("report_value")
            public String value;

        }
    }
}
