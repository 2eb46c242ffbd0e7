/*
 * Tells the user that the login has expired and cannot be cancelled by an outside touch; its right
 * button logs the session out and sends the host activity to the login screen.
 */
package com.soltetec.newstar.provider.dialog;

import android.content.Context;

import com.soltetec.newstar.module.UserSessionHelper;
import com.soltetec.newstar.provider.framework.NBBaseActivity;

public class LoginExpiredDialog extends ConfirmDialog {

    public LoginExpiredDialog(Context context) {
        super(context);
        setTitleText("您的登录已过期，请重新登录");
        setRightText("立即登录");
        setLeftText("");
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onRightDismiss() {
        super.onRightDismiss();
        // The host must be an NBBaseActivity, or this cast throws.
        NBBaseActivity activity = (NBBaseActivity) getActivity();
        if (activity != null) {
            UserSessionHelper.logout(activity);
            activity.gotoLogin("other");
        }
    }
}
