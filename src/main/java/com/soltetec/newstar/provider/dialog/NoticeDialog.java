/*
 * Confirmation dialog built from string resources that an outside touch cannot dismiss. After the
 * superclass handling, its left button starts the intent from
 * WebViewActivityUtil.buildShortSaleIntent in the host Activity.
 */
package com.soltetec.newstar.provider.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.soltetec.newstar.R;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;

public class NoticeDialog extends ConfirmDialog {

    public NoticeDialog(Context context) {
        super(context);
        setTitleText(context.getResources().getString(R.string.short_title));
        setContentText(context.getResources().getString(R.string.short_content));
        setLeftText(context.getResources().getString(R.string.short_left));
        setRightText(context.getResources().getString(R.string.short_right));
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onLeftDismiss() {
        super.onLeftDismiss();
        Activity activity = getActivity();
        // When getActivity yields null the navigation is skipped, but the dialog has already been
        // handled by the superclass.
        if (activity != null) {
            Intent intent = WebViewActivityUtil.buildShortSaleIntent(activity);
            activity.startActivity(intent);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
