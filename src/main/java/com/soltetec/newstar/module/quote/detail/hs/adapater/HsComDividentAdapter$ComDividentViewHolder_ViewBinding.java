/*
 * Binds the container and the three text fields of a dividend data row from its item view, and
 * clears them on unbind. Each lookup throws if its id is missing or the view has the wrong class.
 * unbind may be called only once.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class HsComDividentAdapter$ComDividentViewHolder_ViewBinding implements Unbinder {
  private HsComDividentAdapter.ComDividentViewHolder target;

  public HsComDividentAdapter$ComDividentViewHolder_ViewBinding(
      HsComDividentAdapter.ComDividentViewHolder target, View source) {
    this.target = target;

    // The container must be a LinearLayout in the row layout, or this typed lookup throws.
    target.dividengContainerView = Utils.findRequiredViewAsType(source, R.id.ll_divident_container, "field 'dividengContainerView'", LinearLayout.class);
    // timeView and contentView use com.soltetec.mars.R ids, while the container and fqTimeView use
    // com.soltetec.newstar.R.
    target.timeView = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_time, "field 'timeView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_content, "field 'contentView'", TextView.class);
    target.fqTimeView = Utils.findRequiredViewAsType(source, R.id.tv_fq_time, "field 'fqTimeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HsComDividentAdapter.ComDividentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After target is nulled, a repeat call to unbind throws at the check above.
    this.target = null;

    target.dividengContainerView = null;
    target.timeView = null;
    target.contentView = null;
    target.fqTimeView = null;
  }
}
