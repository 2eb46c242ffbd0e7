package com.quarinex.Contract.helper;

import android.content.Context;
import android.text.TextUtils;

import com.quarinex.Contract.data.ContractManager;
import com.quarinex.Contract.model.InstrumentInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The codes of the user's contract group, kept in order in the app's preferences; and whether the
 * contract list is the recommended one (it is not while the user has codes of their own).
 */
public class ContractPreferences {

    private static final String PREFS = "contract_codes";
    private static final String KEY_CODES = "codes";
    private static boolean hasCodes;

    /** Stores the codes (the map's keys), replacing the stored ones when clear, else adding. */
    public static void saveCodes(Context context, LinkedHashMap<String, String> codes, boolean clear) {
        List<String> all = clear ? new ArrayList<>() : codes(context);
        for (String code : codes.keySet()) {
            if (!all.contains(code)) {
                all.add(code);
            }
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_CODES, TextUtils.join(",", all)).apply();
        hasCodes = !all.isEmpty();
    }

    /** The stored contracts, in the stored order. */
    public static List<InstrumentInfo> getSavedCodes(Context context) {
        List<String> codes = codes(context);
        return ContractManager.getInstance().getContractsByInstrumentIds(codes.toArray(new String[0]));
    }

    public static void clearSavedCodes(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_CODES).apply();
        hasCodes = false;
    }

    public static boolean isRecommendMode() {
        return !hasCodes;
    }

    public static boolean canFetchRecommend(Context context) {
        return codes(context).isEmpty();
    }

    private static List<String> codes(Context context) {
        String stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CODES, "");
        List<String> codes = new ArrayList<>();
        for (String code : stored.split(",")) {
            if (!code.isEmpty()) {
                codes.add(code);
            }
        }
        return codes;
    }
}
