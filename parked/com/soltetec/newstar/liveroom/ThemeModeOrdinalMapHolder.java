package com.soltetec.newstar.liveroom;

import com.soltetec.newstar.base.theme.ThemeConfig;

import kotlin.Metadata;

@Metadata
public final class ThemeModeOrdinalMapHolder {
    public static final int[] $SwitchMap$com$rjhy$newstar$base$theme$ThemeConfig$ThemeMode = new int[ThemeConfig.ThemeMode.values().length];

    static {
        $SwitchMap$com$rjhy$newstar$base$theme$ThemeConfig$ThemeMode[ThemeConfig.ThemeMode.DARK.ordinal()] = 1;
    }
}
