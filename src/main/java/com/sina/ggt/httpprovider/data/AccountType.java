/*
 * Four string constants naming account kinds; because they are Strings, compare them with equals
 * rather than ==.
 */
package com.sina.ggt.httpprovider.data;

public class AccountType {
	public static final String SAXO = "FDSaxo";
	public static final String INTERNATIONAL = "FDInternational";
	public static final String HK = "FDHongKong";
	public static final String IB = "FDInteractive";
}
