/*
 * Holds a stock's date, name, id read from stock_id, and a float price.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

public class ZXStock {

    public String date;
    public String name;
    @SerializedName("stock_id")
    public String stockId;
    public float price;
}
