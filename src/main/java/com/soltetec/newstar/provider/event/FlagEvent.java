/*
 * Wraps one boolean flag, set by the only constructor.
 */
package com.soltetec.newstar.provider.event;

/**
 * Description:boolean FlagEvent
 */
public class FlagEvent {

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean flag;

}
