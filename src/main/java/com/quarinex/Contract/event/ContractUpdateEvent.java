/*
 * A plain holder of one public flag, set at construction, that receivers read to choose which list
 * to fetch.
 */
package com.quarinex.Contract.event;

/**
 * Posted when the contract list should be fetched again; recommend tells whether it is the
 * recommended list.
 */
public class ContractUpdateEvent {

    public boolean recommend;

    public ContractUpdateEvent(boolean recommend) {
        this.recommend = recommend;
    }
}
