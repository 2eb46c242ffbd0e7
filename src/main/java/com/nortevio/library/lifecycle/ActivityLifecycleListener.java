package com.nortevio.library.lifecycle;

import android.os.Bundle;

/**
 * Listener for activity-style stages; gets no attach, view or activity-created callbacks (the
 * activity-created hook is there for implementers that share code with fragment listeners).
 */
public interface ActivityLifecycleListener extends LifecycleListener {
  default void onActivityCreated(Bundle savedInstanceState) {
  }
}
