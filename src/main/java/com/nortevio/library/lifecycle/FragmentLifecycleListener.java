/*
 * Declares the fragment stages the fragment dispatcher forwards; only the low-memory hook has a
 * default body, so implementers supply the rest.
 */
package com.nortevio.library.lifecycle;

import android.os.Bundle;

public interface FragmentLifecycleListener extends LifecycleListener {
  void onViewCreated(Bundle savedInstanceState);
  void onActivityCreated(Bundle savedInstanceState);
  void onSaveInstanceState(Bundle outState);
  void onAttach();
  void onDetach();
  void onDestroyView();

  default void onLowMemory() {
  }
}
