/*
 * Gives each QuoteSortOrder constant a case number (HighDown 1, DownHigh 2, Normal 3) so that
 * switch statements can branch on a sort order through its ordinal.
 */
package com.soltetec.newstar.module.quote.detail.plate;

import com.soltetec.newstar.module.quote.QuoteSortOrder;

public final class QuoteTypeSwitchMap {
    /**
     * The array is sized to every constant, so any constant not set below keeps case 0.
     */
    public static final int[] $SwitchMap$com$rjhy$newstar$module$quote$QuoteSortOrder = new int[QuoteSortOrder.values().length];

    static {
        $SwitchMap$com$rjhy$newstar$module$quote$QuoteSortOrder[QuoteSortOrder.HighDown.ordinal()] = 1;
        $SwitchMap$com$rjhy$newstar$module$quote$QuoteSortOrder[QuoteSortOrder.DownHigh.ordinal()] = 2;
        $SwitchMap$com$rjhy$newstar$module$quote$QuoteSortOrder[QuoteSortOrder.Normal.ordinal()] = 3;
    }
}
