package com.soltetec.newstar.module.quote.quote.quotelist.rank;

import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateType;


/**
 * Holds one table indexed by PlateType ordinal that gives BK_HY 1, BK_GN 2 and BK_DQ 3.
 */
public final class RankPlateTypeSwitchMap {
    /**
     * Slots of PlateType constants not set below stay 0.
     */
    public static final int[] $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$PlateType = new int[PlateType.values().length];

    static {
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$PlateType[PlateType.BK_HY.ordinal()] = 1;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$PlateType[PlateType.BK_GN.ordinal()] = 2;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$PlateType[PlateType.BK_DQ.ordinal()] = 3;
    }
}
