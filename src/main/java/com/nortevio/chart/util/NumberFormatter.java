package com.nortevio.chart.util;

public class NumberFormatter {
    public static String formatLargeNumber(Object obj) {
      String integerNormal = "";
      double dValue = toDouble(obj);
      if (isInvalidNumber(dValue)) {
        return "--";
      }

      // Example: 123456789 exceeds 99999999, so it becomes 1.23456789 and prints as 1.23 followed
      // by 亿. Values of 9999 or less, including every negative number, fall to the integer branch.
      if (dValue > 999999999999d) { //万亿
        dValue = dValue / 1000000000000d;
        integerNormal = formatDouble(dValue) + "万亿";
      } else if (dValue > 99999999d) {  //亿
        dValue = dValue / 100000000d;
        integerNormal = formatDouble(dValue) + "亿";
      } else if (dValue > 9999) {  //万
        dValue = dValue / (1000 * 10);
        integerNormal = formatDouble(dValue) + "万";
      } else {
        // The cast truncates toward zero, so 12.9 prints as 12.
        integerNormal = (int) dValue + "";
      }
      return integerNormal;
    }

    public static String formatDouble(double dValue) {
      if (isInvalidNumber(dValue)) return "--";
      String format = "%." + 2 + "f";
      return String.format(format, dValue);
    }

    public static boolean isInvalidNumber(double dValue) {
      return Double.isNaN(dValue) || Double.isInfinite(dValue);
    }

    public static boolean isEmpty(String value) {
      return value == null || value.length() == 0 || "".equals(value);
    }

    public static String toStringSafe(Object obj) {
      return obj == null ? "" : String.valueOf(obj);
    }

    public static double toDouble(Object obj) {
      String value = toStringSafe(obj);
      // For null or empty input the parse fails and this default of 0 survives. Other unparseable
      // text keeps NaN.
      double dValue = isEmpty(value) ? 0 : Double.NaN;
      try {
        dValue = Double.parseDouble(value);
      } catch (Exception e) {

      }
      return dValue;
    }
}
