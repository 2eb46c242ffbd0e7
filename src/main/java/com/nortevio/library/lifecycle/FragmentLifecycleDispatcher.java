/*
 * Adds the fragment-only stages to the shared dispatcher: each method here forwards one fragment
 * callback, with its argument unchanged, to every listener in the inherited set. The view and
 * attach methods record their stage in a private flag before notifying. The matching destroy-view
 * and detach methods clear that flag.
 */
package com.nortevio.library.lifecycle;

import android.os.Bundle;

public final class FragmentLifecycleDispatcher extends LifecycleDispatcher<FragmentLifecycleListener> {
  private boolean viewCreated;
  private boolean attached;

  /**
   * Called by the hosting fragment right after the activity dispatcher's save-state pass, with the
   * same bundle.
   */
  void dispatchSaveInstanceState(Bundle outState){
    for(FragmentLifecycleListener listener : listeners) {
      listener.onSaveInstanceState(outState);
    }
  }
  void dispatchViewCreated(Bundle savedInstanceState) {
    this.viewCreated = true;
    for(FragmentLifecycleListener listener : listeners) {
      listener.onViewCreated(savedInstanceState);
    }
  }
  void dispatchViewDestroyed() {
    this.viewCreated = false;
    for(FragmentLifecycleListener listener : listeners) {
      listener.onDestroyView();
    }
  }

  void dispatchActivityCreated(Bundle savedInstanceState) {
    for(FragmentLifecycleListener listener : listeners) {
      listener.onActivityCreated(savedInstanceState);
    }
  }

  void dispatchAttach() {
    this.attached = true;
    for(FragmentLifecycleListener listener : listeners) {
      listener.onAttach();
    }
  }

  void dispatchDetach() {
    this.attached = false;
    for(FragmentLifecycleListener listener : listeners) {
      listener.onDetach();
    }
  }
}
