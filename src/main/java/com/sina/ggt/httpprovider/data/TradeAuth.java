/*
 * Private random_code and tradeToken fields with plain getters and setters; no checks are applied
 * on set.
 */
package com.sina.ggt.httpprovider.data;

/**
 * 模拟大赛授权参数实体
 */

public class TradeAuth {
    /**
     * The field name keeps its underscore, as do getRandom_code and setRandom_code.
     */
    private String random_code; //随机码
    private String tradeToken; //交易token

    public String getRandom_code() {
        return random_code;
    }

    public void setRandom_code(String random_code) {
        this.random_code = random_code;
    }

    public String getTradeToken() {
        return tradeToken;
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }


}
