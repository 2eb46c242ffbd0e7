package com.lorneza.data;

/**
 * 购买产品
 */
public class XlggQuoteUnit {
    public String market; //SS-上海 SZ-深圳
    public String code; // 长度6
    public String name;
    public int handNum; //每手数
    public double priceLevel; //最小价格变动档位
    public int id;
}
