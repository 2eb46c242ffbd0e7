/*
 * Butter Knife view binding for the sticky date header holder: the constructor finds the required
 * date TextView in the header view and stores it on the holder, and unbind clears that field.
 */
package com.soltetec.newstar.module.news.financialnews.realtimenews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class RealTimeDataAdapter$RealTimeHeadViewHolder_ViewBinding implements Unbinder {
  private RealTimeDataAdapter.RealTimeHeadViewHolder target;

  public RealTimeDataAdapter$RealTimeHeadViewHolder_ViewBinding(
      RealTimeDataAdapter.RealTimeHeadViewHolder target, View source) {
    this.target = target;

    target.headDate = Utils.findRequiredViewAsType(source, R.id.tv_head_date, "field 'headDate'", TextView.class);
  }

  @Override
  public void unbind() {
    RealTimeDataAdapter.RealTimeHeadViewHolder target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headDate = null;
  }
}
