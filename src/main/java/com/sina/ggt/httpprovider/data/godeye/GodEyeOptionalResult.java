/*
 * Response envelope whose result is a list of GodEyeHomeResult.Stock rows carrying price, profit
 * and riskCount.
 */
package com.sina.ggt.httpprovider.data.godeye;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GodEyeOptionalResult {

    public int code;
    public String msg;
    @SerializedName("result")
    public List<GodEyeHomeResult.Stock> result;
}
