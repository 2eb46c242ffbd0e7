/*
 * Posted after a bulk add (true) or a delete (false) of chosen contracts.
 */
package com.quarinex.Contract.event;

public class ContractListChangedEvent {
    
    public boolean selected;

    public ContractListChangedEvent() {
    }

    public ContractListChangedEvent(boolean selected) {
        this.selected = selected;
    }
}
