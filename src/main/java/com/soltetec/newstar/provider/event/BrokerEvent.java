/*
 * Pairs a stock code string with a Broker object; the constructor stores both as given, null
 * included.
 */
package com.soltetec.newstar.provider.event;

import com.lorneza.data.Broker;

/**
 * 经纪队列事件
 */
public class BrokerEvent {

    public BrokerEvent(String code, Broker broker) {
        this.code = code;
        this.broker = broker;
    }

    /**
     * :对应的股票代码
     */
    public String code;

    public Broker broker;

}
