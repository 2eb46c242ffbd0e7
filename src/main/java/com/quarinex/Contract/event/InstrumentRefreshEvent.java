/*
 * A plain holder of one public flag; when it is false, the event asks for nothing.
 */
package com.quarinex.Contract.event;

/**
 * Asks the contract pager to build its market tabs again when needRefresh is set.
 */
public class InstrumentRefreshEvent {
    public boolean needRefresh;

    public InstrumentRefreshEvent(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
}
