/*
 * One watchlist stock as it is stored in a group, with isTop as 1 when pinned and 0 otherwise.
 */
package com.sina.ggt.httpprovider.data.optional.optionalManager;

public class OptionalBean {
    //自选股票的交易所
    public String exchange;
    //自选股票的交易所代码
    public String securityMarket;
    //自选股票的名称
    public String securityName;
    //自选股票的编码
    public String securityNo;
    //自选股的类型码（港股：2，美股：3，期货国内：7）
    public String eicode;
    //是否为置顶自选股：1.置顶自选股；0不是置顶自选股
    public int isTop;
}
