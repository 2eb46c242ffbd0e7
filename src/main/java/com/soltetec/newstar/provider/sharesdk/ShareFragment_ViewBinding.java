/*
 * Connects the cancel button and the three share buttons of the share layout to the matching
 * ShareFragment handlers through debouncing click listeners, and keeps each view so unbind can
 * detach it. The constructor runs on the UI thread after the layout is inflated, because
 * findRequiredView throws when an id is absent. unbind clears the target first, so a second call
 * throws IllegalStateException.
 */
package com.soltetec.newstar.provider.sharesdk;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class ShareFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  private ShareFragment target;

  private View cancelView;
  private View wechatView;
  private View wechatFriendsView;
  private View sinaView;

  @UiThread
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    // Cancel is resolved from this package's R. The share buttons use com.soltetec.mars.R ids, so both
    // resource sets must define them in the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClose'");
    // Each button view is stored only so unbind can remove its listener.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    view = Utils.findRequiredView(source, com.soltetec.mars.R.id.tv_wechat, "method 'onWechatShare'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatShare(p0);
      }
    });
    view = Utils.findRequiredView(source, com.soltetec.mars.R.id.tv_wechat_friend, "method 'onWechatFriendsShare'");
    wechatFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatFriendsShare(p0);
      }
    });
    view = Utils.findRequiredView(source, com.soltetec.mars.R.id.tv_sina, "method 'onSinaShare'");
    sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSinaShare(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners are removed so the views no longer hold the fragment after unbind.
    cancelView.setOnClickListener(null);
    cancelView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    wechatFriendsView.setOnClickListener(null);
    wechatFriendsView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
  }
}
