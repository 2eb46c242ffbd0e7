/*
 * Gson's SerializedName binds the JSON keys stock_code, dt, je and jzb to four String fields; only
 * marketCode and time use Java names that differ from their keys.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

public class DkStock {

    @SerializedName("stock_code")
    public String marketCode;
    @SerializedName("dt")
    public String time;
    @SerializedName("je")
    public String je;
    @SerializedName("jzb")
    public String jzb;
}
