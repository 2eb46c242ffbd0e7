/*
 * Key financial indicators. Gson maps each uppercase JSON key to a lowercase String field, for
 * example NAPS to naps and ROEDILUTED to roediluted.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

/**
 * 主要财务指标实体类
 */

public class MainIndex {
    @SerializedName(value = "NAPS")
    public
    String naps;
    @SerializedName(value = "NCFPS")
    public
    String ncfps;
    @SerializedName(value = "NPGRT")
    public
    String npgrt;
    @SerializedName(value = "TAGRT")
    public
    String tagrt;
    @SerializedName(value = "ROEDILUTED")
    public
    String roediluted;
}
