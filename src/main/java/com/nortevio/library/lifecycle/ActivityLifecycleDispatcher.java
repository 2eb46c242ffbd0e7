/*
 * Extends the shared dispatcher so save-state calls reach every registered activity-style listener
 * in iteration order.
 */
package com.nortevio.library.lifecycle;

import android.os.Bundle;

public final class ActivityLifecycleDispatcher extends LifecycleDispatcher<ActivityLifecycleListener> {
  void dispatchSaveInstanceState(Bundle outState){
    for(ActivityLifecycleListener listener : this.listeners){
      listener.onSaveInstanceState(outState);
    }
  }
}
