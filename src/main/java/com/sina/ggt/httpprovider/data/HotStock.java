/*
 * Gson renames stockid, choose_date, select and rankindex to the fields below. themes is a flat
 * string-to-string HashMap, so its key order is not kept.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class HotStock {

    @SerializedName("stockid")
    public String marketCode;

    @SerializedName("choose_date")
    public String chooseDate;

    @SerializedName("select")
    public String selectPrice;

    @SerializedName("rankindex")
    public int rankIndex;

    public HashMap<String , String> themes;
}
