/*
 * Keeps one centered, long-duration toast built lazily from the application context and reuses it.
 * Each showToast replaces the text of the current toast instead of queueing another. cancelToast
 * drops it so the next call builds a new one.
 */
package com.soltetec.newstar.base.support.util;

import android.view.Gravity;
import android.widget.Toast;

import com.nortevio.logutil.LogUtil;
import com.soltetec.newstar.base.router.AppRouterFacade;

public class ToastUtils {

    private static Toast toast;

    private static Toast getToast() {
        if (toast == null) {
            toast = Toast.makeText(AppRouterFacade.Companion.getApplication(), "", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        return toast;
    }

    public static void showToast(String string) {
        try {
            Toast toast = getToast();
            toast.setText(string);
            toast.show();
        } catch (Exception e) {
            LogUtil.errorThrowable("ToastUtils", e);
        }
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
