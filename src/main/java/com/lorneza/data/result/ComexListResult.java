/*
 * Gson target whose JSON "list" array becomes a list of Stock objects.
 */
package com.lorneza.data.result;

import com.lorneza.data.Stock;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComexListResult {
    @SerializedName("list")
    public List<Stock> comexList;
}
