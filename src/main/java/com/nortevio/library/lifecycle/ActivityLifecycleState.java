package com.nortevio.library.lifecycle;

/**
 * Lifecycle state of an activity host.
 */
public interface ActivityLifecycleState extends LifecycleState {
}
