/*
 * Connects the WeChat, Moments and Weibo buttons of the live-room share layout to the fragment's
 * click handlers, as ButterKnife.bind does for @OnClick, and detaches them in unbind. Each
 * listener is a DebouncingOnClickListener, which ignores further clicks until a posted reset runs,
 * so a quick double tap calls the handler once. The ids come from the R class imported here, so
 * the inflated layout must contain them or findRequiredView throws.
 */
package com.soltetec.newstar.provider.sharesdk;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetec.mars.R;

public class LiveRoomShareFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  private LiveRoomShareFragment target;

  /**
   * Views are kept only so unbind can remove their listeners.
   */
  private View wechatView;
  private View wechatFriendsView;
  private View sinaView;

  @UiThread
  public LiveRoomShareFragment_ViewBinding(final LiveRoomShareFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the handler and appears in the exception message if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onWechatShare'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_friend, "method 'onWechatFriendsShare'");
    wechatFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatFriendsShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sina, "method 'onSinaShare'");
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
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    wechatView.setOnClickListener(null);
    wechatView = null;
    wechatFriendsView.setOnClickListener(null);
    wechatFriendsView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
  }
}
