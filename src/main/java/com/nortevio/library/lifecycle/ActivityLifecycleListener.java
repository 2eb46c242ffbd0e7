package com.nortevio.library.lifecycle;

import android.os.Bundle;

/**
 * Listener for activity-style stages; gets no attach, view or activity-created callbacks.
 */
public interface ActivityLifecycleListener extends LifecycleListener {
  void onSaveInstanceState(Bundle outState);
}
