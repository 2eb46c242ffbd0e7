/*
 * Wraps one boolean enabled value set by the constructor.
 */
package com.soltetec.newstar.provider.event;

/**
 * Description:开关
 */
public class SwitchEvent {

    public SwitchEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled;

}
