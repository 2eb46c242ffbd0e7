/*
 * Holds one table indexed by SortType ordinal that gives DEFAULT 1, DES 2 and ASC 3; other slots
 * stay 0.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model;

public final class SortOrderSwitchMap {
    public static final int[] $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$SortType = new int[SortType.values().length];

    static {
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$SortType[SortType.DEFAULT.ordinal()] = 1;
        // DES reads 2 here, whereas the rank sort tables give DES 3.
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$SortType[SortType.DES.ordinal()] = 2;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$SortType[SortType.ASC.ordinal()] = 3;
    }
}
