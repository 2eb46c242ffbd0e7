/*
 * Binds and clears the BaseQuotationFragment view fields. The constructor fills all five fields
 * from the inflated layout, and unbind sets them back to null.
 */
package com.soltetec.newstar.module.quote.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;
import com.soltetec.newstar.module.quote.view.QuoteTitleBar;

public class BaseQuotationFragment_ViewBinding implements Unbinder {
  private BaseQuotationFragment target;

  public BaseQuotationFragment_ViewBinding(BaseQuotationFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id, casts it to the field type, and throws if the view is
    // absent, naming the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", QuoteTitleBar.class);
    target.pankouContainer = Utils.findRequiredViewAsType(source, R.id.pankou_container, "field 'pankouContainer'", ViewGroup.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'chartView'", FrameLayout.class);
    target.otherContainer = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.ll_other_container, "field 'otherContainer'", ViewGroup.class);
    target.bottomContainerView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.fl_bottom_container, "field 'bottomContainerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BaseQuotationFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the destroyed view tree.
    target.titleBar = null;
    target.pankouContainer = null;
    target.chartView = null;
    target.otherContainer = null;
    target.bottomContainerView = null;
  }
}
