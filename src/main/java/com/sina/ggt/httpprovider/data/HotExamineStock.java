/*
 * Gson maps the JSON key stock to name and symbol to marketCode; num is read as an int.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

public class HotExamineStock {
    @SerializedName("stock")
    public String name;
    @SerializedName("symbol")
    public String marketCode;
    public int num;
}
