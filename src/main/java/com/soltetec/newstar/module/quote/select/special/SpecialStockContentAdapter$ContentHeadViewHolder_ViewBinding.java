/*
 * Binds the header holder's date TextView from the inflated header view and clears it on unbind.
 * The constructor throws if the view is missing or has the wrong type. A second unbind throws
 * because the stored target is already null.
 */
package com.soltetec.newstar.module.quote.select.special;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class SpecialStockContentAdapter$ContentHeadViewHolder_ViewBinding implements Unbinder {
  private SpecialStockContentAdapter.ContentHeadViewHolder target;

  public SpecialStockContentAdapter$ContentHeadViewHolder_ViewBinding(
      SpecialStockContentAdapter.ContentHeadViewHolder target, View source) {
    this.target = target;

    target.headDate = Utils.findRequiredViewAsType(source, R.id.tv_head_date, "field 'headDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialStockContentAdapter.ContentHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes unbind single-use.
    this.target = null;

    target.headDate = null;
  }
}
