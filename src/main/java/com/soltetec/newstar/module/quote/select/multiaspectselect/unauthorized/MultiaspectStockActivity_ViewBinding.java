/*
 * Connects a MultiaspectStockActivity to its inflated layout. The constructor looks up each
 * required view by id, stores it in the activity's fields and wires the copy button to
 * onClickCopyWechat. unbind later releases all of them. Construction must come before unbind, and
 * unbind works only once: a second call throws because target is already null.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect.unauthorized;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortevio.appframework.widget.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;

public class MultiaspectStockActivity_ViewBinding implements Unbinder {
  private MultiaspectStockActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own tvAddWechat field has
   * been nulled.
   */
  private View copyWechatView;

  public MultiaspectStockActivity_ViewBinding(final MultiaspectStockActivity target,
      View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressContent'", ProgressContent.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Fetched as a plain View first because the same view serves both the tvAddWechat field and
    // the click handler; a missing id makes the lookup throw, and the message names both.
    View view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.btn_copy_wechat, "field 'tvAddWechat' and method 'onClickCopyWechat'");
    target.tvAddWechat = Utils.castView(view, com.soltetec.newstar.R.id.btn_copy_wechat, "field 'tvAddWechat'", TextView.class);
    copyWechatView = view;
    // The debouncing listener ignores repeated clicks until it re-enables, so a rapid double tap
    // calls onClickCopyWechat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCopyWechat();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.go = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_go, "field 'go'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultiaspectStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.titleBar = null;
    target.progressContent = null;
    target.recyclerView = null;
    target.tvAddWechat = null;
    target.nestedScrollView = null;
    target.go = null;

    // Detaching the listener drops its reference to the activity, so the button can no longer call
    // into it after unbind.
    copyWechatView.setOnClickListener(null);
    copyWechatView = null;
  }
}
