/*
 * Enum mapping integer market-status codes to display strings.
 */
package com.nortevio.ngt.quotation.data;

public enum MarketStatus {
    NO_OPEN(0, "未开盘"),
    CALL_AUCTION(1, "集合竞价"),
    TRADING(2, "交易中"),
    STOP(3, "休盘中"),
    OPEN(4, "已收盘"),
    CLOSE_MARKET(5, "已收盘");

    private String desc;
    private int value;

    public String getDesc() {
        return desc;
    }

    MarketStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Linear scan by code, so an unmatched value such as 6 returns null. OPEN and CLOSE_MARKET
     * share one description, so getDesc cannot tell them apart.
     */
    public static MarketStatus fromValue(int value) {
        for (MarketStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}
