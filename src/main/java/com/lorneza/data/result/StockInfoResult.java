/*
 * Gson target whose JSON "list" object becomes a map from string keys to Stock objects.
 */
package com.lorneza.data.result;

import com.lorneza.data.Stock;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class StockInfoResult {
    @SerializedName("list")
    public HashMap<String, Stock> stockMap;
}
