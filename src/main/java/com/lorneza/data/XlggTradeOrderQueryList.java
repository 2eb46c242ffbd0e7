/*
 * Groups order details, passing T on to each detail's charge_info list.
 */
package com.lorneza.data;

import java.util.List;

public class XlggTradeOrderQueryList<T> {

    public List<XlggTradeOrderDetail<T>> list;
}
