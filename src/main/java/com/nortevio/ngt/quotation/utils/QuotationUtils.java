/*
 * Formats quotation numbers for display and picks price colors. Text results round half up through
 * DoubleUtils, and most of them return "--" for zero or non-positive input. Large values are
 * scaled into 万 (10^4) or 亿 (10^8) units. Color methods map the sign of a price change to red when
 * up, green when down and black otherwise, returned either as a resolved color or as a resource
 * id.
 */
package com.nortevio.ngt.quotation.utils;

import android.content.Context;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.data.QuotationType;

public class QuotationUtils {
    public static QuotationType quotationType(final Quotation q) {
        return typeOfMarketCode(q.getMarketCode());
    }

    /**
     * Same prefix rule as the subscription factory: codes starting "sh000" and "sz399" are
     * indices, all others individual.
     */
    public static QuotationType typeOfMarketCode(final String marketCode) {
        if (marketCode.startsWith("sh000") || marketCode.startsWith("sz399")) {
            return QuotationType.INDEX;
        } else {
            return QuotationType.INDIVIDUAL;
        }
    }

    /**
     * 单位不变，保留精度
     *
     * @param decimal 保留几位小数
     */
    public static String formatNumber(double value, boolean showZero, int decimal) {
        // Zero shows as "--" unless showZero is set; other values are rounded half up to decimal
        // places.
        if (showZero || value != 0) {
            return DoubleUtils.formatDecimal(value, decimal);
        }
        return "--";
    }

    /**
     * 大于0，带有+
     */
    public static String formatSignedPercent(double number, boolean showZero, int decimal) {
        return formatPercent(number, showZero, decimal, true);
    }

    public static String formatPercent(double number, boolean showZero, int decimal, boolean signed) {
        if (!showZero && number == 0) { //默认不显示0
            return "--";
        }
        // A '+' is added only for positive values when signed is set, e.g. 1.234 with 2 decimals
        // gives "+1.23%"; negatives keep their own minus sign.
        if (number > 0 && signed) {

            return "+" + DoubleUtils.formatDecimal(number, decimal) + "%";
        } else {
            return DoubleUtils.formatDecimal(number, decimal) + "%";
        }
    }

    /**
     * 与昨收比较涨跌
     */
    public static int priceColor(Context context, Quotation quotation) {
        // A null quote or a zero last price counts as unchanged and gets black; otherwise the sign
        // of upDown decides.
        if (quotation == null || quotation.now == 0) {
            return priceColorOf(context, 0);
        }
        return priceColorOf(context, (float) quotation.upDown);
    }

    /**
     * 与基准比较涨跌
     */
    public static int priceColorChange(Context context, float price, float base) {
        // A non-positive price counts as unchanged.
        if (price <= 0) {
            return priceColorOf(context, 0);
        }

        return priceColorOf(context, price - base);
    }

    /**
     * Resolves the color through Resources.getColor, while priceColorResOf returns the bare
     * resource id under the same sign rule.
     */
    public static int priceColorOf(Context context, float priceDiff) {
        if (priceDiff > 0) {
            return context.getResources().getColor(R.color.quotation_module_price_red);
        }
        if (priceDiff < 0) {
            return context.getResources().getColor(R.color.quotation_module_price_green);
        }
        return context.getResources().getColor(R.color.quotation_module_price_black);
    }


    /**
     * "手" 单位缩写
     *
     * @param value      传入数值
     * @param decimal    保留几位小数
     */
    public static String formatLots(double value, int decimal, String marketCode, QuotationType type) {
        // Only a marketCode exactly equal to "sh" with INDEX type is shown as given; otherwise the
        // value is divided by 100 first, e.g. 1234567 becomes "1.23万手".
        if ("sh".equals(marketCode) && type == QuotationType.INDEX) {
            return formatCompactDigits(value) + "手";
        }
        return formatCompactDigits(value / 100.0f) + "手";
    }

    /**
     * 金额缩写
     */
    public static String formatAmount(double value, int decimal) {
        // Non-positive amounts show "--". Below 10^4 the value is shown as is, below 10^8 in 万,
        // and otherwise in 亿, e.g. 123456 with 2 decimals gives "12.35万".
        if (value <= 0) {
            return "--";
        }

        if (value < 10000) {
            return DoubleUtils.formatDecimal(value, decimal);
        }
        if (value < 100000000) {
            String s = DoubleUtils.formatDecimal(value / 10000.00f, decimal);
            return new StringBuffer(s).append("万").toString();
        }
        String s = DoubleUtils.formatDecimal(value / 100000000.00f, decimal);
        return new StringBuffer(s).append("亿").toString();
    }

    /**
     * 计算涨跌
     */
    public static String formatPercentOfBase(float current, float base, float base2, int decimal) {
        if (current <= 0 || base <= 0 || base2 <= 0) {
            return "--";
        }
        // Computed in float as (current - base) / base2 * 100, e.g. 11, 10, 10 with 2 decimals
        // gives "10.00%"; no '+' is added.
        float value = current - base;
        return new StringBuffer(DoubleUtils.formatDecimal(value / base2 * 100f, decimal)).append("%").toString();
    }

    public static float priceDiff(float current, float last) {
        // Either side zero gives 0.
        if (current == 0 || last == 0) {
            return 0;
        }
        return (float) DoubleUtils.subtract(current, last);
    }

    /**
     * 涨跌 保留2位小数
     */
    public static String formatDiffTwoDigits(float current, float last) {
        return formatDiff(current, last, 2);
    }

    public static String formatDiff(float current, float last, int decimal) {
        if (current <= 0 || last <= 0) {
            return "--";
        }
        float value = priceDiff(current, last);
        // A '+' is added only for positive differences, e.g. 10.5 against 10 with 2 decimals gives
        // "+0.50".
        if (value > 0) {
            return "+" + DoubleUtils.formatDecimal(value, decimal);
        }
        return DoubleUtils.formatDecimal(value, decimal);
    }

    public static String formatPercentChange(float current, float last, int decimal) {
        if (current <= 0 || last <= 0) {
            return "--";
        }

        // 11 against 10 with 2 decimals gives "+10.00%"; the ratio is computed in float.
        if (current > last) {
            return "+" + DoubleUtils.formatDecimal((current - last) / last * 100f, decimal) + "%";
        }
        return DoubleUtils.formatDecimal((current - last) / last * 100f, decimal) + "%";
    }

    /**
     * 与昨日收盘比较涨跌
     */
    public static String formatUpDownPercent(Quotation compactQuotation) {
        if (compactQuotation == null || compactQuotation.now <= 0) {
            return "--";
        }
        // The tolerant compare keeps values within 0.000001 of zero from getting a '+'.
        if (DoubleUtils.compare(compactQuotation.upDownPercent, 0) == 1) {
            return "+" + DoubleUtils.formatDecimal(compactQuotation.upDownPercent, 2) + "%";
        } else {
            return DoubleUtils.formatDecimal(compactQuotation.upDownPercent, 2) + "%";
        }
    }

    public static String formatCompact(double value) {
        // Zero prints "0" here, where formatNumber alone would print "--"; negatives fall into the
        // first branch.
        if (value == 0) {
            return "0";
        } else if (value < 10000) {
            return formatNumber(value, false, 2);
        } else if (value < 100000000) {
            return formatNumber(value / 10000, false, 2) + "万";
        } else {
            return formatNumber(value / 100000000, false, 2) + "亿";
        }
    }

    private static String formatCompactDigits(double value) {
        if (value == 0) {
            return "0";
        } else if (value < 10000) {
            return formatNumber(value, false, 0);
        } else if (value < 100000000) {
            // Decimals shrink as the 万 figure grows: 12,345,678 gives "1235万", 2,345,678 gives
            // "234.6万", and 123,456 gives "12.35万".
            if (((int) value) / 10000000 != 0) {
                return formatNumber(value / 10000, false, 0) + "万";
            } else if (((int) value) / 1000000 != 0) {
                return formatNumber(value / 10000, false, 1) + "万";
            }
            return formatNumber(value / 10000, false, 2) + "万";
        } else {
            return formatNumber(value / 100000000, false, 2) + "亿";
        }
    }

    /**
     * 与昨收比较涨跌
     */
    public static int priceColorRes(Context context, Quotation quotation) {
        if (quotation == null || quotation.now == 0) {
            return priceColorResOf(context, 0);
        }
        return priceColorResOf(context, (float) quotation.upDown);
    }

    public static int priceColorResOf(Context context, float priceDiff) {
        if (priceDiff > 0) {
            return R.color.quotation_module_price_red;
        }
        if (priceDiff < 0) {
            return R.color.quotation_module_price_green;
        }
        return R.color.quotation_module_price_black;
    }

    /**
     * 量比 = 成交量 * tradeTime / (五日平均成交量 * 10000)
     */
    public static double volumeRatio(double volume, double fiveDayVolume, double tradeTime) {
        // A zero five-day volume returns 0 instead of dividing by zero.
        if (fiveDayVolume == 0) {
            return 0;
        }

        return tradeTime * volume / (fiveDayVolume * 10000);
    }

    /**
     * 涨(跌)幅=（最新价-上日结算价）/ 上日结算价
     */
    public static double changeRatio(float now, float lastSettle) {
        // Returns a fraction, not a percent: 11 against 10 gives about 0.1, computed in float;
        // non-positive input gives 0.
        if (now <= 0 || lastSettle <= 0) {
            return 0;
        }
        return (now - lastSettle) / lastSettle;
    }

}
