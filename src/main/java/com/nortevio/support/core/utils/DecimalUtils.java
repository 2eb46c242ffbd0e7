/*
 * Rounds and does arithmetic on doubles through BigDecimal, always building each BigDecimal from
 * String.valueOf so that the shortest decimal form is used rather than the exact binary value. For
 * example, 2.675 becomes exactly 2.675 and rounds HALF_UP to 2.68, where the double constructor
 * would see 2.67499... and give 2.67.
 */
package com.nortevio.support.core.utils;

import java.math.BigDecimal;

public class DecimalUtils {

	/**
	 * 价格保留几位小数 若原始位数小于要求位数，小数点后面补0
	 * 
	 * @param price
	 *            价格
	 */
	public static String toScaledString(double price, int scale) {
		// The padding comes from setScale: 1.5 with scale 2 gives "1.50".
		return new BigDecimal(String.valueOf(price)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();

	}

	public static double roundDouble(double number, int scale) {
		return new BigDecimal(String.valueOf(number)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * 精确计算两个浮点数的差
	 * 
	 * @param d1
	 *            被减数
	 * @param d2
	 *            减数
	 */
	public static double subtract(double d1, double d2) {
		BigDecimal bd1 = new BigDecimal(String.valueOf(d1));
		BigDecimal bd2 = new BigDecimal(String.valueOf(d2));
		return bd1.subtract(bd2).doubleValue();
	}

	/**
	 * 精确计算两个浮点数的商
	 * 
	 * @param d1
	 *            被除数
	 * @param d2
	 *            除数
	 * @param scale
	 *            保留几位小数
	 */
	public static double divide(double d1, double d2, int scale) {
		BigDecimal bd1 = new BigDecimal(String.valueOf(d1));
		BigDecimal bd2 = new BigDecimal(String.valueOf(d2));
		// A zero divisor throws ArithmeticException; the quotient is rounded HALF_UP to scale
		// before it is converted back to double.
		return bd1.divide(bd2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * 精确计算两个浮点数的积
	 */
	public static double multiply(double d1, double d2) {
		BigDecimal bd1 = new BigDecimal(String.valueOf(d1));
		BigDecimal bd2 = new BigDecimal(String.valueOf(d2));
		return bd1.multiply(bd2).doubleValue();
	}

}
