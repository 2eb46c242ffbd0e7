/*
 * Tells whether the bound host is between start and stop.
 */
package com.nortevio.library.lifecycle;

/**
 * Handle returned by {@link LifecycleManager#bind}: active between start and stop.
 */
public interface LifecycleHelper {
    boolean isActive();
}
