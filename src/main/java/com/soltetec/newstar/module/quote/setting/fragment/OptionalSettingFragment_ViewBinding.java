/*
 * Looks up each bound view of OptionalSettingFragment in the inflated layout by id and assigns it
 * to the matching field, then clears those fields on unbind. ButterKnife.bind in the fragment's
 * onCreateView creates it, and onDestroyView calls unbind through the returned Unbinder.
 */
package com.soltetec.newstar.module.quote.setting.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;

public class OptionalSettingFragment_ViewBinding implements Unbinder {
  private OptionalSettingFragment target;

  /**
   * Each lookup is required: a missing id or a view of another type fails here with the field name
   * in the message, before the fragment uses any view.
   */
  public OptionalSettingFragment_ViewBinding(OptionalSettingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_optional_setting_fragment, "field 'recyclerView'", RecyclerView.class);
    target.leftTextContainer = Utils.findRequiredViewAsType(source, R.id.tv_select_or_cancel, "field 'leftTextContainer'", TextView.class);
    target.llCheckboxContainer = Utils.findRequiredViewAsType(source, R.id.ll_checkbox_container, "field 'llCheckboxContainer'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.rightTextContainer = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'rightTextContainer'", TextView.class);
    target.optionalSettingPc = Utils.findRequiredViewAsType(source, R.id.optional_setting_pc, "field 'optionalSettingPc'", ProgressContent.class);
  }

  @Override
  public void unbind() {
    OptionalSettingFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.leftTextContainer = null;
    target.llCheckboxContainer = null;
    target.checkBox = null;
    target.rightTextContainer = null;
    target.optionalSettingPc = null;
  }
}
