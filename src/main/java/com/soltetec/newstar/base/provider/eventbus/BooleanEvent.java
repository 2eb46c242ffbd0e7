/*
 * Immutable event carrying one flag; subscribers read enabled to tell a login from a logout.
 */
package com.soltetec.newstar.base.provider.eventbus;

/**
 * Login state change posted by UserSessionHelper: true after login, false after logout.
 */
public class BooleanEvent {

    public final boolean enabled;

    public BooleanEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
