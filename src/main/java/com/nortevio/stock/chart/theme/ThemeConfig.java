/*
 * Label reads the rise and fall colours from ChartTheme.current when it is constructed, and
 * derives backgrounds of the same RGB at alpha 0x33, about 20% opacity. AvgChart.label is created
 * once, when AvgChart is first used, so it keeps the colours of the theme current at that moment.
 */
package com.nortevio.stock.chart.theme;

import android.graphics.Color;

/**
 * Colours of the event labels drawn on the intraday chart: text in the rise or fall colour of the
 * current chart theme, on a light background of the same hue.
 */
public class ThemeConfig {
    public static class AvgChart {
        public static final Label label = new Label();
    }

    public static class Label {
        public int riseColor = ChartTheme.current.iconTheme.riseColor;
        public int fallColor = ChartTheme.current.iconTheme.fallColor;
        public int riseBackground = withAlpha(riseColor, 0x33);
        public int fallBackground = withAlpha(fallColor, 0x33);

        private static int withAlpha(int color, int alpha) {
            return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
        }
    }
}
