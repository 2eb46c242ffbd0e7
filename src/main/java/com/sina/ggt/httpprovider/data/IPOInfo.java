/*
 * IPO record in which every value, including prices and dates, is held as a String named after its
 * JSON key, so callers must parse numbers themselves.
 */
package com.sina.ggt.httpprovider.data;

/**
 * 新股资料数据结构
 */

public class IPOInfo {

     public String listdate; //上市时间
     public String  pb;
     public String  peaft;
     public String  actnetraiseamt;
     public String  actissqty;
     public String  listmarket;
     public String  onllotwinrt;
     public String  price;
     public String  issprice;
     public String  totalshare;
     public String  issvalue;
     public String  plantotraiseamt;
     public String  founddate;
     public String  leaduwer;//主承销商
     public String  value;
     public String  perissexp;
     public String  listrecomer;//上市推荐人
}
