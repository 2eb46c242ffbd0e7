package com.sina.ggt.httpprovider.data;

/**
 * IPO and issue details; share counts and amounts are in units of ten thousand.
 */
public class ComProd {
	 public String listyear;	//首发上市年份
	 public String num; //序号
	 public String setype;	//证券类别
	 public String listdate;	//上市日
	 public String actissqty; //实际发行量（万股）
	 public String issprice;	//发行价格
	 public String ispublic;	//是否配股
	 public String actnetraiseamt;	//实际募资净额（万元）
	 public String planissmaxqty;	 //预计发行量（万股）
	 public String listpubdate;	//上市首日收盘价
	 public String plantotraiseamt;	//预计募资总额（万元）
	 public String issuestatus;//	收盘价
	 public String enquminprice;//  报价询价
	 public String csrcappragreedate;//证监会核准日
	 public String issuemode;//  发行方式
	 public String publishdate;//   首发公告
	 public String addisspubdate;//    增发公告日
	 public String csrcappdpubdate;//证监会核准公告日
}
