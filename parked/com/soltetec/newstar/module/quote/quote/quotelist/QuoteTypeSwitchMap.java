package com.soltetec.newstar.module.quote.quote.quotelist;

import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteListType;

import f.l_2;

/**
 * Maps each QuoteListType to a case number from 1 to 6.
 */
@l_2
public final class QuoteTypeSwitchMap {
    /**
     * The array is indexed by enum ordinal and filled when the class loads, so the mapping follows
     * the current enum order. Constants left out keep 0 and match no case.
     */
    public static final int[] $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType = new int[QuoteListType.values().length];

    static {
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[QuoteListType.MAIN.ordinal()] = 1;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[QuoteListType.GEM.ordinal()] = 2;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[QuoteListType.CHINA.ordinal()] = 3;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[QuoteListType.TECH.ordinal()] = 4;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[QuoteListType.HZ.ordinal()] = 5;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[QuoteListType.ETF.ordinal()] = 6;
    }
}
