/*
 * Event that carries a single selected flag, set by its constructor.
 */
package com.quarinex.Contract.event;

public class ContractStateEvent {

    public boolean selected = false;

    public ContractStateEvent(boolean value) {
        selected = value;
    }

}
