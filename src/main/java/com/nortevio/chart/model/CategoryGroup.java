/*
 * Groups quote points under one category, with Gson filling the point list from the JSON key
 * "list".
 */
package com.nortevio.chart.model;

import android.text.TextUtils;

import com.nortevio.chart.data.Category;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class CategoryGroup {

    public String subCategory;
    public String market;
    public String instrument;
    public String categoryId;
    private String cachedCategoryId;
    @SerializedName("list")
    private List<QuotePoint> items;

    public String getCategoryId() {
        // The id is built from categoryId and subCategory once and then cached. setCategoryId
        // replaces only the cache, so the raw fields stop mattering while the cache is non-empty.
        if (TextUtils.isEmpty(cachedCategoryId)) {
            cachedCategoryId = Category.formatCategoryIdFrom(categoryId, subCategory);
        }
        return cachedCategoryId;
    }

    public void setCategoryId(String categoryId) {
        this.cachedCategoryId = categoryId;
    }

    public List<QuotePoint> getItems() {
        return items == null ? Collections.<QuotePoint>emptyList() : items;
    }

    public void setItems(List<QuotePoint> items) {
        // Null is ignored and the old list is kept; getItems returns an empty list instead of
        // null.
        if (items == null) {
            return;
        }
        this.items = items;
    }
}
