/*
 * Formats quote values for chart display. It classifies symbols as index or individual, computes
 * price differences and percentage changes, picks rise, fall or neutral colors from the current
 * chart theme, and renders volumes, amplitudes, signed values and ratios as text. Zero prices or
 * bases short-circuit to 0, "0.00%" or "--" instead of dividing.
 */
package com.nortevio.stock.chart.util;

import com.nortevio.stock.chart.model.QuotationType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.theme.ChartTheme;

public class QuoteFormatter {

    public static QuotationType quotationTypeOf(String symbol) {
        // Lower-casing makes the prefix match case-insensitive; a null symbol throws
        // NullPointerException here.
        symbol = symbol.toLowerCase();
        return symbol.startsWith("sh000")
                || symbol.startsWith("sz399")
                || symbol.startsWith("hkindex")
                || symbol.startsWith("hkidx")
                || symbol.startsWith("nasidx")
                ? QuotationType.INDEX : QuotationType.INDIVIDUAL;
    }

    /**
     * 返回第二个参数为比较基数，在第一个参数的涨跌百分比， 或者瞬时的百分比
     */
    public static float priceChange(float newPrice, float oldPrice) {
        // Returns newPrice − oldPrice via subtract, not a percentage, despite the comment above;
        // zero on either input yields 0.
        if (newPrice == 0 || oldPrice == 0)
            return 0;
        return (float) DecimalUtil.subtract(newPrice, oldPrice);
    }

    /**
     * 返回带涨跌符号的，第一个参数为数据点，第二个参数为基准点，的百分比变化
     */
    public static String formatChangePercent(QuoteData newPrice, float oldPrice, int scale){
        float nv = newPrice.close;
        return formatSignedPercent(nv, oldPrice, scale);
    }

    public static String formatChangePercent(float newPrice, float oldPrice){
        return formatSignedPercent(newPrice, oldPrice, 2);
    }

    public static String formatSignedPercent(float newPrice, float oldPrice, int scale){
        // Zero in either price returns a fixed two-decimal text, whatever scale asks for.
        if (newPrice == 0 || oldPrice == 0)
            return "0.00%";

        // Example: 11 against 10 gives (11 − 10) / 10 × 100 = 10, and since the new price is
        // higher a '+' is put in front.
        float change = (newPrice - oldPrice) / oldPrice * 100;
        if (newPrice > oldPrice) {
            return "+" + DecimalUtil.formatScale(change,scale) + "%";
        }
        return DecimalUtil.formatScale(change, scale) + "%";
    }

    public static String formatPlainPercent(float newPrice, float oldPrice, int scale) {
        if (newPrice == 0 || oldPrice == 0)
            return "0.00%";

        // Same figure as formatSignedPercent, but no '+' is added; both branches return the same
        // text.
        float change = (newPrice - oldPrice) / oldPrice * 100;
        if (newPrice > oldPrice) {
            return DecimalUtil.formatScale(change,scale) + "%";
        }
        return DecimalUtil.formatScale(change, scale) + "%";
    }

    /**
     * 计算涨跌率
     */
    public static float changeRate(float newPrice, float oldPrice) {
        if (newPrice == 0 || oldPrice == 0)
            return 0;
        // Example: 9 against 10 gives −10.
        return (newPrice - oldPrice) / oldPrice * 100 ;
    }

    public static int colorOfChange(float value, float oldPrice) {
        float change = value - oldPrice;
        return colorOfSign(change);
    }


    /**
     * Reads ChartTheme.current on each call, so a theme switch applies to the next call. Zero maps
     * to the plain text color.
     */
    public static int colorOfSign(float change) {
        if(change < 0) {
            return ChartTheme.current.iconTheme.fallColor;
        } else if(change > 0) {
            return ChartTheme.current.iconTheme.riseColor;
        } else {
            return ChartTheme.current.iconTheme.textColor;
        }
    }

    /**
     * @param value
     *            成交量
     * @param scale
     *            小数点后几位
     * @param unit
     *            数量单位
     */
    public static String formatVolume(double value, int scale, String unit) {
        // NaN needs its own test because value <= 0 is false for NaN.
        if (value <= 0 || Double.isNaN(value)) {
            return "0";
        }
        // Dividing by 100 happens before the size thresholds below, so they apply to the converted
        // figure.
        if ("手".equals(unit)) {
            value /= 100;
        }

        StringBuffer vale = null;
        // Example: 1,234,567 with unit 手 becomes 12,345.67, which is at least 1e4. It is then
        // divided by 1e4 to 1.2345… before formatting to scale, and suffixed 万. Below 1e4 the
        // scale argument is not used.
        if (value < 1e4) {
            vale = new StringBuffer(DecimalUtil.formatScale(value, 0));
        } else if (value < 1e8) {
            vale = new StringBuffer(DecimalUtil.formatScale(value / 1e4, scale));
            vale.append("万");
        } else {
            vale = new StringBuffer(DecimalUtil.formatScale(value / 1e8, scale));
            vale.append("亿");
        }

        return vale.toString();
    }
    public static String formatVolumeWithUnit(double value, int scale, boolean isConverted) {
        return formatVolume(value, scale, isConverted ? "手":"");
    }

    // 振幅
    public static String formatAmplitude(QuoteData lineData, float preClose){
        return formatAmplitudeDigits(lineData, preClose, 2);
    }
    public static String formatAmplitudeDigits(QuoteData lineData, float preClose, int digits){
        if(preClose == 0){
            return "--";
        }
        // Example: high 10.5, low 9.5 and preClose 10 give 10, shown with the given digits and a
        // percent sign.
        float amplitude = (lineData.high - lineData.low) / preClose * 100;
        StringBuffer vale = new StringBuffer(DecimalUtil.formatScale(amplitude,digits));
        vale.append("%");
        return vale.toString();
    }

    public static String formatSignedValue(double value, boolean isZeroValid, int scale) {
        // Zero prints as "--" unless isZeroValid, in which case it is formatted without a sign.
        // Only positive values get a '+'.
        if (!isZeroValid  && value == 0) {
            return "--";
        }
        if (value > 0) {
            return "+" + DecimalUtil.formatScale(value, scale);
        }
        return DecimalUtil.formatScale(value, scale);
    }
    // 计算带单位的比率
    public static String formatRatioPercent(double numerator, double denominator){
        if (denominator == 0)
            return "--";
        // Example: 25 over 200 gives 12.5, formatted to two decimals with a percent sign.
        double perValue = 100 * numerator / denominator;
        StringBuffer vale = new StringBuffer(DecimalUtil.formatScale(perValue,2));
        vale.append("%");
        return vale.toString();
    }

}
