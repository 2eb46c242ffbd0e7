/*
 * Adds a visibility query to the stages a fragment host's listeners share.
 */
package com.nortevio.library.lifecycle;

/**
 * Lifecycle state of a fragment host; visible means shown to the user.
 */
public interface FragmentLifecycleState extends LifecycleState {
    boolean isVisible();
}
