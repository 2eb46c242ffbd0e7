/*
 * A plain holder: the public success flag is set at construction and read by whoever receives the
 * event.
 */
package com.quarinex.Contract.event;

/**
 * Posted when the user's contract groups were loaded from the server, with whether it succeeded.
 */
public class ContractLoadEvent {

    public boolean success;

    public ContractLoadEvent(boolean success) {
        this.success = success;
    }
}
