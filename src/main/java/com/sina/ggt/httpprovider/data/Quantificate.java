/*
 * Gson model of a dated position with a list of entries; in each entry, JSON code fills marketCode
 * and openprice fills open.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 量化数据
 */
public class Quantificate {
    public String dt;
    public int position;
    public List<DataBean> data;

    public static class DataBean {
        @SerializedName("code")
        public String marketCode;//股票代码
        @SerializedName("openprice")
        public double open;//开仓价格
    }

}
