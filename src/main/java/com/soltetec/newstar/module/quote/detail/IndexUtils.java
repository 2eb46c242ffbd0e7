/*
 * Static helpers for the index detail screen. One turns an amount into short display text with 万
 * or 亿 units. The others pick a text color for a US or HK index from the difference between its
 * open or last price and the previous close.
 */
package com.soltetec.newstar.module.quote.detail;

import com.nortevio.ngt.quotation.data.HKIndex;
import com.nortevio.ngt.quotation.data.USIndex;
import com.lorneza.StockTextFormatter;
import com.soltetec.newstar.module.NBApplication;

public class IndexUtils {

    /**
     * Formats an amount, switching to 万 / 亿 units for large values and
     * reducing the decimals as the integer part grows.
     */
    public static String formatAmount(Double amount) {
        String amountStr;
        // Worked cases: 5000 has a thousands digit and gets 0 decimals, and 250 gets 1. 12,345,678
        // is at least 10,000,000, so it becomes formatValue(1234.5678, true, 0) plus 万. 2,500,000
        // gets 1 decimal on 250. 350,000,000 becomes formatValue(3.5, true, 2) plus 亿.
        if (amount == 0) {
            amountStr = "0";
        } else if (amount < 10000) {
            if ((int) (amount / 1000) != 0) {
                amountStr = StockTextFormatter.formatValue(amount, true, 0);
            } else if ((int) (amount / 100) != 0) {
                amountStr = StockTextFormatter.formatValue(amount, true, 1);
            } else {
                amountStr = StockTextFormatter.formatValue(amount, true, 2);
            }
        } else {
            if (amount < 100000000) {
                if ((int) (amount / 10000000) != 0) {
                    amountStr = StockTextFormatter.formatValue(amount / 10000, true, 0) + "万";
                } else if ((int) (amount / 1000000) != 0) {
                    amountStr = StockTextFormatter.formatValue(amount / 10000, true, 1) + "万";
                } else {
                    amountStr = StockTextFormatter.formatValue(amount / 10000, true, 2) + "万";
                }
            } else {
                amountStr = StockTextFormatter.formatValue(amount / 100000000, true, 2) + "亿";
            }
        }
        return amountStr;
    }

    /**
     * A null index falls back to the color for a zero change.
     */
    public static int usOpenColor(USIndex index) {
        if (index != null) {
            return StockTextFormatter.getColorByValue(NBApplication.getInstance(), (float) (index.open - index.preClose));
        }
        return StockTextFormatter.getColorByValue(NBApplication.getInstance(), 0);
    }

    /**
     * A price of zero or less is colored as a zero change instead of being compared with the
     * previous close. Unlike the open helpers, index must not be null here.
     */
    public static int usPriceColor(USIndex index) {
        int color;
        if (index.price > 0) {
            color = StockTextFormatter.getColorByValue(NBApplication.getInstance(), (float) (index.price - index.preClose));
        } else {
            color = StockTextFormatter.getColorByValue(NBApplication.getInstance(), 0);
        }
        return color;
    }

    /**
     * Same rule as usPriceColor, applied to an HK index.
     */
    public static int hkPriceColor(HKIndex index) {
        int color;
        if (index.price > 0) {
            color = StockTextFormatter.getColorByValue(NBApplication.getInstance(), (float) (index.price - index.preClose));
        } else {
            color = StockTextFormatter.getColorByValue(NBApplication.getInstance(), 0);
        }
        return color;
    }

    public static int hkOpenColor(HKIndex index) {
        if (index != null) {
            return StockTextFormatter.getColorByValue(NBApplication.getInstance(), (float) (index.open - index.preClose));
        }

        return StockTextFormatter.getColorByValue(NBApplication.getInstance(), 0);
    }
}
