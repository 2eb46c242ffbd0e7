/*
 * Envelope with status, info and data. Status starts at -1, so isSuccess stays false until a
 * status of 0 is set.
 */
package com.sina.ggt.httpprovider.data;

/**
 * 模拟大赛交易监控实体
 */

public class TradeResult<T> {

    /**
     * status : 0
     * info : SUCCESS
     */

    public int status = -1;
    public String info;
    public T data;

    public boolean isSuccess() {
        return 0 == status;
    }
}
