/*
 * Assigns the name, duty and share-count views of an officer data-row holder from its row layout
 * and nulls them on unbind, which throws if called a second time.
 */
package com.soltetec.newstar.module.quote.detail.introduction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;

public class CompanyMasterAdapter$CompanyMasterViewHolder_ViewBinding implements Unbinder {
  private CompanyMasterAdapter.CompanyMasterViewHolder target;

  public CompanyMasterAdapter$CompanyMasterViewHolder_ViewBinding(
      CompanyMasterAdapter.CompanyMasterViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, naming the quoted field. tv_name
    // is resolved through the mars resource class and the other two through the newstar one.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.positionView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_position, "field 'positionView'", TextView.class);
    target.numberview = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_number, "field 'numberview'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyMasterAdapter.CompanyMasterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.positionView = null;
    target.numberview = null;
  }
}
