/*
 * Answers two questions about recommend mode from ContractCustomUtil's selection.
 */
package com.quarinex.Contract.helper;

import android.content.Context;

import com.quarinex.Contract.data.ContractCustomUtil;

/**
 * Whether the contract list is the recommended one: it is not while the user has selected
 * contracts of their own (ContractCustomUtil).
 */
public class ContractPreferences {

    public static boolean isRecommendMode() {
        // Reads the static selection as it stands; null and empty both mean recommend mode.
        return ContractCustomUtil.selectedContracts == null || ContractCustomUtil.selectedContracts.isEmpty();
    }

    public static boolean canFetchRecommend(Context context) {
        // Goes through getSelectedContract with the context instead of reading the static field.
        return ContractCustomUtil.getSelectedContract(context).isEmpty();
    }
}
