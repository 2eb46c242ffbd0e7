/*
 * Binds SearchActivity's title bar and touch container from the given root view and clears both on
 * unbind. Construction throws if either view is missing or has the wrong type.
 */
package com.soltetec.newstar.module.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.searchTitleBar =
        Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'searchTitleBar'", SearchTitleBar.class);
    // This id comes from a different R class than the title bar id.
    target.touchContainer = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.touch_container, "field 'touchContainer'",
        TouchLocationLinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTitleBar = null;
    target.touchContainer = null;
  }
}
