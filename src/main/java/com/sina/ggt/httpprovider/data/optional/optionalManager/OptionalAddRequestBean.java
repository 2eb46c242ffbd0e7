/*
 * Request body for adding one watchlist stock. One string can place it in several groups, joined
 * by English semicolons.
 */
package com.sina.ggt.httpprovider.data.optional.optionalManager;

public class OptionalAddRequestBean {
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
    //分组名称（多个分组名称以英文分号分隔开）
    public String groupNames;
    //服务器中心ID
    public String serverId;
    //用户登录Token
    public String token;
}
