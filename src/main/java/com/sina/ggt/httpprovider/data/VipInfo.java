/*
 * Holds membership dates as strings, a group and an isVip flag.
 */
package com.sina.ggt.httpprovider.data;

public class VipInfo {
    public String invalideDate;
    public String group;
    public String purchaseDate;
    public boolean isVip;
}
