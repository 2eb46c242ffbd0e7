/*
 * Base for theme handlers that apply either the normal or the dark mode.
 */
package com.soltetec.newstar.base.theme

abstract class Theme {

    enum class ThemeMode {
        NORMAL, DARK
    }

    abstract fun applyTheme(theme: ThemeMode)
}
