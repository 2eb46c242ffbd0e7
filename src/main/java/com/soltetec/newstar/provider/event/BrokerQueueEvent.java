/*
 * Pairs a Stock with a Broker object; the constructor stores both references as given, without
 * checks, so either may be null.
 */
package com.soltetec.newstar.provider.event;

import com.lorneza.data.Broker;
import com.lorneza.data.Stock;

/**
 * Description:经纪队列事件
 */
public class BrokerQueueEvent {

    public BrokerQueueEvent(Stock stock, Broker broker) {
        this.stock = stock;
        this.broker = broker;
    }

    /**
     * :数据对应的股票
     */
    public Stock stock;

    /**
     * :数据对象
     */
    public Broker broker;

}
