/*
 * Trade response envelope in which status 0 means success. The subscribe, order and cancel checks
 * also require info to equal a fixed server message.
 */
package com.lorneza.data.result;

public class XlggTradeResult<T> {
    public int status = -1;
    public String info;
    public T data;

    public boolean isSuccess() {
        return status == 0;
    }

    public boolean isIpoAddSuccess() {
        // isSuccess runs first, so info is read only once status is 0.
        return isSuccess() && this.info.equals("认购成功");
    }

    public boolean isOrderSuccess() {
        return isSuccess() && this.info.equals("下单成功");
    }

    public boolean isCancelOrderSuccess() {
        return isSuccess() && this.info.equals("撤单成功");
    }
}
