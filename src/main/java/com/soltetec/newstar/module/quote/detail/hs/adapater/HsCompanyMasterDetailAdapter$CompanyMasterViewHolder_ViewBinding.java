/*
 * Binds five fields of a company-master detail row from its item view and nulls them on unbind.
 * The description is looked up as an ExpandableTextView2, so the layout must use that widget class
 * for tv_description, or the lookup throws. A missing id also throws. unbind may be called only
 * once.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;
import com.soltetec.newstar.support.widget.ExpandableTextView2;

public class HsCompanyMasterDetailAdapter$CompanyMasterViewHolder_ViewBinding implements Unbinder {
  private HsCompanyMasterDetailAdapter.CompanyMasterViewHolder target;

  public HsCompanyMasterDetailAdapter$CompanyMasterViewHolder_ViewBinding(
      HsCompanyMasterDetailAdapter.CompanyMasterViewHolder target, View source) {
    this.target = target;

    // The plain R here is com.soltetec.mars, used by nameView and tvDescription. The other three
    // fields name com.soltetec.newstar.R explicitly.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.positionView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_position, "field 'positionView'", TextView.class);
    // This typed lookup requires the view to be an ExpandableTextView2, not just any TextView.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", ExpandableTextView2.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HsCompanyMasterDetailAdapter.CompanyMasterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind fail at the null check above.
    this.target = null;

    target.nameView = null;
    target.positionView = null;
    target.tvDescription = null;
    target.tvMoney = null;
    target.tvStockNum = null;
  }
}
