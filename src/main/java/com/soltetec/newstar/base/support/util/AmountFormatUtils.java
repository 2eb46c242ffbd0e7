/*
 * Turns numbers and numeric strings into display text for quotes. Amounts are scaled to plain
 * values, 万 (divided by 10000) or 亿 (divided by 100000000) by size, and each method varies in
 * decimal count, sign handling and rounding. The string-based methods strip signs, parse the rest
 * and then delegate to the shared DecimalFormat instances or to formatAmountWithSign. Empty or
 * unparsable strings come back as "".
 */
package com.soltetec.newstar.base.support.util;

import android.text.TextUtils;

import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.nortevio.stock.chart.util.DecimalUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class AmountFormatUtils {

    /**
     * Patterns built from '#' drop trailing zeros, so 1.5 prints as "1.5" and 2.0 as "2". These
     * shared instances serve formatQuoteValue, formatPercent and formatSignedPercent.
     */
    static DecimalFormat fourDecimalFormat = new DecimalFormat("#.####");
    static DecimalFormat twoDecimalFormat = new DecimalFormat("#.##");
    static DecimalFormat percentFormat = new DecimalFormat("#.##");

    /**
     * Values below 10000 keep two decimals, values below 100000000 are divided by 10000 and
     * suffixed 万, and larger values are divided by 100000000 and suffixed 亿. For example 123456
     * becomes formatScale(12.3456, 2) + "万". Every negative input lands in the first branch
     * unscaled.
     */
    public static String formatAmount(double amount){
        if(amount < 10000){//小于一万展示为具体的值
            return DecimalUtil.formatScale(amount, 2);
        }else if(amount < 100000000){//大于一万
            return DecimalUtil.formatScale(amount / 10000, 2) + "万";
        }else {//大于一亿
            return DecimalUtil.formatScale(amount / 100000000, 2) + "亿";
        }
    }

    /**
     * Uses the same thresholds as formatAmount, but values below 10000 get no decimals.
     */
    public static String formatAmountZeroDecimals(double amount){
        if(amount < 10000){//小于一万展示为具体的值
            return DecimalUtil.formatScale(amount, 0);
        }else if(amount < 100000000){//大于一万
            return DecimalUtil.formatScale(amount / 10000, 2) + "万";
        }else {//大于一亿
            return DecimalUtil.formatScale(amount / 100000000, 2) + "亿";
        }
    }

    /**
     * Gives the same output as formatAmount for every input.
     */
    public static String formatAmountDefault(double amount){
        if(amount < 10000){//小于一万展示为具体的值
            return DecimalUtil.formatScale(amount, 2);
        }else if(amount < 100000000){//大于一万
            return DecimalUtil.formatScale(amount / 10000, 2) + "万";
        }else {//大于一亿
            return DecimalUtil.formatScale(amount / 100000000, 2) + "亿";
        }
    }

    /**
     * Splits the long into whole and remainder parts before building the double. For example
     * 123456 gives 12 and 3456, so showAmount is 12.3456 and is shown with one decimal plus 万.
     * Values of 100000000 and more are split by 100000000 in the same way.
     */
    public static String formatLongAmount(long amount) {
        if (amount < 10000) {// 小于一万展示为具体的值
            return DecimalUtil.formatScale(amount, 0);
        } else if(amount < 100000000){//大于一万
            long integerAmount = amount / 10000;
            long decimalAmount = amount % 10000 ;
            double showAmount = integerAmount + decimalAmount * 0.0001 ;
            return DecimalUtil.formatScale(showAmount, 1) + "万";
        } else {// 大于一亿
            long integerAmount = amount / 100000000;
            long decimalAmount = amount % 100000000 ;
            double showAmount = integerAmount + decimalAmount * 0.00000001;
            return DecimalUtil.formatScale(showAmount, 1) + "亿";
        }
    }

    /**
     * Chooses the unit by magnitude, so negatives scale too: -50000 gives formatScale(-5.0, 2) +
     * "万", where formatAmount would print it unscaled.
     */
    public static String formatAmountAbs(double amount){
        if(Math.abs(amount) < 10000){//小于一万展示为具体的值
            return DecimalUtil.formatScale(amount, 2);
        }else if(Math.abs(amount) < 100000000){//大于一万
            return DecimalUtil.formatScale(amount / 10000, 2) + "万";
        }else {//大于一亿
            return DecimalUtil.formatScale(amount / 100000000, 2) + "亿";
        }
    }

    /**
     * Negative input recurses on its magnitude and prefixes "-", so both signs share the
     * thresholds. Values under 10000 keep four decimals. For example -12345 becomes "-" +
     * formatScale(1.2345, 2) + "万".
     */
    public static String formatAmountWithSign(double amount) {
        if(amount < 0){
            return "-" + formatAmountWithSign(Math.abs(amount));
        }
        if(amount < 10000){//小于一万展示为具体的值
            return DecimalUtil.formatScale(amount, 4);
        }else if(amount < 100000000){//大于一万
            return DecimalUtil.formatScale(amount / 10000, 2) + "万";
        }else {//大于一亿
            return DecimalUtil.formatScale(amount / 100000000, 2) + "亿";
        }
    }

    // 默认保留两位小数
    public static String formatAmountWithDigits(double input) {
        return formatAmountWithDigits(input, 2);
    }

    /**
     * An exact zero returns "0" without calling QuotationUtils. Negative values fall into the
     * under-10000 branch unscaled. Whatever num's size, every value from 10000 up to below
     * 100000000 is divided by 10000 and suffixed 万.
     */
    public static String formatAmountWithDigits(double input, int decimalDigits) {
        String amountStr;
        if (input == 0.0) {
            amountStr = 0 + "";
        } else if (input < 10000) {
            amountStr = QuotationUtils.formatNumber(input, false, decimalDigits);
        } else if (input < 100000000) {
            int num = (int) input;
            if (num / (10000 * 1000) != 0) {
                amountStr = QuotationUtils.formatNumber(input / 10000, false, decimalDigits) + "万";
            } else if (num / (1000 * 1000) != 0) {
                amountStr = QuotationUtils.formatNumber(input / 10000, false, decimalDigits) + "万";
            } else {
                amountStr = QuotationUtils.formatNumber(input / 10000, false, decimalDigits) + "万";
            }
        } else {
            amountStr = QuotationUtils.formatNumber(input / 100000000, false, decimalDigits) + "亿";
        }
        return amountStr;
    }

    // 整数价格
    public static String formatIntegerPrice(double price) {
        // Math.round yields a long, so 12.5 becomes "13.00". NaN is mapped to 0 first and gives
        // "0.00".
        return Math.round(Double.isNaN(price) ? 0.0 : price) + ".00";
    }

    /**
     * @param amount 待转换数字
     * @param reservedDecimalCount 保留位数
     */
    public static String formatAmountWithPrecision(double amount, int reservedDecimalCount){
        // Always scales to at least 万, even for small values: 5000 with two digits yields
        // formatScale(0.5, 2) + "万". The magnitude test lets negatives reach 亿 as well.
        if(Math.abs(amount) < 100000000){
            return DecimalUtil.formatScale(amount / 10000, reservedDecimalCount) + "万";
        }else {//大于一亿
            return DecimalUtil.formatScale(amount / 100000000, reservedDecimalCount) + "亿";
        }
    }

    /**
     * Every "-" is stripped and remembered as a sign before parsing, so the formatters only see a
     * non-negative value. Empty or unparsable input and unknown format codes all return "". "p2"
     * appends % without scaling ("-1.5" gives "-1.5%"). "f2" rounds half-even to two decimals and
     * reuses formatAmountWithSign. "ps4" keeps up to four decimals.
     */
    public static String formatQuoteValue(String value, String format) {
        String formatResult = "";
        Double val = 0D;
        if (TextUtils.isEmpty(value)) {
            return formatResult;
        }

        boolean isNegative = false;
        if (value.contains("-")) {
            isNegative = true;
            value = value.replace("-", "");
        }

        try {
            val = Double.valueOf(value);
        } catch (Exception e) {
            return formatResult;
        }
        switch (format) {
            case "p2":
                formatResult = (isNegative ? "-" : "") + percentFormat.format(val) + "%";
                break;
            case "f2":
                val = BigDecimal.valueOf(val).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
                formatResult = (isNegative ? "-" : "") + formatAmountWithSign(val);
                break;
            case "ps4":
                formatResult = (isNegative ? "-" : "") + fourDecimalFormat.format(val);
                break;
        }
        return formatResult;
    }

    public static String formatPercent(String value) {
        if(TextUtils.isEmpty(value)){
            return "";
        }
        boolean isNegative = false;
        if(value.contains("-")){
            isNegative = true;
            value = value.replace("-", "");
        }

        Double val = 0D;
        try {
            val = Double.valueOf(value);
        } catch (Exception e) {
            return "";
        }
        // Treats the string as a ratio and multiplies by 100, so "-0.0525" gives "-5.25%".
        return (isNegative ? "-" : "") + percentFormat.format(val*100) + "%";
    }

    /**
     * 将百分比转化成 +/- num%
     */
    public static String formatSignedPercent(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        boolean isNegative = false;
        if (value.contains("-")) {
            isNegative = true;
            value = value.replace("-", "");
        }

        if (value.contains("+")) {
            value = value.replace("+", "");
        }

        Double val = 0D;
        try {
            val = Double.valueOf(value);
        } catch (Exception e) {
            return "";
        }
        // Any value not marked negative, zero included, gets a "+": "0.1" becomes "+10%" and "0"
        // becomes "+0%". Any "+" already in the input was removed above, so it is never doubled.
        return (isNegative ? "-" : "+") + percentFormat.format(val * 100) + "%";
    }

}
