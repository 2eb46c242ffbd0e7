/*
 * Callbacks the bind-phone presenter uses to read the phone and code inputs and to report
 * progress, messages and the bind outcome.
 */
package com.soltetec.newstar.module.me.bind;

import com.nortevio.mvp.framework.callback.ViewCallback;

public interface BindPhoneView extends ViewCallback {
    void showMessage(String msg);
    void showMessageRes(int msgId);
    void hideLoading();
    void showLoading();
    void startCountdown();
    void onBindSuccess();
    String getPhone();
    String getVerifyCode();
    void onBindFailed();
}
