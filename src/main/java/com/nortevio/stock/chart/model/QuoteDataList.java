/*
 * Gson list of quotes read from the key "datas", together with their CategoryInfo.
 */
package com.nortevio.stock.chart.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuoteDataList {
    @SerializedName("datas")
    public List<QuoteData> data = new ArrayList<>();
    public CategoryInfo info;

    //该方法调用浅copy，data的每一个元素并没有复制，注意使用的情况
    public QuoteDataList copy() {
        // A new ArrayList, so adding or removing entries does not change the original list.
        QuoteDataList result = new QuoteDataList();
        result.data = new ArrayList<>(this.data);
        result.info = this.info;
        return result;
    }
}
