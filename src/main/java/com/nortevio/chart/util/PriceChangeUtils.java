/*
 * Price-change helpers for quote display. getRatio gives the change from the previous close,
 * formatPercent turns a change into a percentage string, and getCompareColor picks the theme's
 * green, red or gray for a comparison.
 */
package com.nortevio.chart.util;

import com.nortevio.chart.theme.ChartTheme;

import java.text.DecimalFormat;

public class PriceChangeUtils {
  /**
   * 获取涨幅
   *
   * @param curPrice   当前最新价
   * @param preClose   昨收价
   */
  public static float getRatio(float curPrice, float preClose) {
    if (curPrice == 0 || preClose == 0) {
      return 0;
    }
    // The result is the price difference, and formatPercent divides it by preClose.
    return (float) ChartMath.subtract((curPrice), (preClose));
  }

  public static String getPercentText(float curPrice, float preClose) {
    float ratio = getRatio(curPrice, preClose);
    return formatPercent(ratio, preClose);
  }

  public static String formatPercent(float chgPrice, float preClose) {
    if (chgPrice == 0 || preClose == 0) {
      return "0.00%";
    }

    // Example: a change of 0.5 on a close of 10 gives 0.05, then 5, printed as 5.00%.
    double percent = ChartMath.multiply(ChartMath.divide(chgPrice, preClose, 4), 100);
    return new DecimalFormat("0.00").format(percent) + "%";
  }

  public static int getCompareColor(float value1, float value2) {
    if (value1 < value2) {
      return ChartTheme.defaultTheme.baseColors.green;
    } else if (value1 > value2) {
      return ChartTheme.defaultTheme.baseColors.red;
    } else {
      return ChartTheme.defaultTheme.baseColors.gray;
    }
  }


  public static String formatValue(float value, boolean percent, int decimalDigits) {
    // Only a zero non-percent value prints as "--". A percent value of zero still goes through
    // ChartMath.format.
    if (!percent && value == 0) {
      return "--";
    }

    return ChartMath.format(value, decimalDigits);
  }
}
