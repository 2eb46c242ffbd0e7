/*
 * Holds one listener set per dispatcher and forwards the shared create-to-destroy stages to it,
 * updating a stage flag before each loop. Subclasses add their own stages by iterating the same
 * protected set. isResumed, isStarted and isDestroyed expose three of these flags.
 */
package com.nortevio.library.lifecycle;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class LifecycleDispatcher<T extends LifecycleListener> {
  private boolean created;
  private boolean resumed;
  private boolean started;
  private boolean destroyed;

  public final boolean isResumed() {
    return resumed;
  }

  public final boolean isStarted() {
    return started;
  }

  public final boolean isDestroyed() {
    return destroyed;
  }

  /**
   * Copy-on-write set: each loop walks a snapshot, so a listener added or removed during a
   * dispatch neither breaks the loop nor joins that pass; adding a duplicate returns false.
   */
  protected final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<T>();

  final boolean addListener(T listener) {
    return this.listeners.add(listener);
  }

  final void removeListener(T listener) {
    this.listeners.remove(listener);
  }

  void dispatchCreate(Bundle savedInstanceState) {
    this.created = true;
    // Cleared here, so a create dispatched after a destroy makes isDestroyed report false again.
    this.destroyed = false;
    for (T listener : listeners) {
      listener.onCreate(savedInstanceState);
    }
  }

  void dispatchResume() {
    this.resumed = true;
    for (T listener : listeners) {
      listener.onResume();
    }
  }

  void dispatchStart() {
    this.started = true;
    for (T listener : listeners) {
      listener.onStart();
    }
  }

  void dispatchPause() {
    this.resumed = false;
    for (T listener : listeners) {
      listener.onPause();
    }
  }

  void dispatchStop() {
    this.started = false;
    for (T listener : listeners) {
      listener.onStop();
    }
  }

  void dispatchDestroy() {
    this.destroyed = true;
    for (T listener : listeners) {
      listener.onDestroy();
    }
  }
}
