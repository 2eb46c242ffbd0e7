/*
 * Stages shared by both listener kinds; only save-state has an empty default body.
 */
package com.nortevio.library.lifecycle;

import android.os.Bundle;

public interface LifecycleListener {
  void onCreate(Bundle savedInstanceState);

  void onResume();

  void onStart();

  void onPause();

  void onStop();

  void onDestroy();

  default void onSaveInstanceState(Bundle outState) {
  }
}
