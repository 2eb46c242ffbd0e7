/*
 * A centered dialog, 80% of the screen wide, that either sends the user to the system notification
 * settings or records that the user chose to ignore the reminder. The ignore choice is stored
 * through SpUtils under one key. Callers can check it with hasIgnored before showing the dialog
 * again. The constructor is protected, so only this package or a subclass can create the dialog.
 */
package com.soltetec.newstar.module.contact.detail.warning;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.nortevio.support.core.utils.SpUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.DisplayUtils2;
import com.soltetec.newstar.support.utils.NotificationUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CheckNotificationDialog extends AlertDialog {
    /**
     * Once this key is stored as true, nothing in this class sets it back to false.
     */
    private static final String KEY_HAS_IGNORED = "key_has_ignored";

    protected CheckNotificationDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_notification);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();

        // The width is the first value from DisplayUtils2.getScreenSize, scaled by 0.8 and
        // truncated to an int. The change only takes effect when the attributes are written back
        // with setAttributes.
        WindowManager.LayoutParams wm = getWindow().getAttributes();
        wm.width = (int) (DisplayUtils2.getScreenSize(getContext())[0] * 0.8);
        window.setGravity(Gravity.CENTER);

        //设定当前窗口的属性
        window.setAttributes(wm);

        // The confirm button stores the ignore flag before it dismisses the dialog. The NBS and
        // Sensors calls wrap the handler so those SDKs record the click.
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                setHasIgnored(getContext());
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The settings button does not set the ignore flag, so the reminder can appear again
        // later.
        findViewById(R.id.btn_jump).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                NotificationUtils.jumpToSetting(getContext());
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * Returns false when nothing has been stored under the key. The cast assumes a Boolean was
     * stored.
     */
    public static boolean hasIgnored(Context context) {
        return (boolean) SpUtils.getCache(context, KEY_HAS_IGNORED, false);
    }

    public static void setHasIgnored(Context context) {
        SpUtils.putCache(context, KEY_HAS_IGNORED, true);
    }

}
