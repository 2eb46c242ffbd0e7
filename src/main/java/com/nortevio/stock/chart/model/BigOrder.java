/*
 * Gson model of large-order data: a "static" object whose outer, inner and normal totals map to
 * buy, sell and neutral values, plus a list of Bill trades.
 */
package com.nortevio.stock.chart.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BigOrder {
    public static class BuySellData {
        @SerializedName("outer")
        public float buyValue;

        @SerializedName("inner")
        public float sellValue;

        @SerializedName("normal")
        public float neutralValue;
    }

    @SerializedName("static")
    public BuySellData buySellData;

    public ArrayList<Bill> list;
}
