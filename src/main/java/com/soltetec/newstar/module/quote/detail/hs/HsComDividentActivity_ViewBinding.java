/*
 * Binds four views of the dividend activity's layout to the activity's fields and clears those
 * fields again when unbind is called.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;

public class HsComDividentActivity_ViewBinding implements Unbinder {
  private HsComDividentActivity target;

  /**
   * Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
   * type there, fails here rather than later.
   */
  public HsComDividentActivity_ViewBinding(HsComDividentActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvNameCode = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_name_code, "field 'tvNameCode'", TextView.class);
  }

  @Override
  public void unbind() {
    HsComDividentActivity target = this.target;
    // Setting target to null before clearing the fields means a second unbind call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views once unbound.
    target.recyclerView = null;
    target.progressContent = null;
    target.ivTitleLeft = null;
    target.tvNameCode = null;
  }
}
