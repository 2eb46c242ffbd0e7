/*
 * Paged order list holding a skip value and a list of Order entries, as shown in the sample above
 * the fields.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class OrderBean {
    public OrderBean() {
    }

    /**
     * skip : 1
     * list : []
     * {"id":89487,"grtn_id":30,"exchangeId":18,"createdAt":"2018-11-21 16:20:50","entryAmount":"0.00","barginPrice":"0.00","entryPrice":"1.00"}
     */

    private String skip;
    private List<Order> list;

    public String getSkip() {
        return skip;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    /**
     * The accessors are named getOrderList and setOrderList, but Gson fills fields by name by
     * default, so the JSON key stays "list".
     */
    public List<Order> getOrderList() {
        return list;
    }

    public void setOrderList(List<Order> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "OrderBean{" +
                "skip='" + skip + '\'' +
                ", orderList=" + list +
                '}';
    }
}
