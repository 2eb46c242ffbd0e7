/*
 * Shows two kinds of toast. The centered one is built lazily from the application context and the
 * custom_toast layout, then reused with new text on each call. The top-anchored one is rebuilt
 * with the given offsets on every call. Each cancel method cancels the held toast and drops the
 * reference, so the next show builds a fresh one.
 */
package com.soltetec.newstar.base.support.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.nortevio.logutil.LogUtil;
import com.soltetec.android.kotlin.ext.NumberExtKt;
import com.soltetec.newstar.base.R;
import com.soltetec.newstar.base.router.AppRouterFacade;

public class CustomToastUtils {

    /**
     * Holds only the latest toast from showCustomToast; earlier ones are replaced here and
     * cancelCustomToast no longer reaches them.
     */
    private static Toast customToast;

    private static Toast getCenterToast() {
        if (centerToast == null) {
            centerToast = Toast.makeText(AppRouterFacade.Companion.getApplication(), "", Toast.LENGTH_SHORT);
            View view = LayoutInflater.from(AppRouterFacade.Companion.getApplication()).inflate(R.layout.custom_toast, null);
            centerToast.setView(view);
            centerToast.setGravity(Gravity.CENTER, 0, 0);
        }
        return centerToast;
    }

    private static Toast centerToast;

    public static void showCenterToast(String message) {
        try {
            Toast toast = getCenterToast();
            // Depends on the inflated layout containing tv_toast. Any failure, including a missing
            // view, is caught and logged rather than thrown to the caller.
            TextView text = (TextView) toast.getView().findViewById(R.id.tv_toast);
            text.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            LogUtil.errorThrowable("ToastUtils", e);
        }
    }

    public static void showCustomToast(Context context, String message, int x, int y) {
        customToast = new Toast(context);
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setGravity(Gravity.CENTER);
        int padding = NumberExtKt.dp2px(16);
        textView.setPadding(padding, 0, padding, 0);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(R.drawable.shape_toast_text_bg);
        customToast.setGravity(Gravity.TOP, x, y);
        customToast.setView(textView);
        customToast.show();
    }

    public static void cancelCustomToast() {
        if (customToast != null) {
            customToast.cancel();
            customToast = null;
        }
    }

    public static void cancelCenterToast() {
        if (centerToast != null) {
            centerToast.cancel();
            centerToast = null;
        }
    }
}
