/*
 * Shows short, centered toasts through one shared Toast instance. The first call creates it with
 * the application context. Later calls only replace its text and show it again, so a new message
 * replaces the visible one rather than creating another toast.
 */
package com.nortevio.support.core.utils;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    public static Toast toast;

    private static Context getAppContext(Context context) {
        Context appContext;
        if (!(context instanceof Application)) {
            appContext = context.getApplicationContext();
        } else {
            appContext = context;
        }
        // Falls back to the given context if getApplicationContext returns null.
        if (appContext == null) {
            appContext = context;
        }
        return appContext;
    }

    public static void showToast(Context context, int resId) {
        String text = context.getString(resId);
        showToast(context, text);
    }

    public static void showToast(Context context, String text) {
        if (toast == null) {
            toast = Toast.makeText(getAppContext(context), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
