/*
 * Builds the chart's colors in one of two modes and exposes one shared instance, defaultTheme,
 * built in WHITE mode when the class initializes. ChartThemeBuilder fills each color group through
 * that group's own nested builder. Each nested build is a switch on the mode, with WHITE in its
 * own case and BLACK sharing the default case. BaseColors is built first because the candle, axis,
 * marker and volume builders copy some of its fields; the grid and toolbar builders use only the
 * mode. Every field is public and mutable, so code reading defaultTheme sees any later write to
 * it.
 */
package com.nortevio.chart.theme;

import android.graphics.Color;
import android.view.Gravity;

import com.nortevio.chart.R;

public class ChartTheme {

    /**
     * Each group reference is set only by ChartThemeBuilder.build; a ChartTheme created with new
     * ChartTheme() directly leaves all eight references null.
     */
    public BaseColors baseColors;
    public CandleColors candleColors;
    public AxisColors axisColors;
    public GridColors gridColors;
    public ToolbarColors toolbarColors;
    public HighlightColors highlightColors;
    public MarkerColors markerColors;
    public VolumeColors volumeColors;

    /**
     * Built during class initialization. A string that Color.parseColor rejects would therefore
     * surface as an initializer error the first time ChartTheme is used. ChartDataFactory reads
     * this instance on every call, so reassigning it or its fields changes data sets built later
     * but not ones already styled.
     */
    public static ChartTheme defaultTheme = new ChartThemeBuilder(ThemeMode.WHITE).build();

    /**
     * Chooses the branch in every nested builder. WHITE has its own case and BLACK shares the
     * default case, so any added constant would get the BLACK palette. A null mode throws
     * NullPointerException as soon as a builder switches on it.
     */
    public enum ThemeMode {
        BLACK,
        WHITE
    }

    /**
     * Package-private, so themes other than defaultTheme can only be built from inside this
     * package.
     */
    static class ChartThemeBuilder {
        private ThemeMode mode;

        public ChartThemeBuilder(ThemeMode mode) {
            this.mode = mode;
        }

        public ChartTheme build() {
            ChartTheme theme = new ChartTheme();
            // This group must be built first because the candle, axis, marker and volume builders
            // read fields of theme.baseColors in their build methods; a null here would make those
            // reads throw.
            theme.baseColors = new BaseColors.BaseColorsBuilder(mode).build();
            theme.candleColors = new CandleColors.CandleColorsBuilder(mode, theme.baseColors).build();
            theme.axisColors = new AxisColors.AxisColorsBuilder(mode, theme.baseColors).build();
            // Grid and toolbar colors take only the mode and copy nothing from baseColors.
            theme.gridColors = new GridColors.GridColorsBuilder(mode).build();
            theme.toolbarColors = new ToolbarColors.ToolbarColorsBuilder(mode).build();
            theme.highlightColors = new HighlightColors.HighlightColorsBuilder(mode, theme.baseColors).build();
            theme.markerColors = new MarkerColors.MarkerColorsBuilder(mode, theme.baseColors).build();
            theme.volumeColors = new VolumeColors.VolumeColorsBuilder(mode, theme.baseColors).build();
            return theme;
        }
    }

    /**
     * Shared palette whose ints are copied by value into other groups, so changing a BaseColors
     * field after build does not update the groups that copied it.
     */
    public static class BaseColors {
        /**
         * remindIcon and landscapeIcon hold drawable resource IDs from R, not ARGB colors, even
         * though they share the int type with the color fields.
         */
        public int remindIcon;
        public int divider;
        public int red;
        public int gray;
        public int green;
        public int surface;
        public int panel;
        public int textMuted;
        public int textSecondary;
        public int textPrimary;
        public int yellow;
        public int backgroundColor;
        public int landscapeIcon;
        public int shadow;

        static class BaseColorsBuilder {
            private ThemeMode mode;

            public BaseColorsBuilder(ThemeMode mode) {
                this.mode = mode;
            }

            public BaseColors build() {
                BaseColors baseColors = new BaseColors();
                switch (mode) {
                    case WHITE:
                        // parseColor accepts #RRGGBB, which it makes fully opaque, or #AARRGGBB
                        // with the alpha byte first, as in the shadow value; it throws
                        // IllegalArgumentException for any other form.
                        baseColors.backgroundColor = Color.parseColor("#dddddd");
                        baseColors.remindIcon = R.drawable.net_remind_white;
                        baseColors.divider = Color.parseColor("#e6e6e6");
                        baseColors.landscapeIcon = R.drawable.quote_img_to_landscape;
                        baseColors.panel = Color.parseColor("#ffffffff");
                        baseColors.red = Color.parseColor("#E63535");
                        baseColors.gray = Color.parseColor("#AAAABF");
                        baseColors.green = Color.parseColor("#1BAA3C");
                        baseColors.surface = Color.parseColor("#EDEFF3");
                        baseColors.textMuted = Color.parseColor("#AAAABF");
                        baseColors.textSecondary = Color.parseColor("#ffadadad");
                        // textPrimary copies surface, so in WHITE the two are the same color, and
                        // so is every field later copied from textPrimary, such as the candle
                        // borderColor and the volume textColor.
                        baseColors.textPrimary = baseColors.surface;
                        baseColors.yellow = Color.parseColor("#FDEA60");
                        baseColors.shadow = Color.parseColor("#350E1118");
                        break;
                    case BLACK:
                    default:
                        baseColors.backgroundColor = Color.parseColor("#161616");
                        baseColors.remindIcon = R.drawable.net_remind_black;
                        // Both modes use the same landscape drawable; only remindIcon changes with
                        // the mode.
                        baseColors.landscapeIcon = R.drawable.quote_img_to_landscape;
                        baseColors.panel = Color.parseColor("#FF2A2E36");
                        baseColors.red = Color.parseColor("#f44336");
                        // In BLACK, gray is white, so the markers' neutralColor, which is copied
                        // from gray, is white as well.
                        baseColors.gray = Color.WHITE;
                        baseColors.green = Color.parseColor("#4caf50");
                        baseColors.surface = Color.parseColor("#FF3A3F48");
                        baseColors.textMuted = Color.parseColor("#FFB4B4B5");
                        baseColors.textSecondary = Color.parseColor("#FF666666");
                        baseColors.textPrimary = Color.parseColor("#FF333232");
                        // yellow and shadow have the same values in both modes.
                        baseColors.yellow = Color.parseColor("#FDEA60");
                        baseColors.shadow = Color.parseColor("#350E1118");
                        break;
                }
                return baseColors;
            }
        }
    }

    /**
     * In both modes riseColor, neutralColor and fallColor are copied from base red, gray and
     * green, so these three follow the BaseColors of the chosen mode.
     */
    public static class MarkerColors {
        public int labelColor;
        public int textColor;
        public int background;
        public int borderColor;
        public int riseColor;
        public int neutralColor;
        public int fallColor;

        static class MarkerColorsBuilder {
            private ThemeMode mode;
            private BaseColors base;

            public MarkerColorsBuilder(ThemeMode mode, BaseColors base) {
                this.mode = mode;
                this.base = base;
            }

            public MarkerColors build() {
                MarkerColors markerColors = new MarkerColors();
                switch (mode) {
                    case WHITE:
                        markerColors.background = Color.parseColor("#F5F6FA");
                        markerColors.textColor = Color.parseColor("#000000");
                        markerColors.labelColor = Color.parseColor("#85859D");
                        // borderColor copies labelColor, so labelColor must be assigned first;
                        // swapping the two lines would leave the border at the int default 0,
                        // which is fully transparent.
                        markerColors.borderColor = markerColors.labelColor;
                        markerColors.riseColor = base.red;
                        markerColors.neutralColor = base.gray;
                        markerColors.fallColor = base.green;
                        break;
                    case BLACK:
                    default:
                        markerColors.background = Color.parseColor("#FF1F222A");
                        // In BLACK mode the text color is white, like the label.
                        markerColors.textColor = Color.WHITE;
                        markerColors.labelColor = Color.parseColor("#ffffff");
                        markerColors.borderColor = Color.parseColor("#c8c8c8");
                        markerColors.riseColor = base.red;
                        markerColors.neutralColor = base.gray;
                        markerColors.fallColor = base.green;
                        break;
                }
                return markerColors;
            }
        }
    }

    /**
     * Holds the primary highlight color, a translucent copy of it and a color for content drawn on
     * top of it.
     */
    public static class HighlightColors {
        public int primary;
        public int translucentPrimary;
        public int onPrimary;

        static class HighlightColorsBuilder {
            private ThemeMode mode;
            private BaseColors base;

            public HighlightColorsBuilder(ThemeMode mode, BaseColors base) {
                this.mode = mode;
                this.base = base;
            }

            public HighlightColors build() {
                HighlightColors highlightColors = new HighlightColors();
                switch (mode) {
                    case WHITE:
                        highlightColors.primary = Color.parseColor("#007AFF");
                        // This is primary's RGB with alpha 0x80, so it draws at about half opacity
                        // (128 of 255).
                        highlightColors.translucentPrimary = Color.parseColor("#80007AFF");
                        highlightColors.onPrimary = Color.parseColor("#FFFFFF");
                        break;
                    case BLACK:
                    default:
                        // ChartDataFactory uses primary from defaultTheme as the highlight color
                        // of bar data sets.
                        highlightColors.primary = Color.WHITE;
                        break;
                }
                return highlightColors;
            }
        }
    }

    /**
     * settingIcon and disabledSettingIcon hold drawable resource IDs; the other fields hold ARGB
     * colors.
     */
    public static class ToolbarColors {
        public int background;
        public int textColor;
        public int highlightTextColor;
        public int borderColor;
        public int disabledTextColor;
        public int pressedBackground;
        public int pressedTextColor;
        public int separatorColor;
        public int iconTextColor;
        public int accentColor;
        public int hintColor;
        public int dividerColor;
        public int settingIcon;
        public int disabledSettingIcon;

        static class ToolbarColorsBuilder {
            private ThemeMode mode;

            public ToolbarColorsBuilder(ThemeMode mode) {
                this.mode = mode;
            }

            public ToolbarColors build() {
                ToolbarColors toolbarColors = new ToolbarColors();
                switch (mode) {
                    case WHITE:
                        toolbarColors.background = Color.parseColor("#ffffff");
                        toolbarColors.textColor = Color.parseColor("#585d66");
                        toolbarColors.borderColor = Color.parseColor("#AAAAAA");
                        // pressedTextColor and highlightTextColor are white in both modes.
                        toolbarColors.pressedTextColor = Color.parseColor("#FFFFFF");
                        toolbarColors.pressedBackground = Color.parseColor("#F5F5F5");
                        toolbarColors.separatorColor = Color.parseColor("#C9C9C9");
                        toolbarColors.iconTextColor = Color.parseColor("#666666");
                        toolbarColors.disabledTextColor = Color.parseColor("#AAAAAA");
                        toolbarColors.highlightTextColor = Color.parseColor("#FFFFFF");
                        toolbarColors.hintColor = Color.parseColor("#AAAAAA");
                        toolbarColors.accentColor = Color.parseColor("#2987EE");
                        toolbarColors.dividerColor = Color.parseColor("#cccccc");
                        toolbarColors.settingIcon = R.drawable.btn_index_setting_white;
                        // The disabled icon is the same drawable in both modes; only settingIcon
                        // changes with the mode.
                        toolbarColors.disabledSettingIcon = R.drawable.btn_index_setting_disable_black;
                        break;
                    case BLACK:
                    default:
                        toolbarColors.background = Color.parseColor("#2a2e36");
                        toolbarColors.textColor = Color.parseColor("#c9c9c9");
                        toolbarColors.borderColor = Color.parseColor("#373c45");
                        toolbarColors.pressedTextColor = Color.parseColor("#FFFFFF");
                        toolbarColors.pressedBackground = Color.parseColor("#2a2e36");
                        toolbarColors.separatorColor = Color.parseColor("#666666");
                        toolbarColors.iconTextColor = Color.parseColor("#c9c9c9");
                        toolbarColors.disabledTextColor = Color.parseColor("#3c4045");
                        toolbarColors.highlightTextColor = Color.parseColor("#FFFFFF");
                        toolbarColors.hintColor = Color.parseColor("#0b9328");
                        toolbarColors.accentColor = Color.WHITE;
                        toolbarColors.dividerColor = Color.GRAY;
                        toolbarColors.settingIcon = R.drawable.btn_index_setting_black;
                        toolbarColors.disabledSettingIcon = R.drawable.btn_index_setting_disable_black;
                        break;
                }
                return toolbarColors;
            }
        }
    }

    /**
     * In WHITE, the rise and fall colors are literals rather than copies of base.red and
     * base.green. The fall color matches WHITE's base.green string, but the rise color differs
     * from base.red, so editing base.red alone does not change it. BLACK copies both from base.
     */
    public static class VolumeColors {
        public int background;
        public int labelColor;
        public int textColor;
        public int borderColor;
        public int riseColor;
        public int gridColor;
        public int fallColor;

        static class VolumeColorsBuilder {
            private ThemeMode mode;
            private BaseColors base;

            public VolumeColorsBuilder(ThemeMode mode, BaseColors base) {
                this.mode = mode;
                this.base = base;
            }

            public VolumeColors build() {
                VolumeColors volumeColors = new VolumeColors();
                switch (mode) {
                    case WHITE:
                        // Both modes take the background, labelColor, gridColor and textColor from
                        // the panel and text fields of base.
                        volumeColors.background = base.panel;
                        volumeColors.riseColor = Color.parseColor("#E11529");
                        volumeColors.labelColor = base.textMuted;
                        volumeColors.fallColor = Color.parseColor("#1BAA3C");
                        volumeColors.gridColor = base.textSecondary;
                        volumeColors.textColor = base.textPrimary;
                        volumeColors.borderColor = Color.parseColor("#ffdddddd");
                        break;
                    case BLACK:
                    default:
                        volumeColors.background = base.panel;
                        volumeColors.riseColor = base.red;
                        volumeColors.labelColor = base.textMuted;
                        volumeColors.fallColor = base.green;
                        volumeColors.gridColor = base.textSecondary;
                        volumeColors.textColor = base.textPrimary;
                        volumeColors.borderColor = base.surface;
                        break;
                }
                return volumeColors;
            }
        }
    }

    /**
     * In the shown code, ChartDataFactory applies this group's rise, fall, neutral and highlight
     * colors to candle sets, bar sets and line highlights, always reading them from defaultTheme.
     */
    public static class CandleColors {
        public int background;
        public int labelColor;
        public int gridColor;
        public int borderColor;
        public int outlineColor;
        public int fillColor;
        public int riseColor;
        public int fallColor;
        public int neutralColor;
        public int highlightColor;

        static class CandleColorsBuilder {
            private ThemeMode mode;
            private BaseColors base;

            public CandleColorsBuilder(ThemeMode mode, BaseColors base) {
                this.mode = mode;
                this.base = base;
            }

            public CandleColors build() {
                CandleColors candleColors = new CandleColors();
                switch (mode) {
                    case WHITE:
                        candleColors.background = base.panel;
                        candleColors.labelColor = base.textMuted;
                        candleColors.gridColor = base.textSecondary;
                        // borderColor takes base.textPrimary, which in WHITE equals base.surface.
                        candleColors.borderColor = base.textPrimary;
                        candleColors.outlineColor = Color.parseColor("#ffdddddd");
                        // fillColor copies outlineColor, so outlineColor must be assigned first.
                        candleColors.fillColor = candleColors.outlineColor;
                        // The WHITE rise, fall and neutral strings repeat the ones used in
                        // VolumeColors and for WHITE's base.gray. They are separate parseColor
                        // results, so editing one group does not change the others.
                        candleColors.riseColor = Color.parseColor("#E11529");
                        candleColors.fallColor = Color.parseColor("#1BAA3C");
                        candleColors.neutralColor = Color.parseColor("#AAAABF");
                        candleColors.highlightColor = Color.parseColor("#007AFF");
                        break;
                    case BLACK:
                    default:
                        candleColors.background = base.panel;
                        candleColors.labelColor = base.textMuted;
                        candleColors.gridColor = base.textSecondary;
                        candleColors.borderColor = base.textPrimary;
                        candleColors.outlineColor = base.surface;
                        candleColors.fillColor = candleColors.outlineColor;
                        // BLACK takes its rise and fall colors from base, so they follow base.red
                        // and base.green.
                        candleColors.riseColor = base.red;
                        candleColors.fallColor = base.green;
                        candleColors.neutralColor = Color.WHITE;
                        candleColors.highlightColor = Color.WHITE;
                        break;
                }
                return candleColors;
            }
        }
    }

    /**
     * Mixes colors with layout values. gravity holds an android.view.Gravity constant. lineWidth,
     * textSize, lineStyle, strokeWidth and padding are plain numbers, and this class states no
     * unit for them.
     */
    public static class AxisColors {
        public int background;
        public int textColor;
        public int gridColor;
        public int borderColor;
        public int accentColor;
        public int highlightColor;
        public int selectedColor;
        public int gravity;
        public int lineWidth;
        public int textSize;
        public int lineStyle;
        public int fillColor;
        public float strokeWidth;
        public int padding;
        /** Corner radius (dp) and bottom indicator height (px) of a selected index tab. */
        public float cornerRadius;
        public float indicatorHeight;

        static class AxisColorsBuilder {
            private ThemeMode mode;
            private BaseColors base;

            public AxisColorsBuilder(ThemeMode mode, BaseColors base) {
                this.mode = mode;
                this.base = base;
            }

            public AxisColors build() {
                AxisColors axisColors = new AxisColors();
                switch (mode) {
                    case WHITE:
                        axisColors.background = base.panel;
                        axisColors.gridColor = Color.parseColor("#EDEFF3");
                        axisColors.lineWidth = 0;
                        axisColors.textSize = 2;
                        axisColors.textColor = Color.parseColor("#515168");
                        axisColors.highlightColor = Color.parseColor("#007AFF");
                        axisColors.accentColor = Color.parseColor("#ff6600");
                        axisColors.lineStyle = 2;
                        // Gravity.CENTER centers content both horizontally and vertically.
                        axisColors.gravity = Gravity.CENTER;
                        axisColors.fillColor = Color.parseColor("#fafafa");
                        axisColors.borderColor = Color.parseColor("#e6e6e6");
                        // strokeWidth is the only float among the line settings; lineWidth is an
                        // int and is 0 in both modes.
                        axisColors.strokeWidth = 0.5f;
                        axisColors.highlightColor = Color.parseColor("#007AFF");
                        axisColors.selectedColor = Color.parseColor("#007AFF");
                        axisColors.padding = 2;
                        axisColors.cornerRadius = 2;
                        axisColors.indicatorHeight = 4;
                        break;
                    case BLACK:
                    default:
                        axisColors.background = Color.parseColor("#FF1F222A");
                        // gridColor follows base.surface in BLACK. In WHITE it is a literal that
                        // repeats the surface string but is not linked to it.
                        axisColors.gridColor = base.surface;
                        axisColors.lineWidth = 0;
                        axisColors.textSize = 2;
                        axisColors.textColor = Color.parseColor("#FF717171");
                        axisColors.highlightColor = Color.parseColor("#e53935");
                        axisColors.accentColor = Color.parseColor("#e53935");
                        axisColors.lineStyle = 2;
                        axisColors.gravity = Gravity.CENTER;
                        break;
                }
                return axisColors;
            }
        }
    }

    /**
     * style is 0 in WHITE and 1 in BLACK; lineWidth is 1 in both modes.
     */
    public static class GridColors {
        public int background;
        public int borderColor;
        public int accentColor;
        public int textColor;
        public int lineColor;
        public int secondaryBackground;
        public int lineWidth;
        public int style;
        public int fillColor;

        static class GridColorsBuilder {
            private ThemeMode mode;

            public GridColorsBuilder(ThemeMode mode) {
                this.mode = mode;
            }

            public GridColors build() {
                GridColors gridColors = new GridColors();
                switch (mode) {
                    case WHITE:
                        gridColors.background = Color.parseColor("#FFFFFF");
                        gridColors.secondaryBackground = Color.parseColor("#fff5f5f5");
                        gridColors.textColor = Color.parseColor("#60606C");
                        gridColors.accentColor = Color.parseColor("#A78460");
                        gridColors.lineColor = Color.parseColor("#EDEFF3");
                        gridColors.lineWidth = 1;
                        // fillColor copies background, so background must be assigned first.
                        gridColors.fillColor = gridColors.background;
                        gridColors.borderColor = Color.parseColor("#ffdddddd");
                        gridColors.style = 0;
                        break;
                    case BLACK:
                    default:
                        gridColors.background = Color.parseColor("#FF2A2E36");
                        // In BLACK, background and secondaryBackground are the same color.
                        gridColors.secondaryBackground = Color.parseColor("#FF2A2E36");
                        gridColors.textColor = Color.parseColor("#FF57595C");
                        gridColors.accentColor = Color.parseColor("#e53935");
                        gridColors.lineColor = Color.parseColor("#e53935");
                        gridColors.lineWidth = 1;
                        gridColors.fillColor = gridColors.background;
                        gridColors.borderColor = Color.parseColor("#ff3a3f48");
                        gridColors.style = 1;
                        break;
                }
                return gridColors;
            }
        }
    }
}
