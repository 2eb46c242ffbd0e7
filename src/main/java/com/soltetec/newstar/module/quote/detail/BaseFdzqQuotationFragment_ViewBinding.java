/*
 * ButterKnife binding that fills the five view fields of BaseFdzqQuotationFragment from the root
 * view by ID. The lookups throw if a view is missing or has the wrong type. The IDs are the ones
 * named by the fragment's @BindView annotations. unbind nulls the same fields and clears the
 * target, so calling it a second time throws IllegalStateException.
 */
package com.soltetec.newstar.module.quote.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;
import com.soltetec.newstar.module.quote.view.QuoteTitleBar;

public class BaseFdzqQuotationFragment_ViewBinding implements Unbinder {
  private BaseFdzqQuotationFragment target;

  public BaseFdzqQuotationFragment_ViewBinding(BaseFdzqQuotationFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", QuoteTitleBar.class);
    target.pankouContainer = Utils.findRequiredViewAsType(source, R.id.pankou_container, "field 'pankouContainer'", ViewGroup.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'chartView'", FrameLayout.class);
    target.otherContainer = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.ll_other_container, "field 'otherContainer'", ViewGroup.class);
    target.bottomContainerView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.fl_bottom_container, "field 'bottomContainerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BaseFdzqQuotationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.pankouContainer = null;
    target.chartView = null;
    target.otherContainer = null;
    target.bottomContainerView = null;
  }
}
