/*
 * Fills the color, name and money fields of a business-composition row holder from its item view,
 * and nulls them on unbind. A missing id or a wrong view class makes the constructor throw. A
 * second unbind throws IllegalStateException.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class HsComBusinessAdapter$HsComBusinessViewHolder_ViewBinding implements Unbinder {
  private HsComBusinessAdapter.HsComBusinessViewHolder target;

  public HsComBusinessAdapter$HsComBusinessViewHolder_ViewBinding(
      HsComBusinessAdapter.HsComBusinessViewHolder target, View source) {
    this.target = target;

    // colorView is stored as an untyped View, because it is only used for its background color.
    target.colorView = Utils.findRequiredView(source, R.id.color, "field 'colorView'");
    // nameView's id comes from com.soltetec.mars.R, while colorView and moneyView use
    // com.soltetec.newstar.R.
    target.nameView = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_name, "field 'nameView'", TextView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'moneyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HsComBusinessAdapter.HsComBusinessViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat call to unbind fail at the null check above.
    this.target = null;

    target.colorView = null;
    target.nameView = null;
    target.moneyView = null;
  }
}
