package com.lorneza;

import java.text.DecimalFormat;

/**
 *  数字格式化、判断等等。
 */
public class NumberUtils {
    public static double A = 6.6147, B = 0.845, C = 0.2022, D = 7.8599;

    /**
     * 返回数量 不超过99999 直接取整返回 大于99999 后面加"万" 大于99999999 后面加"亿" 大于999999999999 后面加"万亿"
     */
    public static String formatAmountText(Object value) {
        double number = toDouble(value);
        if (isInvalid(number)) {
            return "--";
        }
        // Thresholds are checked largest first: 150000000 fails this test, passes the 99999999
        // test and becomes formatPrice(1.5) plus "亿", which is "1.50亿".
        if (number > 999999999999L) {
            return formatPrice(number / 1000000000000d) + "万亿";
        } else if (number > 99999999L) {
            return formatPrice(number / 100000000d) + "亿";
        } else if (number > 99999L) {
            return formatPrice(number / 10000d) + "万";
        } else {
            // The cast truncates toward zero, so 12345.9 shows as "12345". Negative numbers always
            // land here.
            return String.valueOf((int) number);
        }
    }

    /**
     * 返回价格文本 <100 2位小数 100~1000(不含两端) 1位小数 其余 0位小数
     */
    public static String formatPrice(double value) {
        if (isInvalid(value)) {
            return "--";
        }
        int precision = 0;
        if (value < 100) {
            precision = 2;
        } else if (value < 1000 && value > 100) {
            precision = 1;
        } else {
            precision = 0;
        }
        return String.format("%." + precision + "f", value);
    }

    /**
     * 四舍五入并保留固定位小数
     */
    public static String formatFixed(double value, int precision) {
        if (isInvalid(value)) {
            return "--";
        }
        // The comma flag adds locale grouping separators on top of the fixed decimal count.
        return String.format("%,." + precision + "f", value);
    }

    /**
     * 解析表示数字的字符串，转为double类型
     */
    public static double parseNumber(String str) {
        if (isEmptyString(str)) {
            return 0;
        }
        // parse(String) reads from the start and may stop before the end of the text, so a
        // trailing non-numeric part is ignored. Text with no leading number throws and gives 0.
        DecimalFormat format = new DecimalFormat();
        format.setGroupingUsed(true);
        try {
            return format.parse(str).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isEmptyString(String s) {
        if (s == null || s.length() == 0 || "".equals(s)) {
            return true;
        }
        return false;
    }

    public static String toStringSafe(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    public static double toDouble(Object obj) {
        String str = toStringSafe(obj);
        if (isEmptyString(str)) {
            return 0;
        }
        // Starting from NaN makes unparseable text return NaN here, while toLong and toFloat
        // return 0.
        double value = Double.NaN;
        try {
            value = Double.parseDouble(str);
        } catch (Exception e) {
        }
        return value;
    }

    public static long toLong(Object obj) {
        String str = toStringSafe(obj);
        if (isEmptyString(str)) {
            return 0;
        }
        // Text such as "12.5" fails Long.parseLong and leaves the result at 0.
        long value = 0;
        try {
            value = Long.parseLong(str);
        } catch (Exception e) {
        }
        return value;
    }

    public static float toFloat(Object obj) {
        String str = toStringSafe(obj);
        if (isEmptyString(str)) {
            return 0;
        }
        float value = 0;
        try {
            value = Float.parseFloat(str);
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * 判断浮点类型是否为0
     */
    public static boolean isZero(double x) {
        // This is an exact test with no tolerance: 0.0 and -0.0 are zero, 1e-12 is not.
        return Math.abs(x) == 0.0;
    }

    /**
     * 是否无效的 浮点值
     */
    public static boolean isInvalid(double x) {
        return Double.isNaN(x) || Double.isInfinite(x);
    }
}
