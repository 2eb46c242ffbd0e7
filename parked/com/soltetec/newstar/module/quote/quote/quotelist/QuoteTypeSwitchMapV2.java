package com.soltetec.newstar.module.quote.quote.quotelist;

import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteListType;

import f.l_2;

/**
 * Holds two independent case numberings for QuoteListType.
 */
@l_2
public final class QuoteTypeSwitchMapV2 {
    /**
     * The first array numbers MAIN, GEM, HZ, ETF, CHINA, TECH as 1 to 6.
     */
    public static final int[] $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType = new int[QuoteListType.values().length];
    /**
     * The second array numbers MAIN, GEM, CHINA, TECH, HZ, ETF as 1 to 6. Each array must be read
     * with its own numbering, because the same constant has different numbers in the two.
     */
    public static final int[] $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$;

    static {
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[QuoteListType.MAIN.ordinal()] = 1;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[QuoteListType.GEM.ordinal()] = 2;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[QuoteListType.HZ.ordinal()] = 3;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[QuoteListType.ETF.ordinal()] = 4;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[QuoteListType.CHINA.ordinal()] = 5;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[QuoteListType.TECH.ordinal()] = 6;
        // Sized from values() so that every ordinal has a slot. Constants left out keep 0.
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$ = new int[QuoteListType.values().length];
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$[QuoteListType.MAIN.ordinal()] = 1;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$[QuoteListType.GEM.ordinal()] = 2;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$[QuoteListType.CHINA.ordinal()] = 3;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$[QuoteListType.TECH.ordinal()] = 4;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$[QuoteListType.HZ.ordinal()] = 5;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$[QuoteListType.ETF.ordinal()] = 6;
    }
}
