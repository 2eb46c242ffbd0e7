/*
 * Holds two tables indexed by MarketTab ordinal that number the same six constants 1 to 6 in
 * different orders. The first uses MAIN, GEM, HZ, ETF, CHINA, TECH; the one whose name ends in $
 * uses MAIN, GEM, CHINA, TECH, HZ, ETF. Slots of unlisted constants stay 0 in both.
 */
package com.soltetec.newstar.module.quote.quote.quotelist;

import com.soltetec.newstar.module.quote.quote.quotelist.model.MarketTab;

public final class QuoteTypeSwitchMapV2 {
    public static final int[] $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType = new int[MarketTab.values().length];
    /**
     * Declared final with no initializer, so the static block must assign it exactly once, which
     * it does before filling it.
     */
    public static final int[] $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$;

    static {
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[MarketTab.MAIN.ordinal()] = 1;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[MarketTab.GEM.ordinal()] = 2;
        // HZ reads 3 here but 5 in the second table, so a value is only meaningful against the
        // table it came from.
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[MarketTab.HZ.ordinal()] = 3;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[MarketTab.ETF.ordinal()] = 4;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[MarketTab.CHINA.ordinal()] = 5;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[MarketTab.TECH.ordinal()] = 6;
        // Sized from MarketTab.values() like the first table, so any ordinal indexes it.
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$ = new int[MarketTab.values().length];
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$[MarketTab.MAIN.ordinal()] = 1;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$[MarketTab.GEM.ordinal()] = 2;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$[MarketTab.CHINA.ordinal()] = 3;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$[MarketTab.TECH.ordinal()] = 4;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$[MarketTab.HZ.ordinal()] = 5;
        // Only MAIN and GEM hold the same number in both tables.
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType$[MarketTab.ETF.ordinal()] = 6;
    }
}
