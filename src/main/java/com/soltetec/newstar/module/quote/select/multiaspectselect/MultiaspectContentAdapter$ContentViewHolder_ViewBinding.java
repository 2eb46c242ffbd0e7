/*
 * Connects a content view holder to the views of one inflated list row, and later releases them.
 * The constructor looks up seven views by id in the row and stores them in the holder's fields.
 * unbind clears those fields again and may run only once per binding.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;

public class MultiaspectContentAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private MultiaspectContentAdapter.ContentViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the given class, so
   * the row layout must contain all seven ids. The quoted text only names the field in that error.
   */
  public MultiaspectContentAdapter$ContentViewHolder_ViewBinding(
      MultiaspectContentAdapter.ContentViewHolder target, View source) {
    this.target = target;

    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'currentPrice'", TextView.class);
    target.upDownPercent = Utils.findRequiredViewAsType(source, R.id.tv_up_down_percent, "field 'upDownPercent'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_state, "field 'state'", AppCompatCheckedTextView.class);
    target.inflow = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_inflow, "field 'inflow'", TextView.class);
    target.inflowProportion = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_inflow_proportion, "field 'inflowProportion'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.ll_content, "field 'content'", LinearLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.fl_empty, "field 'empty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MultiaspectContentAdapter.ContentViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentPrice = null;
    target.upDownPercent = null;
    target.state = null;
    target.inflow = null;
    target.inflowProportion = null;
    target.content = null;
    target.empty = null;
  }
}
