/*
 * Stores a list of int indexes in the private "index_setting" SharedPreferences file as a Gson
 * JSON array. saveIndexes and loadIndexes build the same key from code, period type and index
 * definition, so a load finds only what a save wrote with all three equal.
 */
package com.nortevio.chart.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.nortevio.chart.model.PeriodType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class IndexSettingStore {

  private static SharedPreferences getPreferences(Context context) {
    return context.getSharedPreferences("index_setting", Context.MODE_PRIVATE);
  }

  public static void saveIndexes(Context context, String code, PeriodType periodType, String indexDef, int[] indexes) {
    SharedPreferences sharedPreferences = getPreferences(context);
    String key = buildKey(code, periodType, indexDef);
    // commit writes synchronously, so the value is persisted before saveIndexes returns.
    sharedPreferences.edit().putString(key, new Gson().toJson(indexes)).commit();
  }

  public static int[] loadIndexes(Context context, String code, PeriodType periodType, String indexDef) {
    SharedPreferences sharedPreferences = getPreferences(context);
    String key = buildKey(code, periodType, indexDef);
    String json = sharedPreferences.getString(key, null);
    // Null here means nothing was ever stored under this key.
    if (json == null) return null;
    return new Gson().fromJson(json, new TypeToken<int[]>() {
    }.getType());
  }

  private static String buildKey(String code, PeriodType periodType, String indexDef) {
    // Fields are joined with colons, so code "A", a period code "d" and indexDef "MA" give
    // "A:d:MA". A null periodType throws NullPointerException.
    return String.format("%s:%s:%s", code, periodType.code, indexDef);
  }
}
