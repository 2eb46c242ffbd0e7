/*
 * Static helpers that turn raw numbers into display strings for the stock cloud view and convert
 * dp/sp sizes to pixels. Volume-style values are scaled by magnitude to 万 (1e4), 亿 (1e8) or 万亿
 * (1e12), with the number of decimals chosen per band. Price and percent helpers give two
 * decimals. No state is kept, and each call builds its own DecimalFormat, so no formatter is
 * shared between calls.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view;

import android.content.res.Resources;

import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter;

import java.text.DecimalFormat;

/**
 * 股票云图数据格式化工具
 */
public class StockCloudFormatUtils {

    // ==================== dp转px ====================
    public static float dpToPx(Resources resources, float dp) {
        // Multiplies by the screen density factor; with density 2.0, 16dp gives 32px.
        return dp * resources.getDisplayMetrics().density;
    }

    // ==================== sp转px ====================
    public static float spToPx(Resources resources, float sp) {
        // scaledDensity also reflects the user's font-size setting, so text sizes follow that
        // preference, unlike dpToPx.
        return sp * resources.getDisplayMetrics().scaledDensity;
    }

    // ==================== 带单位格式化（小于一万时按 decimalDigits 取位） ====================
    public static String formatVolume(double v, int decimalDigits) {
        // Zero short-circuits to "0.0" whatever decimalDigits is.
        if (v == 0) return "0.0";

        String timeUP = "";
        DecimalFormat df;

        // Math.abs picks the band, so negative values land in the same band as their magnitude and
        // keep their sign in the output.
        if (Math.abs(v) < 10000) {
            // Only decimalDigits == 2 gives two decimals here; any other value prints a whole
            // number, e.g. 1234.567 gives "1234.57" with 2 and "1235" with 0.
            df = new DecimalFormat(decimalDigits == 2 ? "#.00" : "#");
        } else if (Math.abs(v) < 100_000_000) {
            // 123456 becomes 12.3456 and prints as "12.35万".
            df = new DecimalFormat("#.00");
            v = v / 10000;
            timeUP = "万";
        } else if (Math.abs(v) < 1_000_000_000) {
            // Between 1e8 and 1e9 two decimals are kept: 250000000 gives "2.50亿".
            df = new DecimalFormat("#.00");
            v = v / 100_000_000;
            timeUP = "亿";
        } else if (Math.abs(v) < 10_000_000_000L) {
            // Decimals shrink as the 亿 figure grows, so the string stays short: 3.45e9 gives
            // "34.5亿".
            df = new DecimalFormat("#.0");
            v = v / 100_000_000;
            timeUP = "亿";
        } else if (Math.abs(v) < 1_000_000_000_000L) {
            // 5.6e10 gives "560亿".
            df = new DecimalFormat("#");
            v = v / 100_000_000;
            timeUP = "亿";
        } else if (Math.abs(v) < 10_000_000_000_000L) {
            // From 1e12 the unit switches to 万亿: 2.5e12 gives "2.50万亿".
            df = new DecimalFormat("#.00");
            v = v / 1_000_000_000_000L;
            timeUP = "万亿";
        } else if (Math.abs(v) < 100_000_000_000_000L) {
            df = new DecimalFormat("#.0");
            v = v / 1_000_000_000_000L;
            timeUP = "万亿";
        } else {
            df = new DecimalFormat("#");
            v = v / 1_000_000_000_000L;
            timeUP = "万亿";
        }

        return df.format(v) + timeUP;
    }

    // ==================== 带单位格式化（取整） ====================
    public static String formatVolumeWhole(double v, int decimalDigits) {
        // Every band writes whole numbers, so 123456 gives "12万" and 2.5e9 gives "25亿".
        if (v == 0) return "0.0";

        String timeUP = "";
        DecimalFormat df;

        if (Math.abs(v) < 10000) {
            df = new DecimalFormat("#");
        } else if (Math.abs(v) < 100_000_000) {
            df = new DecimalFormat("#");
            v = v / 10000;
            timeUP = "万";
        } else if (Math.abs(v) < 1_000_000_000) {
            df = new DecimalFormat("#");
            v = v / 100_000_000;
            timeUP = "亿";
        } else if (Math.abs(v) < 10_000_000_000L) {
            df = new DecimalFormat("#");
            v = v / 100_000_000;
            timeUP = "亿";
        } else if (Math.abs(v) < 1_000_000_000_000L) {
            df = new DecimalFormat("#");
            v = v / 100_000_000;
            timeUP = "亿";
        } else if (Math.abs(v) < -7.27379968E09) {
            df = new DecimalFormat("#.00");
            v = v / 1_000_000_000_000L;
            timeUP = "万亿";
        } else if (Math.abs(v) < -7.27379968E10) {
            df = new DecimalFormat("#.0");
            v = v / 1_000_000_000_000L;
            timeUP = "万亿";
        } else {
            // Magnitudes of 1e12 and above, and NaN, end here: 3.4e12 gives "3万亿".
            df = new DecimalFormat("#");
            v = v / 1_000_000_000_000L;
            timeUP = "万亿";
        }

        return df.format(v) + timeUP;
    }

    // ==================== 带单位格式化（小于一万时保留两位小数） ====================
    public static String formatVolumeDefault(double v) {
        // Passes 2 so values under 10000 keep two decimals, e.g. 12.5 gives "12.50".
        return formatVolume(v, 2);
    }

    // ==================== 带单位格式化（一位小数） ====================
    public static String formatVolumeOneDecimal(double v) {
        if (v == 0) return "0.0";

        String timeUP = "";
        DecimalFormat df = new DecimalFormat("#.0");

        if (Math.abs(v) < 10000) {
            // Below 10000 the value is formatted directly with no unit: 1234.56 gives "1234.6".
            return df.format(v);
        } else if (Math.abs(v) < 100_000_000) {
            // The "#.0" pattern set above is reused: 123456 gives "12.3万".
            v = v / 10000;
            timeUP = "万";
        } else if (Math.abs(v) < 1_000_000_000) {
            v = v / 100_000_000;
            timeUP = "亿";
        } else if (Math.abs(v) < 10_000_000_000L) {
            df = new DecimalFormat("#.0");
            v = v / 100_000_000;
            timeUP = "亿";
        } else if (Math.abs(v) < 1_000_000_000_000L) {
            df = new DecimalFormat("#.0");
            v = v / 100_000_000;
            timeUP = "亿";
        } else if (Math.abs(v) < -7.27379968E09) {
            df = new DecimalFormat("#.0");
            v = v / 1_000_000_000_000L;
            timeUP = "万亿";
        } else if (Math.abs(v) < -7.27379968E10) {
            df = new DecimalFormat("#.0");
            v = v / 1_000_000_000_000L;
            timeUP = "万亿";
        } else {
            // Magnitudes of 1e12 and above end here with one decimal, e.g. 2.5e12 gives "2.5万亿".
            df = new DecimalFormat("#.0");
            v = v / 1_000_000_000_000L;
            timeUP = "万亿";
        }

        return df.format(v) + timeUP;
    }

    // ==================== 带单位格式化（两位小数） ====================
    public static String formatVolumeTwoDecimals(double v) {
        // Zero returns "0.00" here, matching this method's two-decimal output.
        if (v == 0) return "0.00";

        String timeUP = "";
        DecimalFormat df = new DecimalFormat("#.00");

        if (Math.abs(v) < 10000) {
            return df.format(v);
        } else if (Math.abs(v) < 100_000_000) {
            v = v / 10000;
            timeUP = "万";
        } else if (Math.abs(v) < 1_000_000_000_000L) {
            df = new DecimalFormat("#.00");
            v = v / 100_000_000;
            timeUP = "亿";
        } else if (Math.abs(v) < -7.27379968E10) {
            df = new DecimalFormat("#.00");
            v = v / 1_000_000_000_000L;
            timeUP = "万亿";
        } else {
            df = new DecimalFormat("#.00");
            v = v / 1_000_000_000_000L;
            timeUP = "万亿";
        }

        return df.format(v) + timeUP;
    }

    // ==================== 两位小数格式化，NaN 或无穷时返回 -- ====================
    public static String formatPriceOrDash(double value) {
        if (isInvalidNumber(value)) {
            return "--";
        }
        // The leading 0 in the pattern keeps a zero before the point: 0.5 gives "0.50".
        return new DecimalFormat("0.00").format(value);
    }

    public static boolean isInvalidNumber(double value) {
        // True only for NaN or either infinity; every finite value, zero included, is valid.
        return Double.isNaN(value) || Double.isInfinite(value);
    }

    // ==================== 百分比格式化 ====================
    public static String formatPercent(double v) {
        // Zero returns a fixed string without calling StockFormatter.
        if (v == 0) return "0.00%";
        // Other values go to StockFormatter with 2, the string "%%" and true; the shape of the
        // result is set there.
        return StockFormatter.INSTANCE.formatNumber(v, 2, "%%", true);
    }
}
