/*
 * Fills the name, position and number fields of a company-master data row from its item view, and
 * nulls them on unbind. Each typed lookup throws if the id is missing or the view is not a
 * TextView. unbind may run only once.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;

/**
 * The plain R here is com.soltetec.mars, so only nameView's id comes from it. positionView and
 * numberView name com.soltetec.newstar.R explicitly.
 */
public class HsCompanyMasterAdapter$CompanyMasterViewHolder_ViewBinding implements Unbinder {
  private HsCompanyMasterAdapter.CompanyMasterViewHolder target;

  /**
   * source is the inflated data row, and all three ids are searched under it.
   */
  public HsCompanyMasterAdapter$CompanyMasterViewHolder_ViewBinding(
      HsCompanyMasterAdapter.CompanyMasterViewHolder target, View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.positionView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_position, "field 'positionView'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_number, "field 'numberView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HsCompanyMasterAdapter.CompanyMasterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call throws at the null check.
    this.target = null;

    target.nameView = null;
    target.positionView = null;
    target.numberView = null;
  }
}
