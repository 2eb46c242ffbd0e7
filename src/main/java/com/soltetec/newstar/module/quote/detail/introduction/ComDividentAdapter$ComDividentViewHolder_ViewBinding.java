/*
 * Fills the four view fields of a dividend data-row holder from its inflated row layout and clears
 * them again on unbind. The binding keeps its holder reference only until unbind is called, and a
 * second unbind throws.
 */
package com.soltetec.newstar.module.quote.detail.introduction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class ComDividentAdapter$ComDividentViewHolder_ViewBinding implements Unbinder {
  private ComDividentAdapter.ComDividentViewHolder target;

  public ComDividentAdapter$ComDividentViewHolder_ViewBinding(
      ComDividentAdapter.ComDividentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error. The ids come from two resource classes and must match the
    // holder's annotations.
    target.dividengContainerView = Utils.findRequiredViewAsType(source, R.id.ll_divident_container, "field 'dividengContainerView'", LinearLayout.class);
    target.timeView = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_time, "field 'timeView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_content, "field 'contentView'", TextView.class);
    target.fqTimeView = Utils.findRequiredViewAsType(source, R.id.tv_fq_time, "field 'fqTimeView'", TextView.class);
  }

  @Override
  public void unbind() {
    ComDividentAdapter.ComDividentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dividengContainerView = null;
    target.timeView = null;
    target.contentView = null;
    target.fqTimeView = null;
  }
}
