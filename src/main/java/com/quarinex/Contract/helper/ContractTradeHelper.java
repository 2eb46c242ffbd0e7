package com.quarinex.Contract.helper;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * When the contract list was last stored: a list stored on an earlier day is fetched again.
 */
public class ContractTradeHelper {

    private static final String PREFS = "contract_trade";
    private static final String KEY_UPDATE_TIME = "update_time";
    private static final String KEY_RECOMMEND_TIME = "recommend_time";

    public static boolean hasLocalData(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_UPDATE_TIME, 0) > 0;
    }

    public static void saveUpdateTime(Context context, long time) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(KEY_UPDATE_TIME, time).apply();
    }

    public static boolean isFetchNeeded(Context context) {
        return !DateUtils.isToday(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_UPDATE_TIME, 0));
    }

    /** The recommended list is fetched once a day. */
    public static boolean isRecommendFetchNeeded(Context context) {
        return !DateUtils.isToday(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_RECOMMEND_TIME, 0));
    }
}
