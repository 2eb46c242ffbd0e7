/*
 * Gson target for a market home response that maps the JSON index_list and market_list arrays to
 * two lists of Industry.
 */
package com.lorneza.data.result;

import com.lorneza.data.Industry;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketHomeResult {
    @SerializedName("index_list")
    public List<Industry> indexList;
    @SerializedName("market_list")
    public List<Industry> marketList;
}
