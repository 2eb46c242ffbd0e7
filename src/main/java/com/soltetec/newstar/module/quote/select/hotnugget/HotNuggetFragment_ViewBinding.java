/*
 * Wires a HotNuggetFragment to its layout. The constructor looks up each required view in the
 * source view by id, casts it to its widget type and stores it in the fragment's fields, then
 * routes clicks on the question view to the fragment's onQuestionClick. unbind reverses this by
 * nulling those fields and detaching the listener, and it can run only once per binding.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.support.widget.RedCheckBox;

public class HotNuggetFragment_ViewBinding implements Unbinder {
  private HotNuggetFragment target;

  /**
   * Kept only so unbind can remove the click listener that the constructor installs.
   */
  private View questionView;

  public HotNuggetFragment_ViewBinding(final HotNuggetFragment target, View source) {
    this.target = target;

    target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc, "field 'recyclerView'", RecyclerView.class);
    target.whfl = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.cb_whfl, "field 'whfl'", RedCheckBox.class);
    target.zjlr = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.cb_zjlr, "field 'zjlr'", RedCheckBox.class);
    target.dtqs = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.cb_dtqs, "field 'dtqs'", RedCheckBox.class);
    target.checkboxContainer = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.ll_cb_container, "field 'checkboxContainer'", LinearLayout.class);
    // Throws an exception that names the handler if the layout has no question view.
    View view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.tv_question, "method 'onQuestionClick'");
    questionView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuestionClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HotNuggetFragment target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressContent = null;
    target.recyclerView = null;
    target.whfl = null;
    target.zjlr = null;
    target.dtqs = null;
    target.checkboxContainer = null;

    questionView.setOnClickListener(null);
    questionView = null;
  }
}
