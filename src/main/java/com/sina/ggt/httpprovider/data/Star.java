package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

/**
 * All values arrive as strings; result 3 maps to five stars per the field note.
 */
public class Star {

    /**
     * date : 20170908
     * symbol : HKEX00700
     * stock : 腾讯控股
     * market : hk
     * concept : 1
     * concept_id : GN_40020101
     * hs300 : 0
     * margin : 1
     * result : 3
     */

    public String date;
    //符号,{hk}  HKEX00700.  用来拼接 最后的代码 hkHKEX00700
    @SerializedName(value = "symbol")
    public String marketCode;
    //股票名称
    public String stock;
    //市场
    public String market;
    //概念板块个数
    public String concept;
    //概念id
    @SerializedName(value = "concept_id")
    public String conceptId;
    //是否属于恒生300成分股
    public String hs300;
    //是否属性保证金借贷范围   1:是
    public String margin;
    //累计得分   3分代表5颗星 ，以此类推
    public String result;
}
