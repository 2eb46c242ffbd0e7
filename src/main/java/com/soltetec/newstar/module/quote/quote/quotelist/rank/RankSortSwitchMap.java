package com.soltetec.newstar.module.quote.quote.quotelist.rank;

import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType;


/**
 * Holds one table indexed by SortType ordinal that gives DEFAULT 1, ASC 2 and DES 3; other slots
 * stay 0.
 */
public final class RankSortSwitchMap {
    public static final int[] $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$SortType = new int[SortType.values().length];

    static {
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$SortType[SortType.DEFAULT.ordinal()] = 1;
        // ASC reads 2 here, whereas SortOrderSwitchMap gives ASC 3.
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$SortType[SortType.ASC.ordinal()] = 2;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$SortType[SortType.DES.ordinal()] = 3;
    }
}
