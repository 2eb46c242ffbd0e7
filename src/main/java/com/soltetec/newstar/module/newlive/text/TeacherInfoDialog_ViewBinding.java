/*
 * Binds the dialog's three intro TextViews from a source view by id and clears them on unbind.
 * Each lookup uses findRequiredViewAsType, so a missing or wrongly typed view fails at bind time.
 * unbind may be called only once.
 */
package com.soltetec.newstar.module.newlive.text;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;

public class TeacherInfoDialog_ViewBinding implements Unbinder {
  private TeacherInfoDialog target;

  /**
   * The description strings name the field in the binder's error message when a view cannot be
   * found.
   */
  public TeacherInfoDialog_ViewBinding(TeacherInfoDialog target, View source) {
    this.target = target;

    target.tv_intro_title = Utils.findRequiredViewAsType(source, R.id.tv_intro_title, "field 'tv_intro_title'", TextView.class);
    target.tv_intro_no = Utils.findRequiredViewAsType(source, R.id.tv_intro_no, "field 'tv_intro_no'", TextView.class);
    target.tv_teacher_intro = Utils.findRequiredViewAsType(source, R.id.tv_teacher_intro, "field 'tv_teacher_intro'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherInfoDialog target = this.target;
    // A second unbind finds target already null and throws, which stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_intro_title = null;
    target.tv_intro_no = null;
    target.tv_teacher_intro = null;
  }
}
