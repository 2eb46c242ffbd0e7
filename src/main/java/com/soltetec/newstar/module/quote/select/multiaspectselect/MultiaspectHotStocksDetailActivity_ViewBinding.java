/*
 * Connects the hot-stocks detail screen to the views of its layout, and later releases them. The
 * constructor looks up six views by id and stores them in the screen's fields, then sends the
 * question view's clicks to onQuestionClick. unbind clears the fields and removes that click
 * listener, and may run only once.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.support.widget.OrientationsRecyclerView;
import com.soltetec.newstar.support.widget.RedCheckBox;

public class MultiaspectHotStocksDetailActivity_ViewBinding implements Unbinder {
  private MultiaspectHotStocksDetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener; the screen has no field for this view.
   */
  private View questionView;

  public MultiaspectHotStocksDetailActivity_ViewBinding(final MultiaspectHotStocksDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.progressContent = Utils.findRequiredViewAsType(source, R.id.pc, "field 'progressContent'", ProgressContent.class);
    target.orientationsRecyclerView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.orv, "field 'orientationsRecyclerView'", OrientationsRecyclerView.class);
    target.redCheckBoxHeavyVolume = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.cb_whfl, "field 'redCheckBoxHeavyVolume'", RedCheckBox.class);
    target.redCheckBoxCapitalInflow = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.cb_zjlr, "field 'redCheckBoxCapitalInflow'", RedCheckBox.class);
    target.redCheckBoxBullMarket = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.cb_dtqs, "field 'redCheckBoxBullMarket'", RedCheckBox.class);
    // Throws if the layout has no such id, like the typed lookups above. The quoted text only
    // names the target method in that error.
    view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.tv_question, "method 'onQuestionClick'");
    questionView = view;
    // The debouncing listener ignores further clicks until it is enabled again on the main thread
    // after a click, so rapid repeat taps call onQuestionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MultiaspectHotStocksDetailActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.progressContent = null;
    target.orientationsRecyclerView = null;
    target.redCheckBoxHeavyVolume = null;
    target.redCheckBoxCapitalInflow = null;
    target.redCheckBoxBullMarket = null;

    questionView.setOnClickListener(null);
    questionView = null;
  }
}
