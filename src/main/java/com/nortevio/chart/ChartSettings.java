/*
 * Holds the chosen category id, trade date and line type statically for the whole process. Setters
 * write only while writable is true, and reset clears all three values but leaves writable as it
 * is.
 */
package com.nortevio.chart;

import com.nortevio.chart.model.PeriodType;

public class ChartSettings {
    private static String categoryId;
    private static String tradeDate;
    private static PeriodType lineType;
    /**
     * Starts true, and nothing in this class changes it.
     */
    private static boolean writable = true;

    public static void reset() {
        ChartSettings.lineType = null;
        ChartSettings.categoryId = null;
        ChartSettings.tradeDate = null;
    }

    public static PeriodType getLineType() {
        return lineType;
    }

    public static void setLineType(PeriodType lineType) {
        if (!writable) {
            return;
        }
        ChartSettings.lineType = lineType;
    }

    public static String getCategoryId() {
        return categoryId;
    }

    public static void setCategoryId(String categoryId) {
        if (!writable) {
            return;
        }
        ChartSettings.categoryId = categoryId;
    }

    public static String getTradeDate() {
        return tradeDate;
    }

    public static void setTradeDate(String tradeDate) {
        if (!writable) {
            return;
        }
        ChartSettings.tradeDate = tradeDate;
    }
}
