/*
 * Connects LoginFootBanner's tv_login view to its onLoginClick method through a debounced click
 * listener, and unbind removes that connection again.
 */
package com.soltetec.newstar.support.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class LoginFootBanner_ViewBinding implements Unbinder {
  private LoginFootBanner target;

  private View loginView;

  @UiThread
  public LoginFootBanner_ViewBinding(final LoginFootBanner target, View source) {
    this.target = target;

    View view;
    // Throws if tv_login is missing from source; the message names the method that required the
    // view.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onLoginClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginView.setOnClickListener(null);
    loginView = null;
  }
}
