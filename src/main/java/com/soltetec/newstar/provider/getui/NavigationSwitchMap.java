/*
 * Holds a lookup table from each NavigationRoute ordinal to a small positive case number, and
 * fills it once in a static initializer when the class is first loaded. Code can switch on the
 * looked-up number instead of on the enum, so these numbers must match the case labels wherever
 * the table is read. Routes not listed keep the array default of 0, which matches none of the
 * numbers 1 to 29.
 */
package com.soltetec.newstar.provider.getui;

import com.soltetec.newstar.provider.navigation.NavigationRoute;

/**
 * Maps NavigationRoute ordinals to switch case indexes.
 */
public final class NavigationSwitchMap {
    /**
     * Sized from NavigationRoute.values().length, so every route's ordinal is a valid index;
     * adding a route needs no resizing, only a new entry below if it should get its own case.
     */
    public static final int[] $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute = new int[NavigationRoute.values().length];

    static {
        // Each line stores a case number at the route's ordinal; for example, if GOLDWASHINGS had
        // ordinal 4, index 4 would hold 1. The numbers follow the order listed here rather than
        // the enum's declaration order, so reordering the enum changes only the indexes, not the
        // numbers.
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.GOLDWASHINGS.ordinal()] = 1;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.QUANTIZATION.ordinal()] = 2;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.BULLANDBEAR.ordinal()] = 3;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.AUDIOS.ordinal()] = 4;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.PEOPLE.ordinal()] = 5;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.GODEYE.ordinal()] = 6;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.VIDEO.ordinal()] = 7;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.SECTOR.ordinal()] = 8;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.VIWEPOINT.ordinal()] = 9;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.HOTTOPIC.ordinal()] = 10;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.HOTTOPICDETAIL.ordinal()] = 11;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.REPORTCHOICE.ordinal()] = 12;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.REPORTNUGGET.ordinal()] = 13;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.SPECIALSTICK.ordinal()] = 14;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.SUBJECT_LIST.ordinal()] = 15;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.AI_CHOOSE.ordinal()] = 16;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.STRATEGY_CHOOSE.ordinal()] = 17;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.CHOOSE_STOCK.ordinal()] = 18;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.SIMULATION_HOME.ordinal()] = 19;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.COLUMN_DETAIL.ordinal()] = 20;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.LIVE_ROOM_NEW.ordinal()] = 21;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.MINIPROGRAM.ordinal()] = 22;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.STOCK_PAGE.ordinal()] = 23;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.AIEXAMINE.ordinal()] = 24;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.GOD_EYE_RESULT.ordinal()] = 25;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.STOCK_TRADE.ordinal()] = 26;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.LIVE_HALL.ordinal()] = 27;
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.WEB.ordinal()] = 28;
        // CONVERSATION_LIST takes the highest number, 29, so an entry added after it would take
        // 30.
        $SwitchMap$com$rjhy$newstar$provider$navigation$NavigationRoute[NavigationRoute.CONVERSATION_LIST.ordinal()] = 29;
    }
}
