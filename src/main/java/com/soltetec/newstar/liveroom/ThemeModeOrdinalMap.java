/*
 * Lookup table indexed by Theme.ThemeMode ordinal: the DARK entry holds 1, every other mode keeps
 * the default 0.
 */
package com.soltetec.newstar.liveroom;

import com.soltetec.newstar.base.theme.Theme;

public final class ThemeModeOrdinalMap {
    public static final int[] $SwitchMap$com$rjhy$newstar$base$theme$ThemeConfig$ThemeMode = new int[Theme.ThemeMode.values().length];

    static {
        $SwitchMap$com$rjhy$newstar$base$theme$ThemeConfig$ThemeMode[Theme.ThemeMode.DARK.ordinal()] = 1;
    }
}
