/*
 * Holds two tables indexed by PlateComponentType ordinal, each numbering the same twelve constants
 * 1 to 12 in a different order. Both are filled at class load from the enum's current ordinals, so
 * reordering the enum keeps the numbers tied to constants. Constants not listed keep 0 in both
 * tables.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank;

import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateComponentType;


public final class RankPlateSwitchMap {
    /**
     * Sized from PlateComponentType.values().length, so each ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType = new int[PlateComponentType.values().length];
    /**
     * final without an initializer, so the static block must assign it once before the class
     * finishes loading.
     */
    public static final int[] $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType$;

    static {
        // First table order: BK, GG component, MG component, GG_HOT, MG_HOT, MG ETF, GG_ZB, GG_CY,
        // MG_ZGG, MG_KJG, GZ_HZ, GZ_ETF.
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType[PlateComponentType.BK_PLATE_COMPONENT.ordinal()] = 1;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType[PlateComponentType.GG_PLATE_COMPONENT.ordinal()] = 2;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType[PlateComponentType.MG_PLATE_COMPONENT.ordinal()] = 3;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType[PlateComponentType.GG_HOT.ordinal()] = 4;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType[PlateComponentType.MG_HOT.ordinal()] = 5;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType[PlateComponentType.MG_ETF_PLATE_COMPONENT.ordinal()] = 6;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType[PlateComponentType.GG_ZB.ordinal()] = 7;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType[PlateComponentType.GG_CY.ordinal()] = 8;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType[PlateComponentType.MG_ZGG.ordinal()] = 9;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType[PlateComponentType.MG_KJG.ordinal()] = 10;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType[PlateComponentType.GZ_HZ.ordinal()] = 11;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType[PlateComponentType.GZ_ETF.ordinal()] = 12;
        // Allocated only after the first table is filled; both have the same length.
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType$ = new int[PlateComponentType.values().length];
        // This order puts all GG_ constants before the MG_ ones: GG_HOT reads 3 here but 4 in the
        // first table, and MG_HOT reads 8 against 5.
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType$[PlateComponentType.BK_PLATE_COMPONENT.ordinal()] = 1;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType$[PlateComponentType.GG_PLATE_COMPONENT.ordinal()] = 2;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType$[PlateComponentType.GG_HOT.ordinal()] = 3;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType$[PlateComponentType.GG_ZB.ordinal()] = 4;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType$[PlateComponentType.GG_CY.ordinal()] = 5;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType$[PlateComponentType.MG_PLATE_COMPONENT.ordinal()] = 6;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType$[PlateComponentType.MG_ETF_PLATE_COMPONENT.ordinal()] = 7;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType$[PlateComponentType.MG_HOT.ordinal()] = 8;
        // Only BK_PLATE_COMPONENT, GG_PLATE_COMPONENT, MG_ZGG, MG_KJG, GZ_HZ and GZ_ETF hold the
        // same number in both tables.
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType$[PlateComponentType.MG_ZGG.ordinal()] = 9;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType$[PlateComponentType.MG_KJG.ordinal()] = 10;
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType$[PlateComponentType.GZ_HZ.ordinal()] = 11;
        // A value read from one table must not be matched against the other's numbering.
        $SwitchMap$com$rjhy$newstar$module$quote$quote$quotelist$model$RankType$[PlateComponentType.GZ_ETF.ordinal()] = 12;
    }
}
