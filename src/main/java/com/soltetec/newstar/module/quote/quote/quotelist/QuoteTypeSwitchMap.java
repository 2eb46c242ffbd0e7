/*
 * Holds one public table, indexed by MarketTab ordinal, that gives MAIN, GEM, CHINA, TECH, HZ and
 * ETF the numbers 1 to 6; any other constant's slot stays 0.
 */
package com.soltetec.newstar.module.quote.quote.quotelist;

import com.soltetec.newstar.module.quote.quote.quotelist.model.MarketTab;

public final class QuoteTypeSwitchMap {
    /**
     * Sized from MarketTab.values().length, so every ordinal is a valid index; final fixes only
     * the array reference, not its contents.
     */
    public static final int[] $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType = new int[MarketTab.values().length];

    static {
        // Numbers follow the order of these assignments, not the ordinals: the CHINA slot reads 3.
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[MarketTab.MAIN.ordinal()] = 1;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[MarketTab.GEM.ordinal()] = 2;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[MarketTab.CHINA.ordinal()] = 3;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[MarketTab.TECH.ordinal()] = 4;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[MarketTab.HZ.ordinal()] = 5;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$QuoteListType[MarketTab.ETF.ordinal()] = 6;
    }
}
