/*
 * Keeps the list of chosen stocks as a JSON string under key "key_choose" in the "chooseName"
 * store and reads it back. Saving overwrites the earlier list, and reading with nothing stored
 * gives an empty list.
 */
package com.soltetec.newstar.module.search;

import android.text.TextUtils;

import com.nortevio.mvp.framework.model.ModelBase;
import com.lorneza.data.Stock;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ChooseStockCache extends ModelBase {
    public static void saveChooseStocks(ArrayList<Stock> stocks) {
        Gson gson = new Gson();
        final Type type = new TypeToken<ArrayList<Stock>>() {
        }.getType();
        String chooseString = gson.toJson(stocks, type);

        MmkvPreferenceUtils.putString("chooseName", "key_choose", chooseString);
    }

    public static ArrayList<Stock> getChooseStocks() {
        return loadChooseStocks();
    }

    public static void clearChooseStocks() {
        // This wipes every key in the "chooseName" store, not only the stock list.
        MmkvPreferenceUtils.clearAll("chooseName");
    }

    private static ArrayList<Stock> loadChooseStocks() {
        String chooseString = MmkvPreferenceUtils.getString("chooseName", "key_choose");
        ArrayList<Stock> list = new ArrayList<>();
        // An empty or absent string skips parsing and returns the new empty list.
        if (!TextUtils.isEmpty(chooseString)) {
            Type type = new TypeToken<ArrayList<Stock>>() {
            }.getType();
            // Gson turns the stored string "null", written when null was saved, back into null.
            list = new Gson().fromJson(chooseString, type);
        }
        return list;
    }
}
