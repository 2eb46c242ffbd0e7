/*
 * Keeps one registry of categories for the whole process, keyed by their market.securityId id; add
 * accepts only entries that pass its checks, and either lookup returns null when nothing is stored
 * under the id.
 */
package com.nortevio.chart.data;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class CategoryProvider {

    private static Map<String, Category> categoryMap = new HashMap<>();

    public static boolean add(Category category){
        if(category == null) return false;
        // TextUtils.isEmpty counts null as empty too; a missing or empty duration array is also
        // refused.
        if (TextUtils.isEmpty(category.getMarket())
                || TextUtils.isEmpty(category.getSecurityId())
                || category.getTradeTime() == null
                || category.getTradeTime().getDuration() == null
                || category.getTradeTime().getDuration().length == 0
                ) {
            return false;
        }
        // A second category with the same id replaces the earlier one.
        categoryMap.put(category.getCategoryId(), category);
        return true;
    }

    public static Category getCategory(String categoryId){
        return categoryMap.get(categoryId);
    }

    public static Category getCategory(String market, String securityId){
        return getCategory(Category.formatCategoryIdFrom(market, securityId));
    }

}
