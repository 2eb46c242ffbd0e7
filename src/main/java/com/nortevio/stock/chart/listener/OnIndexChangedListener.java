/*
 * Callback for a view switching from one named index to another; DEFAULT only logs both names at
 * debug level.
 */
package com.nortevio.stock.chart.listener;

import android.util.Log;
import android.view.View;

public interface OnIndexChangedListener {
  OnIndexChangedListener DEFAULT = new OnIndexChangedListener() {
    @Override public void onIndexChanged(View view, String prevIndex, String currIndex) {
      Log.d("OnIndexChangedListener", "===previousIndex: "+prevIndex+", currentIndex: "+currIndex);
    }
  };

  void onIndexChanged(View view, String prevIndex, String currIndex);
}
