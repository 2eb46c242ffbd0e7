package com.soltetec.newstar.module.quote.quote.quotelist.rank;

import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType;


/**
 * Holds one table indexed by SortType ordinal with the same numbers as RankSortSwitchMap: DEFAULT
 * 1, ASC 2, DES 3.
 */
public final class RankSortSwitchMapAlt {
    /**
     * A separate array object, so writing into it does not change RankSortSwitchMap's table.
     */
    public static final int[] $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$SortType = new int[SortType.values().length];

    static {
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$SortType[SortType.DEFAULT.ordinal()] = 1;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$SortType[SortType.ASC.ordinal()] = 2;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$SortType[SortType.DES.ordinal()] = 3;
    }
}
