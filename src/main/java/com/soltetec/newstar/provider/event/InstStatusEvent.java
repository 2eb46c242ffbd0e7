/*
 * Wraps an Inststatus.TypeInstStatus value in a public field set by the constructor.
 */
package com.soltetec.newstar.provider.event;

import quote.Inststatus;

/**
 * Description:该事件封装了状态
 */
public class InstStatusEvent {

    public Inststatus.TypeInstStatus status;

    public InstStatusEvent(Inststatus.TypeInstStatus status) {
        this.status = status;
    }
}
