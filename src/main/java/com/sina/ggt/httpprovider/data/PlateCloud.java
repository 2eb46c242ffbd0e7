package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

/**
 * 板块云图数据源
 */

public class PlateCloud {

    /**
     * 板块名称
     */
    @SerializedName(value = "SecurityName")
    public String label;

    /**
     * 占大盘比例，用来显示板块的长和宽
     */
    @SerializedName(value = "Proportion")
    public double property;

    /**
     * 涨跌幅，如果大于0，显示正的颜色，如果小于0，显示负的颜色，其他为中间色
     */
    @SerializedName(value = "Rate")
    public double rate;

}
