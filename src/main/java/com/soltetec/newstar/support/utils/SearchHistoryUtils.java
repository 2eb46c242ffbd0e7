/*
 * Stores each label's stock list as Gson JSON in one private preferences file, under a key made
 * from a prefix and the label. addSearchHistory reads the list, edits it and writes it back, so it
 * goes through getSearchHistory. clearSearchHistory drops the key.
 */
package com.soltetec.newstar.support.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorneza.data.Stock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The stocks picked on the search pages, newest first, one list per search usage label (the
 * common search has the empty label).
 */
public class SearchHistoryUtils {
    private static final String PREFERENCE_NAME = "search_history";
    private static final String KEY_PREFIX = "stocks_";

    public static List<Stock> getSearchHistory(Context context, String label) {
        // The label "fund" reads the key stocks_fund; the empty label reads stocks_.
        String json = preferences(context).getString(KEY_PREFIX + label, null);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<Stock> stocks = new Gson().fromJson(json, new TypeToken<ArrayList<Stock>>() {
        }.getType());
        // Gson gives null for the JSON text "null", which also becomes an empty list.
        return stocks == null ? new ArrayList<>() : stocks;
    }

    /**
     * Puts the stock first; an earlier entry of the same stock (market and code) is dropped.
     */
    public static void addSearchHistory(Context context, Stock stock, String label) {
        if (stock == null) {
            return;
        }
        List<Stock> stocks = getSearchHistory(context, label);
        Iterator<Stock> iterator = stocks.iterator();
        while (iterator.hasNext()) {
            // All earlier matches are removed; market codes are compared without regard to case.
            if (stock.getMarketCode().equalsIgnoreCase(iterator.next().getMarketCode())) {
                iterator.remove();
            }
        }
        stocks.add(0, stock);
        // apply writes to disk in the background, but a read right after already sees the new list
        // through the in-memory preferences.
        preferences(context).edit().putString(KEY_PREFIX + label, new Gson().toJson(stocks)).apply();
    }

    public static void clearSearchHistory(Context context, String label) {
        preferences(context).edit().remove(KEY_PREFIX + label).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
}
