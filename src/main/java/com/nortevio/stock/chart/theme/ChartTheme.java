/*
 * Builds and holds the chart's colour ints, drawable resource ids and sizes as sixteen public
 * sub-theme objects on one ChartTheme, with a process-wide instance in current. setStyle calls
 * Builder.build, which creates the IconTheme for the chosen ThemeStyle first and passes it to the
 * eight factories that copy some of their colours from it; the other eight read only the style.
 * Each create() switches over the four ThemeStyle constants and writes fields on a new object. Any
 * field a case skips keeps Java's default of 0, or null for reference fields.
 */
package com.nortevio.stock.chart.theme;

import android.graphics.Color;
import android.graphics.Paint;

import com.nortevio.stock.chart.R;

/**
 * All instance fields are public and mutable, and nothing here copies them on read. Writing to
 * ChartTheme.current.trade.buyColor, for example, changes it for every reader of current until the
 * next setStyle replaces the whole object.
 */
public class ChartTheme {
    /**
     * Built when the class initialises, so current is already the WHITE theme before any setStyle
     * call and is not null. Code that reads ChartTheme.current each time sees a later style
     * change. Code that stored this object, one of its sub-themes or a copied int keeps the old
     * values.
     */
    public static ChartTheme current = new ChartTheme.Builder(ThemeStyle.WHITE).build();

    /**
     * Replaces current with a newly built theme instead of changing the existing one, so every
     * sub-theme object is new after the call. A null style reaches the switch in
     * IconTheme.Factory.create, and switching on a null enum throws NullPointerException. That
     * happens before current is reassigned, so the previous theme stays in place.
     */
    public static void setStyle(ThemeStyle style) {
        current = new ChartTheme.Builder(style).build();
    }

    /**
     * Builder.build assigns each of the sixteen sub-theme fields below. A ChartTheme made directly
     * with new ChartTheme() has all of them null, because the implicit constructor fills nothing.
     */
    public MinuteTheme minuteTheme;
    public CandleTheme candleTheme;
    public FillTheme fillTheme;
    public IconTheme iconTheme;
    public AxisTextTheme axisTextTheme;
    public LegendTheme legendTheme;
    public BackgroundTheme backgroundTheme;
    public TimeAxisTheme timeAxisTheme;
    public HighlightTheme highlightTheme;
    public VolumeTheme volumeTheme;
    public QuoteTheme quoteTheme;
    public CrosshairTheme crosshairTheme;
    public LineTypeTheme lineType;
    public TradeTheme trade;
    public TradeDetailTheme tradeDetail;
    public BigOrderTheme bigOrder;
    /**
     * Records the style this object was built from. setStyle does not compare it with the
     * requested style, so asking for the current style again still rebuilds every sub-theme.
     */
    public ThemeStyle style;

    /**
     * Package-private, so code outside this package can only reach a theme through current and
     * setStyle. It keeps nothing but the style, and each build call returns a set of objects
     * independent of any earlier call.
     */
    static class Builder {
        private ThemeStyle style;

        public Builder(ThemeStyle style) {
            this.style = style;
        }

        /**
         * IconTheme has to be created before the other factories, because eight of them read its
         * fields inside create(). Those values are copied into plain int fields at that moment, so
         * changing theme.iconTheme afterwards does not change colours already derived from it. A
         * null IconTheme would make those eight create() calls throw NullPointerException on the
         * first field read. The remaining calls do not depend on each other.
         */
        public ChartTheme build() {
            ChartTheme theme = new ChartTheme();
            // Set before the factories run, but none of them reads it; each factory gets the
            // Builder's own style field.
            theme.style = style;
            theme.iconTheme = new IconTheme.Factory(this.style).create();
            // Worked case: with DARK, FillTheme.backgroundColor is copied from the IconTheme
            // created on the line above, so it is the DARK panelColor #1a1e2e.
            theme.fillTheme = new FillTheme.Factory(this.style, theme.iconTheme).create();
            theme.minuteTheme = new MinuteTheme.Factory(this.style, theme.iconTheme).create();
            theme.candleTheme = new CandleTheme.Factory(this.style, theme.iconTheme).create();
            theme.volumeTheme = new VolumeTheme.Factory(this.style, theme.iconTheme).create();
            theme.quoteTheme = new QuoteTheme.Factory(this.style, theme.iconTheme).create();
            theme.axisTextTheme = new AxisTextTheme.Factory(this.style).create();
            theme.legendTheme = new LegendTheme.Factory(this.style).create();
            theme.backgroundTheme = new BackgroundTheme.Factory(this.style).create();
            theme.timeAxisTheme = new TimeAxisTheme.Factory(this.style).create();
            theme.highlightTheme = new HighlightTheme.Factory(this.style).create();
            theme.crosshairTheme = new CrosshairTheme.Factory(this.style, theme.iconTheme).create();
            theme.lineType = new LineTypeTheme.Factory(this.style).create();
            theme.trade = new TradeTheme.Factory(this.style, theme.iconTheme).create();
            theme.tradeDetail = new TradeDetailTheme.Factory(this.style).create();
            theme.bigOrder = new BigOrderTheme.Factory(this.style, theme.iconTheme).create();
            return theme;
        }
    }

    /**
     * Base palette that eight other factories copy from. Besides colour ints it carries three
     * R.drawable resource ids, landscapeIcon, remindIcon and fullScreenIcon. These are not ARGB
     * values and have to be resolved as drawables, not used as colours.
     */
    public static class IconTheme {
        public int backgroundColor;
        public int fallColor;
        public int riseColor;
        public int textColor;
        public int panelColor;
        public int borderColor;
        public int dividerColor;
        public int bgColor2;
        public int landscapeIcon;
        public int remindIcon;
        public int fullScreenIcon;
        public int lineColor;

        /**
         * 创建IconTheme
         */
        static class Factory {
            private ThemeStyle style; //主题样式

            /**
             * Only stores the style; the switch in create() is where a null style fails.
             */
            public Factory(ThemeStyle style) {
                this.style = style;
            }

            /**
             * Each case writes only the fields it names, and there is no default branch. RED
             * assigns neither borderColor, bgColor2 nor dividerColor, so for RED those stay 0,
             * which Android treats as fully transparent. Every factory that copies them gets 0 as
             * well: MinuteTheme.averageColor and volumeColor, and CrosshairTheme's
             * backgroundColor, accentColor, secondaryColor and dividerColor.
             */
            public IconTheme create() {
                IconTheme theme = new IconTheme();
                switch (this.style) {
                    case WHITE:
                        // Color.parseColor turns a six-digit hex string into an ARGB int with
                        // alpha ff, and turns an eight-digit one into an int with the alpha it
                        // gives. It throws IllegalArgumentException for a string it cannot parse,
                        // so a bad literal fails when the theme is built, not later.
                        theme.backgroundColor = Color.parseColor("#ffffff");
                        theme.remindIcon = R.drawable.net_remind_black;
                        theme.landscapeIcon = R.drawable.quote_img_to_landscape;
                        theme.panelColor = Color.parseColor("#ffffff");
                        theme.borderColor = Color.parseColor("#e6e6e6");
                        // fallColor and riseColor feed TradeTheme, VolumeTheme, and the WHITE and
                        // HTZ branches of QuoteTheme and FillTheme. Changing them here moves buy
                        // and sell colours, the volume bar colour and several line and axis
                        // colours together.
                        theme.fallColor = Color.parseColor("#E63535");
                        theme.textColor = Color.parseColor("#98A0B3");
                        theme.riseColor = Color.parseColor("#12b33a");
                        theme.bgColor2 = Color.parseColor("#fafafa");
                        theme.dividerColor = Color.parseColor("#e6e6e6");
                        theme.fullScreenIcon = R.drawable.ic_full_screen;
                        theme.lineColor = Color.parseColor("#e6e6e6");
                        break;
                    // Assigns nine of the twelve fields. panelColor #11151a differs from
                    // backgroundColor #161616. QuoteTheme and FillTheme backgrounds take
                    // panelColor, while MinuteTheme and CandleTheme backgrounds take
                    // backgroundColor for RED.
                    case RED:
                        theme.backgroundColor = Color.parseColor("#161616");
                        theme.remindIcon = R.drawable.net_remind_black;
                        // RED is the only style that uses the _black landscape drawable; DARK uses
                        // the same one as WHITE and HTZ.
                        theme.landscapeIcon = R.drawable.quote_img_to_landscape_black;
                        theme.panelColor = Color.parseColor("#11151a");
                        theme.fallColor = Color.parseColor("#e02f30");
                        theme.textColor = Color.parseColor("#ffffff");
                        theme.riseColor = Color.parseColor("#00af50");
                        theme.fullScreenIcon = R.drawable.ic_full_screen;
                        theme.lineColor = Color.parseColor("#262D40");
                        break;
                    // Same twelve fields as WHITE, with its own fall, rise and text colours and a
                    // separate full-screen drawable.
                    case HTZ:
                        theme.backgroundColor = Color.parseColor("#ffffff");
                        theme.remindIcon = R.drawable.net_remind_black;
                        theme.landscapeIcon = R.drawable.quote_img_to_landscape;
                        theme.panelColor = Color.parseColor("#ffffff");
                        theme.borderColor = Color.parseColor("#e6e6e6");
                        theme.fallColor = Color.parseColor("#CF3231");
                        theme.textColor = Color.parseColor("#808080");
                        theme.riseColor = Color.parseColor("#268D5B");
                        theme.bgColor2 = Color.parseColor("#fafafa");
                        theme.dividerColor = Color.parseColor("#e6e6e6");
                        theme.fullScreenIcon = R.drawable.ic_full_screen_htz;
                        theme.lineColor = Color.parseColor("#e6e6e6");
                        break;
                    // Assigns all twelve fields. bgColor2 equals panelColor and backgroundColor
                    // here, so MinuteTheme.averageColor and CrosshairTheme.secondaryColor also
                    // come out as #1a1e2e for DARK.
                    case DARK:
                        theme.backgroundColor = Color.parseColor("#1a1e2e");
                        theme.remindIcon = R.drawable.net_remind_black;
                        theme.landscapeIcon = R.drawable.quote_img_to_landscape;
                        theme.borderColor = Color.parseColor("#12141f");
                        theme.panelColor = Color.parseColor("#1a1e2e");
                        theme.fallColor = Color.parseColor("#ff8080");
                        theme.textColor = Color.parseColor("#cccccc");
                        theme.riseColor = Color.parseColor("#59b370");
                        theme.bgColor2 = Color.parseColor("#1a1e2e");
                        theme.dividerColor = Color.parseColor("#323a59");
                        theme.fullScreenIcon = R.drawable.ic_full_screen;
                        theme.lineColor = Color.parseColor("#323a59");
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * Mixes values copied from IconTheme with literals. riseColor and fallColor are both set from
     * iconTheme.panelColor in every style, so the two always hold the same int.
     */
    public static class MinuteTheme {
        public int riseColor;
        public int fallColor;
        public int averageColor;
        public int volumeColor;
        public int lineColor;
        /**
         * A boxed Boolean. Every case in create() assigns it, but on an object not built by the
         * Factory it is null, and unboxing it in a condition would throw NullPointerException.
         */
        public Boolean filled;
        public int fillColor;
        public int bgColor;
        public int textSize;
        /**
         * A fraction, 1f in WHITE, RED and DARK and 0.5f in HTZ, not a 0–255 alpha. If it is
         * passed to Paint.setAlpha it must be scaled first: 0.5f × 255 = 127.5, which an int cast
         * truncates to 127.
         */
        public float alpha;

        public int borderColor;
        /**
         * 2 in every style; the int carries no unit of its own.
         */
        public int strokeWidth;

        /**
         * Period tab colours: text, selected text, the tab background and the bar under a
         * selected tab (bottomHeight and cornerRadius in dp).
         */
        public int backgroundColor;
        public int textColor;
        public int selectedTextColor;
        public int selectedColor;
        public int bottomColor;
        public float bottomHeight;
        public float cornerRadius;
        /**
         * false only in HTZ.
         */
        public boolean boldSelected;

        /**
         * 创建MinuteTheme
         */
        static class Factory {
            private ThemeStyle style; //主题样式
            private IconTheme iconTheme; //主题颜色

            /**
             * Only stores the two arguments. iconTheme is dereferenced in create(), so a null one
             * fails there rather than here.
             */
            public Factory(ThemeStyle style, IconTheme iconTheme) {
                this.style = style;
                this.iconTheme = iconTheme;
            }

            /**
             * All four ThemeStyle constants have a case, and each case writes all twenty fields.
             * For any non-null style nothing is left at its default, apart from values that are
             * copied as 0 from IconTheme.
             */
            public MinuteTheme create() {
                MinuteTheme theme = new MinuteTheme();
                switch (this.style) {
                    case WHITE:
                        // WHITE panelColor is #ffffff, so riseColor, fallColor and backgroundColor
                        // in this branch all equal #ffffff.
                        theme.riseColor = iconTheme.panelColor;
                        theme.fallColor = iconTheme.panelColor;
                        theme.averageColor = iconTheme.bgColor2;
                        theme.volumeColor = iconTheme.dividerColor;
                        theme.lineColor = Color.parseColor("#666666");//轮廓线
                        theme.borderColor = Color.parseColor("#333333");
                        theme.fillColor = Color.parseColor("#1055A3");
                        theme.bgColor = Color.parseColor("#F43737");
                        theme.alpha = 1F;
                        theme.strokeWidth = 2;
                        theme.textSize = 13;
                        theme.filled = true;
                        theme.backgroundColor = iconTheme.panelColor;
                        theme.textColor = Color.parseColor("#666666");
                        theme.selectedTextColor = Color.parseColor("#007AFF");
                        theme.selectedColor = Color.parseColor("#ffffff");
                        theme.bottomColor = Color.parseColor("#007AFF");
                        theme.bottomHeight = 2f;
                        theme.cornerRadius = 0f;
                        theme.boldSelected = true;
                        break;
                    // averageColor and volumeColor read bgColor2 and dividerColor, which the RED
                    // IconTheme never sets, so both are 0 here. backgroundColor in this branch
                    // takes iconTheme.backgroundColor (#161616), where the other three styles take
                    // panelColor.
                    case RED:
                        theme.riseColor = iconTheme.panelColor;
                        theme.fallColor = iconTheme.panelColor;
                        theme.averageColor = iconTheme.bgColor2;
                        theme.volumeColor = iconTheme.dividerColor;
                        theme.lineColor = Color.parseColor("#262D40");//轮廓线
                        theme.borderColor = Color.parseColor("#F43737");
                        theme.fillColor = Color.parseColor("#F43737");
                        theme.bgColor = Color.parseColor("#F43737");
                        theme.alpha = 1f;
                        theme.strokeWidth = 2;
                        theme.textSize = 13;
                        theme.filled = true;
                        theme.backgroundColor = iconTheme.backgroundColor;
                        theme.textColor = Color.parseColor("#999999");
                        theme.selectedTextColor = Color.parseColor("#ffffff");
                        theme.selectedColor = Color.parseColor("#161616");
                        theme.bottomColor = Color.parseColor("#F43737");
                        theme.bottomHeight = 2f;
                        theme.cornerRadius = 0f;
                        theme.boldSelected = true;
                        break;
                    // The only style with filled false, alpha 0.5f and boldSelected false.
                    case HTZ:
                        theme.riseColor = iconTheme.panelColor;
                        theme.fallColor = iconTheme.panelColor;
                        theme.averageColor = iconTheme.bgColor2;
                        theme.volumeColor = iconTheme.dividerColor;
                        theme.lineColor = Color.parseColor("#444444");//轮廓线
                        theme.borderColor = Color.parseColor("#CE5959");
                        theme.fillColor = Color.parseColor("#CE5959");
                        theme.bgColor = Color.parseColor("#ECECEC");
                        theme.alpha = 0.5f;
                        theme.strokeWidth = 2;
                        theme.textSize = 13;
                        theme.filled = false;
                        theme.backgroundColor = iconTheme.panelColor;
                        theme.textColor = Color.parseColor("#808080");
                        theme.selectedTextColor = Color.parseColor("#CE5959");
                        theme.selectedColor = Color.parseColor("#ffffff");
                        theme.bottomColor = Color.parseColor("#CE5959");
                        theme.bottomHeight = 2f;
                        theme.cornerRadius = 0f;
                        theme.boldSelected = false;
                        break;
                    // selectedColor #1a1e2e matches the DARK panelColor but is a literal. Changing
                    // the DARK IconTheme panel colour leaves it unchanged, while riseColor,
                    // fallColor and backgroundColor in this branch would follow.
                    case DARK:
                        theme.riseColor = iconTheme.panelColor;
                        theme.fallColor = iconTheme.panelColor;
                        theme.averageColor = iconTheme.bgColor2;
                        theme.volumeColor = iconTheme.dividerColor;
                        theme.lineColor = Color.parseColor("#999999");//轮廓线
                        theme.borderColor = Color.parseColor("#ff8080");
                        theme.fillColor = Color.parseColor("#ff8080");
                        theme.bgColor = Color.parseColor("#12141f");
                        theme.alpha = 1F;
                        theme.strokeWidth = 2;
                        theme.textSize = 13;
                        theme.filled = true;
                        theme.backgroundColor = iconTheme.panelColor;
                        theme.textColor = Color.parseColor("#999999");
                        theme.selectedTextColor = Color.parseColor("#ff8080");
                        theme.selectedColor = Color.parseColor("#1a1e2e");
                        theme.bottomColor = Color.parseColor("#ff8080");
                        theme.bottomHeight = 2f;
                        theme.cornerRadius = 0f;
                        theme.boldSelected = true;
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * As in MinuteTheme, riseColor and fallColor both copy iconTheme.panelColor. The pair that
     * differs by direction is upBorderColor and downBorderColor, and the two are unequal only in
     * WHITE (#333333 and #1055A3).
     */
    public static class CandleTheme {
        public int riseColor;
        public int fallColor;
        public int lineColor;
        public int upBorderColor;
        public int downBorderColor;
        /**
         * Boxed like MinuteTheme.filled. It is false only in HTZ and set in every case.
         */
        public Boolean filled;
        public int bgColor;
        public int strokeWidth;
        public float alpha;

        /**
         * Indicator tab colours: the strip background and its divider lines, tab text, and the
         * bar under the selected tab (dividerHeight, indicatorHeight and borderWidth in dp).
         */
        public int backgroundColor;
        public int dividerColor;
        public int accentColor;
        public int indicatorColor;
        public int normalTextColor;
        public int selectedTextColor;
        public float dividerHeight;
        public float indicatorHeight;
        public float borderWidth;

        /**
         * 创建CandleTheme
         */
        static class Factory {
            private ThemeStyle style; //主题样式
            private IconTheme iconTheme; //主题颜色

            public Factory(ThemeStyle style, IconTheme iconTheme) {
                this.style = style;
                this.iconTheme = iconTheme;
            }

            /**
             * Covers all four styles and writes all eighteen fields in each case.
             */
            public CandleTheme create() {
                CandleTheme theme = new CandleTheme();
                switch (this.style) {
                    case WHITE:
                        theme.riseColor = iconTheme.panelColor;
                        theme.fallColor = iconTheme.panelColor;
                        theme.lineColor = Color.parseColor("#666666");//轮廓线
                        theme.upBorderColor = Color.parseColor("#333333");
                        theme.downBorderColor = Color.parseColor("#1055A3");
                        // The leading ff is an explicit alpha, so this produces the same int as
                        // #dddddd. RED's #FFDDDDDD is the same value too, because parseColor
                        // accepts hex digits in either case.
                        theme.bgColor = Color.parseColor("#ffdddddd");
                        theme.strokeWidth = 2;
                        theme.alpha = 1f;
                        theme.filled = true;
                        theme.backgroundColor = iconTheme.panelColor;
                        theme.dividerColor = iconTheme.dividerColor;
                        theme.accentColor = Color.parseColor("#7999FA");
                        theme.indicatorColor = Color.parseColor("#007AFF");
                        theme.normalTextColor = Color.parseColor("#666666");
                        theme.selectedTextColor = Color.parseColor("#333333");
                        theme.dividerHeight = 1f;
                        theme.indicatorHeight = 2f;
                        theme.borderWidth = 1f;
                        break;
                    case RED:
                        theme.riseColor = iconTheme.panelColor;
                        theme.fallColor = iconTheme.panelColor;
                        theme.lineColor = Color.parseColor("#262D40");//轮廓线
                        theme.upBorderColor = Color.parseColor("#F43737");
                        theme.downBorderColor = Color.parseColor("#F43737");
                        theme.bgColor = Color.parseColor("#FFDDDDDD");
                        theme.strokeWidth = 2;
                        theme.alpha = 1f;
                        theme.filled = true;
                        // RED takes backgroundColor from iconTheme.backgroundColor and writes its
                        // divider as a literal. WHITE, HTZ and DARK copy iconTheme.dividerColor,
                        // which RED's IconTheme leaves at 0.
                        theme.backgroundColor = iconTheme.backgroundColor;
                        theme.dividerColor = Color.parseColor("#262D40");
                        theme.accentColor = Color.parseColor("#F43737");
                        theme.indicatorColor = Color.parseColor("#F43737");
                        theme.normalTextColor = Color.parseColor("#999999");
                        theme.selectedTextColor = Color.parseColor("#ffffff");
                        theme.dividerHeight = 1f;
                        theme.indicatorHeight = 2f;
                        theme.borderWidth = 1f;
                        break;
                    case HTZ:
                        theme.riseColor = iconTheme.panelColor;
                        theme.fallColor = iconTheme.panelColor;
                        theme.lineColor = Color.parseColor("#444444");//轮廓线
                        theme.upBorderColor = Color.parseColor("#CE5959");
                        theme.downBorderColor = Color.parseColor("#CE5959");
                        theme.bgColor = Color.parseColor("#ffdddddd");
                        theme.strokeWidth = 2;
                        theme.alpha = 0.5f;
                        theme.filled = false;
                        theme.backgroundColor = iconTheme.panelColor;
                        theme.dividerColor = iconTheme.dividerColor;
                        theme.accentColor = Color.parseColor("#808080");
                        theme.indicatorColor = Color.parseColor("#CE5959");
                        theme.normalTextColor = Color.parseColor("#808080");
                        theme.selectedTextColor = Color.parseColor("#444444");
                        theme.dividerHeight = 1f;
                        theme.indicatorHeight = 2f;
                        theme.borderWidth = 1f;
                        break;
                    case DARK:
                        theme.riseColor = iconTheme.panelColor;
                        theme.fallColor = iconTheme.panelColor;
                        theme.lineColor = Color.parseColor("#999999");//轮廓线
                        theme.upBorderColor = Color.parseColor("#ff8080");
                        theme.downBorderColor = Color.parseColor("#ff8080");
                        theme.bgColor = Color.parseColor("#12141f");
                        theme.strokeWidth = 2;
                        theme.alpha = 1f;
                        theme.filled = true;
                        theme.backgroundColor = iconTheme.panelColor;
                        // For DARK this is #323a59, copied from the IconTheme.
                        theme.dividerColor = iconTheme.dividerColor;
                        theme.accentColor = Color.parseColor("#ff8080");
                        theme.indicatorColor = Color.parseColor("#ff8080");
                        theme.normalTextColor = Color.parseColor("#999999");
                        theme.selectedTextColor = Color.parseColor("#f2f2f2");
                        theme.dividerHeight = 1f;
                        theme.indicatorHeight = 2f;
                        theme.borderWidth = 1f;
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * RED shares the DARK values.
     */
    public static class VolumeTheme {
        public int riseColor;
        public int fallColor;
        public int barColor;
        public int backgroundColor;
        public int lineColor;
        public int gridColor;
        public int textColor;

        /**
         * 创建VolumeTheme
         */
        static class Factory {
            private ThemeStyle style; //主题样式
            private IconTheme iconTheme; //主题颜色

            public Factory(ThemeStyle style, IconTheme iconTheme) {
                this.style = style;
                this.iconTheme = iconTheme;
            }

            /**
             * Covers all four constants, with RED falling through into DARK. That branch copies
             * barColor, fallColor and riseColor from IconTheme, so the two styles still differ:
             * barColor is #e02f30 for RED and #ff8080 for DARK, fallColor is #ffffff and #cccccc,
             * and riseColor is #00af50 and #59b370.
             */
            public VolumeTheme create() {
                VolumeTheme theme = new VolumeTheme();
                switch (this.style) {
                    case WHITE:
                        theme.backgroundColor = Color.parseColor("#fafafa");
                        theme.textColor = Color.parseColor("#666666");
                        // barColor copies the icon fall colour (#E63535 for WHITE), whereas this
                        // class's own fallColor is the literal #444444 in both light styles.
                        theme.barColor = iconTheme.fallColor;
                        theme.lineColor = Color.parseColor("#80b5ff");
                        theme.gridColor = Color.parseColor("#0A1428");
                        theme.fallColor = Color.parseColor("#444444");
                        theme.riseColor = iconTheme.riseColor;
                        break;
                    case HTZ:
                        theme.backgroundColor = Color.parseColor("#fafafa");
                        theme.textColor = Color.parseColor("#808080");
                        theme.barColor = iconTheme.fallColor;
                        theme.lineColor = Color.parseColor("#80b5ff");
                        theme.gridColor = Color.parseColor("#0A1428");
                        theme.fallColor = Color.parseColor("#444444");
                        theme.riseColor = iconTheme.riseColor;
                        break;
                    // No statements and no break under RED, so execution falls through into the
                    // DARK statements.
                    case RED:
                    case DARK:
                        theme.backgroundColor = Color.parseColor("#323a59");
                        theme.textColor = Color.parseColor("#999999");
                        theme.barColor = iconTheme.fallColor;
                        theme.lineColor = Color.parseColor("#475280");
                        theme.gridColor = Color.parseColor("#999999");
                        theme.fallColor = iconTheme.textColor;
                        theme.riseColor = iconTheme.riseColor;
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * RED shares the DARK values.
     */
    public static class AxisTextTheme {
        public int backgroundColor;
        public int textColor;
        /**
         * 11 in every style.
         */
        public int textSize;

        /**
         * 创建AxisTextTheme
         */
        static class Factory {
            private ThemeStyle style; //主题样式

            public Factory(ThemeStyle style) {
                this.style = style;
            }

            public AxisTextTheme create() {
                AxisTextTheme theme = new AxisTextTheme();
                switch (this.style) {
                    case WHITE:
                        theme.backgroundColor = Color.parseColor("#ffffff");
                        theme.textColor = Color.parseColor("#0A1428");
                        theme.textSize = 11;
                        break;
                    case HTZ:
                        theme.backgroundColor = Color.parseColor("#ffffff");
                        theme.textColor = Color.parseColor("#444444");
                        theme.textSize = 11;
                        break;
                    case RED:
                    case DARK:
                        theme.backgroundColor = Color.parseColor("#1a1e2e");
                        theme.textColor = Color.parseColor("#999999");
                        theme.textSize = 11;
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * RED shares the DARK values.
     */
    public static class LegendTheme {
        public int backgroundColor;
        public int textColor;
        public int valueColor;

        /**
         * 创建LegendTheme
         */
        static class Factory {
            private ThemeStyle style; //主题样式

            public Factory(ThemeStyle style) {
                this.style = style;
            }

            /**
             * WHITE and HTZ differ only in valueColor, #333333 against #444444.
             */
            public LegendTheme create() {
                LegendTheme theme = new LegendTheme();
                switch (this.style) {
                    case WHITE:
                        theme.backgroundColor = Color.parseColor("#ffffff");
                        theme.textColor = Color.parseColor("#8C9295");
                        theme.valueColor = Color.parseColor("#333333");
                        break;
                    case HTZ:
                        theme.backgroundColor = Color.parseColor("#ffffff");
                        theme.textColor = Color.parseColor("#8C9295");
                        theme.valueColor = Color.parseColor("#444444");
                        break;
                    case RED:
                    case DARK:
                        theme.backgroundColor = Color.parseColor("#1a1e2e");
                        theme.textColor = Color.parseColor("#cccccc");
                        theme.valueColor = Color.parseColor("#999999");
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * RED shares the DARK values.
     */
    public static class BackgroundTheme {
        public int backgroundColor;
        public int gridColor;
        public int textColor;
        public int panelColor;
        public int highlightColor;
        public int textSize;

        static class Factory {
            private ThemeStyle style; //主题样式

            public Factory(ThemeStyle style) {
                this.style = style;
            }

            /**
             * WHITE and HTZ differ only in gridColor, #333333 against #444444. textSize is 12 in
             * every style.
             */
            public BackgroundTheme create() {
                BackgroundTheme theme = new BackgroundTheme();
                switch (this.style) {
                    case WHITE:
                        theme.backgroundColor = Color.parseColor("#ffffff");
                        theme.gridColor = Color.parseColor("#333333");
                        theme.textColor = Color.parseColor("#61697E");
                        theme.panelColor = Color.parseColor("#EDEFF3");
                        theme.highlightColor = Color.parseColor("#98A0B3");
                        theme.textSize = 12;
                        break;
                    case HTZ:
                        theme.backgroundColor = Color.parseColor("#ffffff");
                        theme.gridColor = Color.parseColor("#444444");
                        theme.textColor = Color.parseColor("#61697E");
                        theme.panelColor = Color.parseColor("#EDEFF3");
                        theme.highlightColor = Color.parseColor("#98A0B3");
                        theme.textSize = 12;
                        break;
                    case RED:
                    case DARK:
                        theme.backgroundColor = Color.parseColor("#1a1e2e");
                        theme.gridColor = Color.parseColor("#999999");
                        theme.textColor = Color.parseColor("#999999");
                        theme.panelColor = Color.parseColor("#12141f");
                        theme.highlightColor = Color.parseColor("#e6e6e6");
                        theme.textSize = 12;
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * RED shares the DARK values.
     */
    public static class TimeAxisTheme {
        public int backgroundColor;
        public int textColor;
        public int labelColor;
        public int lineColor;
        public int normalTextColor;
        public int selectedTextColor;
        public int normalBgColor;
        public int selectedBgColor;

        /**
         * 创建TimeAxisTheme
         */
        static class Factory {
            private ThemeStyle style; //主题样式

            public Factory(ThemeStyle style) {
                this.style = style;
            }

            /**
             * WHITE's lineColor #FFFFFF equals its own backgroundColor. HTZ uses #F5F6FA, the same
             * value as its selectedBgColor.
             */
            public TimeAxisTheme create() {
                TimeAxisTheme theme = new TimeAxisTheme();
                switch (this.style) {
                    case WHITE:
                        theme.backgroundColor = Color.parseColor("#ffffff");
                        theme.lineColor = Color.parseColor("#FFFFFF");
                        theme.textColor = Color.parseColor("#666666");
                        theme.labelColor = Color.parseColor("#333333");
                        theme.normalTextColor = Color.parseColor("#666666");
                        theme.selectedTextColor = Color.parseColor("#333333");
                        theme.normalBgColor = Color.parseColor("#ffffff");
                        theme.selectedBgColor = Color.parseColor("#F5F6FA");
                        break;
                    case HTZ:
                        theme.backgroundColor = Color.parseColor("#ffffff");
                        theme.lineColor = Color.parseColor("#F5F6FA");
                        theme.textColor = Color.parseColor("#808080");
                        theme.labelColor = Color.parseColor("#444444");
                        theme.normalTextColor = Color.parseColor("#808080");
                        theme.selectedTextColor = Color.parseColor("#444444");
                        theme.normalBgColor = Color.parseColor("#ffffff");
                        theme.selectedBgColor = Color.parseColor("#F5F6FA");
                        break;
                    case RED:
                    case DARK:
                        theme.backgroundColor = Color.parseColor("#323a59");
                        theme.lineColor = Color.parseColor("#344368");
                        theme.textColor = Color.parseColor("#cccccc");
                        // Same literal as DARK's IconTheme fallColor, but written out, so it does
                        // not follow a change there; RED gets it too.
                        theme.labelColor = Color.parseColor("#ff8080");
                        theme.normalTextColor = Color.parseColor("#999999");
                        theme.selectedTextColor = Color.parseColor("#ffffff");
                        theme.normalBgColor = Color.parseColor("#1a1e2e");
                        theme.selectedBgColor = Color.parseColor("#323a59");
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * All four styles give the same two colours; RED shares the DARK case.
     */
    public static class HighlightTheme {
        public int shadowColor;
        public int highlightColor;

        /**
         * 创建HighlightTheme
         */
        static class Factory {
            private ThemeStyle style; //主题样式
            public Factory(ThemeStyle style) {
                this.style = style;
            }

            /**
             * The eight-digit strings give alpha ff explicitly, so both colours are opaque. The
             * values are repeated in each branch, so changing one style means editing only that
             * branch.
             */
            public HighlightTheme create() {
                HighlightTheme theme = new HighlightTheme();
                switch (this.style) {
                    case WHITE:
                        theme.highlightColor = Color.parseColor("#FF0077FF");
                        theme.shadowColor = Color.parseColor("#FF999999");
                        break;
                    case HTZ:
                        theme.highlightColor = Color.parseColor("#FF0077FF");
                        theme.shadowColor = Color.parseColor("#FF999999");
                        break;
                    case RED:
                    case DARK:
                        theme.highlightColor = Color.parseColor("#FF0077FF");
                        theme.shadowColor = Color.parseColor("#FF999999");
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * Colours for the quote view. RED shares the DARK values.
     */
    public static class QuoteTheme {
        public int backgroundColor;
        public int accentColor;
        public int fillColor;
        public int textColor;
        public int riseColor;
        public int axisColor;
        public int whiteColor;
        public int priceLineColor;
        public int upColor;
        public int gridColor;
        public int lineColor;
        public int borderColor;
        public int overlayColor;
        public int fillColor2;
        public int labelColor;
        public int riseFillColor;
        public int fallFillColor;
        public int riseAlphaColor;
        public int markColor;
        public int dividerColor;
        public int accentColor2;
        public int textColorLight;
        public int textColorWhite;
        public int textColorDark;
        /**
         * A drawable resource id, not a colour, although it sits among colour ints; each style
         * picks its own drawable.
         */
        public int priceLineDrawable;
        public int highlightColor;
        public int downColor;

        /**
         * 创建QuoteTheme
         */
        static class Factory {
            private ThemeStyle style; //主题样式
            private IconTheme iconTheme; //主题颜色

            public Factory(ThemeStyle style, IconTheme iconTheme) {
                this.style = style;
                this.iconTheme = iconTheme;
            }

            /**
             * Writes all twenty-seven fields in every branch. In WHITE and HTZ, lineColor,
             * borderColor and axisColor are copied from the IconTheme fall, text and rise colours.
             * The RED/DARK branch uses literals for them instead.
             */
            public QuoteTheme create() {
                QuoteTheme theme = new QuoteTheme();
                switch (this.style) {
                    case WHITE:
                        theme.backgroundColor = iconTheme.panelColor;
                        theme.lineColor = iconTheme.fallColor;
                        theme.borderColor = iconTheme.textColor;
                        theme.axisColor = iconTheme.riseColor;
                        theme.labelColor = Color.parseColor("#8C9295");
                        theme.whiteColor = Color.parseColor("#ffffff");
                        theme.gridColor = Color.parseColor("#e5e5e5");
                        theme.fillColor = Color.parseColor("#e5e5e5");
                        theme.fillColor2 = Color.parseColor("#e5e5e5");
                        theme.accentColor = Color.parseColor("#7999FA");
                        theme.highlightColor = Color.parseColor("#ffffff");
                        theme.accentColor2 = Color.parseColor("#7999FA");
                        theme.priceLineColor = Color.parseColor("#007AFF");
                        theme.priceLineDrawable = R.drawable.bg_white_price_line;
                        theme.markColor = Color.parseColor("#DCB501");
                        theme.dividerColor = Color.parseColor("#e5e5e5");
                        theme.textColor = Color.parseColor("#3B4152");
                        theme.downColor = Color.parseColor("#E63535");
                        theme.upColor = Color.parseColor("#007AFF");
                        // Alpha A0 is 160 of 255, about 63%, over white. It is the same in all
                        // four styles.
                        theme.overlayColor = Color.parseColor("#A0FFFFFF");
                        // B3 is an alpha of 179 of 255, about 70%, over the same RGB as downColor
                        // #E63535. fallFillColor #ffe63535 is that colour fully opaque, and
                        // riseAlphaColor #B322A640 is riseColor #ff22A640 at the same 70%.
                        theme.riseFillColor = Color.parseColor("#B3E63535");
                        theme.fallFillColor = Color.parseColor("#ffe63535");
                        theme.riseAlphaColor = Color.parseColor("#B322A640");
                        theme.riseColor = Color.parseColor("#ff22A640");
                        theme.textColorLight = Color.parseColor("#FFFFFFFF");
                        theme.textColorDark = Color.parseColor("#FF3B4152");
                        theme.textColorWhite = Color.parseColor("#FFFFFFFF");
                        break;
                    case HTZ:
                        theme.backgroundColor = iconTheme.panelColor;
                        theme.lineColor = iconTheme.fallColor;
                        theme.borderColor = iconTheme.textColor;
                        theme.axisColor = iconTheme.riseColor;
                        theme.labelColor = Color.parseColor("#8C9295");
                        theme.whiteColor = Color.parseColor("#ffffff");
                        theme.gridColor = Color.parseColor("#ECECEC");
                        theme.fillColor = Color.parseColor("#ECECEC");
                        theme.fillColor2 = Color.parseColor("#ECECEC");
                        theme.accentColor = Color.parseColor("#808080");
                        theme.highlightColor = Color.parseColor("#ffffff");
                        theme.accentColor2 = Color.parseColor("#808080");
                        theme.priceLineColor = Color.parseColor("#00A4DD");
                        theme.priceLineDrawable = R.drawable.bg_white_price_line_htz;
                        theme.markColor = Color.parseColor("#EFBD02");
                        theme.dividerColor = Color.parseColor("#B4B4B4");
                        theme.textColor = Color.parseColor("#3B4152");
                        theme.downColor = Color.parseColor("#E63535");
                        theme.upColor = Color.parseColor("#007AFF");
                        theme.overlayColor = Color.parseColor("#A0FFFFFF");
                        // BF is an alpha of 191 of 255, about 75%. fallFillColor #E63535 has no
                        // alpha digits, so parseColor makes it opaque, the same int as WHITE's
                        // #ffe63535.
                        theme.riseFillColor = Color.parseColor("#BFE63535");
                        theme.fallFillColor = Color.parseColor("#E63535");
                        theme.riseAlphaColor = Color.parseColor("#BF1BAA3C");
                        theme.riseColor = Color.parseColor("#1BAA3C");
                        theme.textColorLight = Color.parseColor("#FFFFFFFF");
                        // In HTZ textColorDark is #FFFFFFFF like textColorLight, whereas WHITE
                        // gives textColorDark #FF3B4152.
                        theme.textColorDark = Color.parseColor("#FFFFFFFF");
                        theme.textColorWhite = Color.parseColor("#FFFFFFFF");
                        break;
                    case RED:
                    case DARK:
                        // The only field in this branch taken from IconTheme, so it is the one
                        // value that differs between RED (#11151a) and DARK (#1a1e2e).
                        theme.backgroundColor = iconTheme.panelColor;
                        theme.lineColor = Color.parseColor("#999999");
                        theme.borderColor = Color.parseColor("#999999");
                        theme.axisColor = Color.parseColor("#999999");
                        theme.labelColor = Color.parseColor("#666666");
                        theme.whiteColor = Color.parseColor("#161826");
                        theme.gridColor = Color.parseColor("#12141f");
                        theme.fillColor = Color.parseColor("#12141f");
                        theme.fillColor2 = Color.parseColor("#12141f");
                        theme.accentColor = Color.parseColor("#ff8080");
                        theme.highlightColor = Color.parseColor("#f2f2f2");
                        theme.accentColor2 = Color.parseColor("#ff8080");
                        theme.priceLineColor = Color.parseColor("#8fa8cc");
                        theme.priceLineDrawable = R.drawable.bg_dark_price_line;
                        theme.markColor = Color.parseColor("#ff8080");
                        theme.dividerColor = Color.parseColor("#475280");
                        theme.textColor = Color.parseColor("#FFFFFF");
                        theme.downColor = Color.parseColor("#E63535");
                        theme.upColor = Color.parseColor("#007AFF");
                        theme.overlayColor = Color.parseColor("#A0FFFFFF");
                        // Six-digit values, so riseFillColor and riseAlphaColor are opaque here,
                        // unlike the reduced-alpha versions in WHITE and HTZ.
                        theme.riseFillColor = Color.parseColor("#FFC0CB");
                        theme.fallFillColor = Color.parseColor("#DC143C");
                        theme.riseAlphaColor = Color.parseColor("#00FF7F");
                        theme.riseColor = Color.parseColor("#00FFFF");
                        theme.textColorLight = Color.parseColor("#FFFFFFFF");
                        theme.textColorDark = Color.parseColor("#FFFFFFFF");
                        theme.textColorWhite = Color.parseColor("#FFFFFFFF");
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * Fill and outline colours. RED shares the DARK values.
     */
    public static class FillTheme {
        public int fillColor;
        public int strokeColor;
        public int backgroundColor;
        public int gridColor;
        public int lineColor;
        public int axisColor;
        public int borderColor;
        public int accentColor;
        public int labelColor;
        public int accentColor2;
        public int accentColor3;
        public int borderColor2;
        public int gridColor2;
        public int outlineColor;
        /**
         * Paint.Style.FILL in every style. Being an enum reference, it is null on an object not
         * built by the Factory.
         */
        public Paint.Style paintStyle;

        /**
         * 创建FillTheme
         */
        static class Factory {
            private ThemeStyle style; //主题样式
            private IconTheme iconTheme; //主题颜色

            public Factory(ThemeStyle style, IconTheme iconTheme) {
                this.style = style;
                this.iconTheme = iconTheme;
            }

            /**
             * Writes all fifteen fields in every branch. In WHITE and HTZ, lineColor, axisColor
             * and borderColor2 are copied from the IconTheme fall, rise and text colours.
             */
            public FillTheme create() {
                FillTheme theme = new FillTheme();
                switch (this.style) {
                    case WHITE:
                        theme.backgroundColor = iconTheme.panelColor;
                        theme.borderColor = Color.parseColor("#999999");
                        theme.labelColor = Color.parseColor("#8C9295");
                        theme.gridColor = Color.parseColor("#e6e6e6");
                        theme.gridColor2 = Color.parseColor("#e6e6e6");
                        theme.fillColor = Color.parseColor("#ffffff");
                        theme.lineColor = iconTheme.fallColor;
                        theme.axisColor = iconTheme.riseColor;
                        theme.borderColor2 = iconTheme.textColor;
                        theme.strokeColor = Color.parseColor("#ffffff");
                        theme.accentColor = Color.parseColor("#7999FA");
                        theme.accentColor2 = Color.parseColor("#ffffff");
                        theme.accentColor3 = Color.parseColor("#7999FA");
                        theme.outlineColor = Color.parseColor("#999999");
                        theme.paintStyle = Paint.Style.FILL;
                        break;
                    case HTZ:
                        theme.backgroundColor = iconTheme.panelColor;
                        theme.borderColor = Color.parseColor("#999999");
                        theme.labelColor = Color.parseColor("#8C9295");
                        theme.gridColor = Color.parseColor("#ECECEC");
                        theme.gridColor2 = Color.parseColor("#ECECEC");
                        theme.fillColor = Color.parseColor("#ffffff");
                        theme.lineColor = iconTheme.fallColor;
                        theme.axisColor = iconTheme.riseColor;
                        theme.borderColor2 = iconTheme.textColor;
                        theme.strokeColor = Color.parseColor("#ffffff");
                        theme.accentColor = Color.parseColor("#808080");
                        theme.accentColor2 = Color.parseColor("#ffffff");
                        theme.accentColor3 = Color.parseColor("#808080");
                        theme.outlineColor = Color.parseColor("#999999");
                        theme.paintStyle = Paint.Style.FILL;
                        break;
                    case RED:
                    case DARK:
                        theme.backgroundColor = iconTheme.panelColor;
                        theme.borderColor = Color.parseColor("#999999");
                        theme.labelColor = Color.parseColor("#666666");
                        theme.gridColor = Color.parseColor("#12141f");
                        theme.gridColor2 = Color.parseColor("#12141f");
                        theme.fillColor = Color.parseColor("#12141f");
                        // lineColor #ff8080 and axisColor #59b370 equal the DARK IconTheme fall
                        // and rise colours but are literals. For RED they stay at these values and
                        // do not follow RED's own #e02f30 and #00af50.
                        theme.lineColor = Color.parseColor("#ff8080");
                        theme.axisColor = Color.parseColor("#59b370");
                        theme.borderColor2 = Color.parseColor("#999999");
                        theme.strokeColor = Color.parseColor("#161826");
                        theme.accentColor = Color.parseColor("#ff8080");
                        theme.accentColor2 = Color.parseColor("#f2f2f2");
                        theme.accentColor3 = Color.parseColor("#ff8080");
                        theme.outlineColor = Color.parseColor("#cccccc");
                        theme.paintStyle = Paint.Style.FILL;
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * Crosshair colours and stroke. RED shares the DARK values.
     */
    public static class CrosshairTheme {
        public int fillColor;
        public int textColor;
        public int backgroundColor;
        public int secondaryColor;
        public int borderColor;
        /**
         * A float, 0.5f in every style, unlike the int strokeWidth of MinuteTheme and CandleTheme.
         */
        public float strokeWidth;
        public int lineColor;
        public int accentColor;
        public int dividerColor;
        /**
         * Border of the pop-ups drawn in these colours, in dp.
         */
        public float borderWidth;

        /**
         * 创建CrosshairTheme
         */
        static class Factory {
            private ThemeStyle style; //主题样式
            private IconTheme iconTheme; //主题颜色

            public Factory(ThemeStyle style, IconTheme iconTheme) {
                this.style = style;
                this.iconTheme = iconTheme;
            }

            /**
             * Writes all ten fields in every branch.
             */
            public CrosshairTheme create() {
                CrosshairTheme theme = new CrosshairTheme();
                switch (this.style) {
                    case WHITE:
                        theme.strokeWidth = 0.5f;
                        theme.lineColor = iconTheme.panelColor;
                        theme.fillColor = Color.parseColor("#f2f2f2");
                        theme.textColor = Color.parseColor("#999999");
                        theme.borderColor = Color.parseColor("#999999");
                        // backgroundColor copies iconTheme.borderColor (#e6e6e6 in WHITE).
                        // accentColor and dividerColor both copy iconTheme.dividerColor, so in
                        // every style those two hold the same int.
                        theme.backgroundColor = iconTheme.borderColor;
                        theme.accentColor = iconTheme.dividerColor;
                        theme.secondaryColor = iconTheme.bgColor2;
                        theme.dividerColor = iconTheme.dividerColor;
                        theme.borderWidth = 0.5f;
                        break;
                    case HTZ:
                        theme.strokeWidth = 0.5f;
                        theme.lineColor = iconTheme.panelColor;
                        theme.fillColor = Color.parseColor("#f2f2f2");
                        theme.textColor = Color.parseColor("#999999");
                        theme.borderColor = Color.parseColor("#999999");
                        theme.backgroundColor = iconTheme.borderColor;
                        theme.accentColor = iconTheme.dividerColor;
                        theme.secondaryColor = iconTheme.bgColor2;
                        theme.dividerColor = iconTheme.dividerColor;
                        theme.borderWidth = 0.5f;
                        break;
                    case RED:
                    case DARK:
                        theme.strokeWidth = 0.5f;
                        theme.lineColor = Color.parseColor("#323a59");
                        theme.fillColor = Color.parseColor("#323a59");
                        theme.textColor = Color.parseColor("#999999");
                        theme.borderColor = Color.parseColor("#cccccc");
                        // These four IconTheme copies are 0 for RED, whose IconTheme skips
                        // borderColor, dividerColor and bgColor2. For DARK they are #12141f,
                        // #323a59, #323a59 and #1a1e2e.
                        theme.backgroundColor = iconTheme.borderColor;
                        theme.accentColor = iconTheme.dividerColor;
                        theme.secondaryColor = iconTheme.bgColor2;
                        theme.dividerColor = iconTheme.dividerColor;
                        theme.borderWidth = 0.5f;
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * Text of the indicator line choices (MA, TJX, CBX, TDX ...) in the line type pop-up.
     */
    public static class LineTypeTheme {
        public int normalTextColor;
        public int selectedTextColor;

        static class Factory {
            private ThemeStyle style; //主题样式

            public Factory(ThemeStyle style) {
                this.style = style;
            }

            /**
             * Each style has its own case. RED and DARK share normalTextColor #999999 but differ
             * in the selected colour.
             */
            public LineTypeTheme create() {
                LineTypeTheme theme = new LineTypeTheme();
                switch (this.style) {
                    case WHITE:
                        theme.normalTextColor = Color.parseColor("#666666");
                        theme.selectedTextColor = Color.parseColor("#007AFF");
                        break;
                    case RED:
                        theme.normalTextColor = Color.parseColor("#999999");
                        theme.selectedTextColor = Color.parseColor("#F43737");
                        break;
                    case HTZ:
                        theme.normalTextColor = Color.parseColor("#808080");
                        theme.selectedTextColor = Color.parseColor("#CE5959");
                        break;
                    case DARK:
                        theme.normalTextColor = Color.parseColor("#999999");
                        theme.selectedTextColor = Color.parseColor("#ff8080");
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * Buy, sell and neutral deals (trade details, big orders and their pie). Buy and sell take the
     * icon rise and fall colours, as prices do against the previous close.
     */
    public static class TradeTheme {
        public int buyColor;
        public int sellColor;
        public int neutralColor;

        static class Factory {
            private ThemeStyle style; //主题样式
            private IconTheme iconTheme; //主题颜色

            public Factory(ThemeStyle style, IconTheme iconTheme) {
                this.style = style;
                this.iconTheme = iconTheme;
            }

            /**
             * Worked values: WHITE gives buyColor #12b33a and sellColor #E63535, and DARK gives
             * #59b370 and #ff8080. neutralColor is the literal #cccccc in DARK and #999999 in the
             * other three.
             */
            public TradeTheme create() {
                TradeTheme theme = new TradeTheme();
                switch (this.style) {
                    case WHITE:
                        theme.buyColor = iconTheme.riseColor;
                        theme.sellColor = iconTheme.fallColor;
                        theme.neutralColor = Color.parseColor("#999999");
                        break;
                    case RED:
                        theme.buyColor = iconTheme.riseColor;
                        theme.sellColor = iconTheme.fallColor;
                        theme.neutralColor = Color.parseColor("#999999");
                        break;
                    case HTZ:
                        theme.buyColor = iconTheme.riseColor;
                        theme.sellColor = iconTheme.fallColor;
                        theme.neutralColor = Color.parseColor("#999999");
                        break;
                    case DARK:
                        theme.buyColor = iconTheme.riseColor;
                        theme.sellColor = iconTheme.fallColor;
                        theme.neutralColor = Color.parseColor("#cccccc");
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * Rows of the trade detail list.
     */
    public static class TradeDetailTheme {
        public int timeTextColor;

        static class Factory {
            private ThemeStyle style; //主题样式

            public Factory(ThemeStyle style) {
                this.style = style;
            }

            /**
             * The light styles give #61697E and the dark ones #999999, each written in its own
             * case.
             */
            public TradeDetailTheme create() {
                TradeDetailTheme theme = new TradeDetailTheme();
                switch (this.style) {
                    case WHITE:
                        theme.timeTextColor = Color.parseColor("#61697E");
                        break;
                    case RED:
                        theme.timeTextColor = Color.parseColor("#999999");
                        break;
                    case HTZ:
                        theme.timeTextColor = Color.parseColor("#61697E");
                        break;
                    case DARK:
                        theme.timeTextColor = Color.parseColor("#999999");
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * The big-order panel: summary and row text, the hint under the pie and its divider.
     */
    public static class BigOrderTheme {
        public int textColor;
        public int hintTextColor;
        public int dividerColor;

        static class Factory {
            private ThemeStyle style; //主题样式
            private IconTheme iconTheme; //主题颜色

            public Factory(ThemeStyle style, IconTheme iconTheme) {
                this.style = style;
                this.iconTheme = iconTheme;
            }

            /**
             * RED writes its divider as the literal #262D40 instead of copying
             * iconTheme.dividerColor, which is 0 for RED. The other three copy the IconTheme
             * value, #e6e6e6 for WHITE and HTZ and #323a59 for DARK.
             */
            public BigOrderTheme create() {
                BigOrderTheme theme = new BigOrderTheme();
                switch (this.style) {
                    case WHITE:
                        theme.textColor = Color.parseColor("#3B4152");
                        theme.hintTextColor = Color.parseColor("#98A0B3");
                        theme.dividerColor = iconTheme.dividerColor;
                        break;
                    case RED:
                        theme.textColor = Color.parseColor("#ffffff");
                        theme.hintTextColor = Color.parseColor("#999999");
                        theme.dividerColor = Color.parseColor("#262D40");
                        break;
                    case HTZ:
                        theme.textColor = Color.parseColor("#3B4152");
                        theme.hintTextColor = Color.parseColor("#808080");
                        theme.dividerColor = iconTheme.dividerColor;
                        break;
                    case DARK:
                        theme.textColor = Color.parseColor("#cccccc");
                        theme.hintTextColor = Color.parseColor("#999999");
                        theme.dividerColor = iconTheme.dividerColor;
                        break;
                }
                return theme;
            }
        }
    }

    /**
     * Every factory switches on these constants by name, so their declaration order does not
     * change any theme built here. A constant added here without a case in each factory would
     * leave that factory's fields at 0 and its reference fields null.
     */
    public enum ThemeStyle {
        DARK,  //暗黑
        WHITE, //白色
        RED, // 红
        HTZ
    }
}
