/*
 * Stock within a theme. Code, name and ratio come from upper-case JSON keys, while lastPrice and
 * profit are unannotated fields.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

public class ThemeStock {

    @SerializedName(value = "STOCK_CODE")
    public String marketCode;// 股票代码
    @SerializedName(value = "STOCK_NAME")
    public String name;  // 股票名称
    @SerializedName(value = "RATIO")
    public double ratio;
    public double lastPrice;
    public double profit;

}
