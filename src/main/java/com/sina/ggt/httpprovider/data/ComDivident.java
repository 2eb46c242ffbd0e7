/*
 * Dividend event record of raw date strings plus its CashDivident; getYear picks a year from the
 * registration date or, failing that, one year before the ex-date.
 */
package com.sina.ggt.httpprovider.data;

import android.text.TextUtils;

public class ComDivident {
	public String tranaddrt;
	public String equdate;
	public String listdate;
	public String predv;	//预案公告日
	public String xdrdate; //除权除息日
	public String graobj;
	public String shhdpubdate;//-股东大会公告日
	public String shcadate; //股权登记日
	public String projecttype;
	public String probonus;
	public String publishdate;
	public CashDivident cashDivident;

	public String getFormatXdrdate(){
		if(TextUtils.isEmpty(xdrdate))
			return "";
		// Swaps every "/" for "-", so "2020/06/30" becomes "2020-06-30".
		return xdrdate.replaceAll("/","-");
	}

	public String getXdrdateYear(){
		//除权除息日
		if(TextUtils.isEmpty(xdrdate))
			return "";
		// Takes the text before the first "/" and subtracts one, so "2020/06/30" gives "2019". No
		// slash, a leading slash, or a non-numeric prefix all leave the result as "", because the
		// parse exception is swallowed.
		try{
			int yearIndex = xdrdate.indexOf("/");
			if(yearIndex > 0){
				int year = Integer.valueOf(xdrdate.substring(0,yearIndex));
				return (year -1) + ""; //减去1年
			}
		}catch (Exception e){
		}
		return "";
	}

	/**
	 * 获取有效的日期，有股权登记日以股权登记日为主，没有的话按照除权除息日-1
     */
	public String getYear(){
		if (TextUtils.isEmpty(shcadate)){
			return getXdrdateYear();
		}else{
			// A shcadate of "2021/05/10" gives "2021" without subtracting; a shcadate with no
			// slash falls back to the ex-date year minus one.
			int yearIndex = shcadate.indexOf("/");
			if(yearIndex > 0){
				return shcadate.substring(0,yearIndex);
			}
			return getXdrdateYear();
		}
	}


}
