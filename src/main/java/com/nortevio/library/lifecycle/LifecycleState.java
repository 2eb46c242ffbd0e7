package com.nortevio.library.lifecycle;

/**
 * The stage a registered host has reached, as last dispatched to its listeners.
 */
public interface LifecycleState {
    boolean isStarted();

    boolean isResumed();

    boolean isDestroyed();
}
