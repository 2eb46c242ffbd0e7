/*
 * Looks up each required view in the inflated layout by id and assigns it to the matching field of
 * SearchHomeFragment, then nulls those fields on unbind. Constructing it performs the binding;
 * unbind works once, since a second call finds target cleared and throws.
 */
package com.soltetec.newstar.module.search.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class SearchHomeFragment_ViewBinding implements Unbinder {
  private SearchHomeFragment target;

  @UiThread
  public SearchHomeFragment_ViewBinding(SearchHomeFragment target, View source) {
    this.target = target;

    // Throws if the view is absent or of a different type; the quoted text names the field in that
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_hot_search, "field 'recyclerView'", RecyclerView.class);
    target.rlClear = Utils.findRequiredViewAsType(source, R.id.rl_clear_history, "field 'rlClear'", RelativeLayout.class);
    target.ivAdImg = Utils.findRequiredViewAsType(source, R.id.iv_ad_img, "field 'ivAdImg'", ImageView.class);
    target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", LinearLayout.class);
    target.tvChart = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChart'", TextView.class);
    target.emptyChoose = Utils.findRequiredViewAsType(source, R.id.empty_choose, "field 'emptyChoose'", FrameLayout.class);
    target.tvClearSearchHistory = Utils.findRequiredViewAsType(source, R.id.tv_clear_search_history, "field 'tvClearSearchHistory'", TextView.class);
    // The divider id comes from the com.soltetec.mars R class and is bound without a type check,
    // as a plain View.
    target.divider = Utils.findRequiredView(source, com.soltetec.mars.R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHomeFragment target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields of a fragment no
    // longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlClear = null;
    target.ivAdImg = null;
    target.ll_hot = null;
    target.tvChart = null;
    target.emptyChoose = null;
    target.tvClearSearchHistory = null;
    target.divider = null;
  }
}
