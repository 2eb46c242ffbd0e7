/*
 * Posted with true after a chosen contract is added or removed.
 */
package com.quarinex.Contract.event;

public class ContractSelectedEvent {

    public boolean selected = false;

    public ContractSelectedEvent(boolean value) {
        selected = value;
    }

}
