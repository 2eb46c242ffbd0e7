/*
 * Lets callers resolve a colour or image resource id through whatever theme the implementation
 * applies.
 */
package com.soltetec.newstar.base.theme;

import android.graphics.drawable.Drawable;

/**
 * Colours and images looked up through the current theme.
 */
public interface ThemeResourceProvider {
    int getThemeColor(int resId);

    Drawable getThemeMipmap(int resId);
}
