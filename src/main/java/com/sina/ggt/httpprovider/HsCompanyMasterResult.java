/*
 * Gson model for the company executive response: a status code, a timestamp, an error message and
 * a list of executives with name, duty, dates, held shares, reward and introduction.
 */
package com.sina.ggt.httpprovider;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @desc 公司高管数据
 */
public class HsCompanyMasterResult {
    public int code;
    public long timestamp;
    public String errorMessage;
    public List<HsCompanyMaster> data;

    static public class HsCompanyMaster {
        public String name;
        public String duty;

        /**
         * Fills only name, duty and holdStockNum; the other fields stay null or 0.
         */
        public HsCompanyMaster(String name, String duty, double holdStockNum) {
            this.name = name;
            this.duty = duty;
            this.holdStockNum = holdStockNum;
        }

        public String workDate;
        public String leaveDate;
        /**
         * Maps the snake_case JSON key onto the camelCase field.
         */
        @SerializedName("hold_stock_num")
        public double holdStockNum;
        public double reward;
        public String introduction;
    }
}
