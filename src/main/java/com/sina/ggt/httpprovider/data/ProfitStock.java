/*
 * Gson target with a symbol list and month, week and overall profit doubles bound to short JSON
 * keys; position is unannotated.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfitStock {
    public int position;

    @SerializedName("symbols")
    public List<String> marketCodes;

    @SerializedName("month_p")
    public double monthProfit;

    @SerializedName("week_p")
    public double weekProfit;

    @SerializedName("all_p")
    public double allProfit;

}
