/*
 * Assigns the colour swatch, class name and income views of a business-line row holder from its
 * layout, and clears them on unbind, which throws if called twice.
 */
package com.soltetec.newstar.module.quote.detail.introduction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class CorebizIncrtoAdapter$CorebizIncrtoViewHolder_ViewBinding implements Unbinder {
  private CorebizIncrtoAdapter.CorebizIncrtoViewHolder target;

  public CorebizIncrtoAdapter$CorebizIncrtoViewHolder_ViewBinding(
      CorebizIncrtoAdapter.CorebizIncrtoViewHolder target, View source) {
    this.target = target;

    // The swatch is looked up untyped to match its plain View field, while the other two lookups
    // check for TextView. Any missing id throws with the quoted field name.
    target.colorView = Utils.findRequiredView(source, R.id.color, "field 'colorView'");
    target.nameView = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_name, "field 'nameView'", TextView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'moneyView'", TextView.class);
  }

  @Override
  public void unbind() {
    CorebizIncrtoAdapter.CorebizIncrtoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorView = null;
    target.nameView = null;
    target.moneyView = null;
  }
}
