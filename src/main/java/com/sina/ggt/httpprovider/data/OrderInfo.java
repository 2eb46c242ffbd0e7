/*
 * One label and value pair for a row of an investment record. Both Strings are set by the
 * constructor and can be changed through the setters.
 */
package com.sina.ggt.httpprovider.data;

//单个投资记录的数据
public class OrderInfo {
    private String orderLabel;//标签
    private String orderInfos;//值

    public OrderInfo(String orderLabel, String orderInfos) {
        this.orderLabel = orderLabel;
        this.orderInfos = orderInfos;
    }


    public String getOrderLabel() {
        return orderLabel;
    }

    public void setOrderLabel(String orderLabel) {
        this.orderLabel = orderLabel;
    }

    public String getOrderInfos() {
        return orderInfos;
    }

    public void setOrderInfos(String orderInfos) {
        this.orderInfos = orderInfos;
    }
}
