/*
 * Response holder for a financial summary: four statement lists of titled items plus a report date
 * and description, wrapped with a code, message and timestamp. The lists and the two date strings
 * have no @SerializedName, so they are bound by their field names. Any list whose key is missing
 * stays null rather than empty.
 */
package com.sina.ggt.httpprovider.data.quote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HsFinancialResult {

    public int code;
    public HsFinancialInfo data;
    public String errorMessage;
    public long timestamp;

    public static class HsFinancialInfo {
        /**
         * 资产负债表（balanceSheet）
         */
        public List<FinancialItemInfo> fzb;
        /**
         * 关键指标（baseIndicators）
         */
        public List<FinancialItemInfo> gjzb;
        /**
         * 现金流量表（cashFlows）
         */
        public List<FinancialItemInfo> llb;
        /**
         * 利润表（profitStatement）
         */
        public List<FinancialItemInfo> lrb;
        /**
         * 报表日期
         */
        public String report_date;
        /**
         * 报表描述信息
         */
        public String report_date_descip;

        public static class FinancialItemInfo {
            /**
             * 字段名
             */
            @SerializedName("item_field")
            public String field;
            /**
             * 精度
             */
            @SerializedName("item_precision")
            public String precision;
            @SerializedName("item_source")
            public String source;
            /**
             * 标题
             */
            @SerializedName("item_title")
            public String title;
            /**
             * 值
             */
            @SerializedName("item_value")
            public String value;

        }
    }
}
