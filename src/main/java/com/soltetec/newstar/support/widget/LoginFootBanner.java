/*
 * Banner with a login button: clicks on tv_login are forwarded to the listener given to
 * setLoginClick.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetec.newstar.R;

public class LoginFootBanner extends RelativeLayout {

  private LoginClickListener listener;

  public LoginFootBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding waits until the children are inflated, because the tv_login lookup needs them.
    ButterKnife.bind(this);
  }

  @OnClick(R.id.tv_login)
  public void onLoginClick() {
    // With no listener set, the click is ignored.
    if (this.listener != null) {
      this.listener.onLogin();
    }
  }

  public void setLoginClick(LoginClickListener listener) {
    this.listener = listener;
  }

  public interface LoginClickListener {
    void onLogin();
  }
}
